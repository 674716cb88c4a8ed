/*
 * When the player holds COPPER_SPATULA and the target is one fixed vanilla block type with a bites
 * property, the held spatula becomes a COPPER_SPATULA_CAKE item numbered by that bites value. The
 * block is then removed without drops. Six blocks of identical shape cover bites 0 to 5 and differ
 * only in the compared value and the item given.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CopperSpatulaUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// The block type is read fresh from the world, but bites comes from the blockstate
		// parameter, so the caller must pass the state found at x, y, z. A state without a bites
		// property yields -1 and matches no block.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_SPATULA.get()) {
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50145_) {
				// Example: a state with bites 2 fails this test and the next, matches the third
				// block, and yields COPPER_SPATULA_CAKE_2.
				if (((blockstate.m_60734_().m_49965_().m_61081_("bites")) instanceof IntegerProperty _getip5 ? (Integer) blockstate.m_61143_(_getip5) : -1) == 0) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_SPATULA_CAKE_0.get());
						_setstack.m_41764_(1);
						// The entire main-hand stack is replaced by one new item, and the
						// inventory is marked changed so the swap is synced.
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					// Passing false removes the block without dropping items. Each later block
					// re-reads the world, so once the block is gone no second conversion can
					// happen in the same call.
					world.m_46961_(new BlockPos(x, y, z), false);
				}
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50145_) {
				if (((blockstate.m_60734_().m_49965_().m_61081_("bites")) instanceof IntegerProperty _getip11 ? (Integer) blockstate.m_61143_(_getip11) : -1) == 1) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_SPATULA_CAKE_1.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					world.m_46961_(new BlockPos(x, y, z), false);
				}
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50145_) {
				if (((blockstate.m_60734_().m_49965_().m_61081_("bites")) instanceof IntegerProperty _getip17 ? (Integer) blockstate.m_61143_(_getip17) : -1) == 2) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_SPATULA_CAKE_2.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					world.m_46961_(new BlockPos(x, y, z), false);
				}
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50145_) {
				if (((blockstate.m_60734_().m_49965_().m_61081_("bites")) instanceof IntegerProperty _getip23 ? (Integer) blockstate.m_61143_(_getip23) : -1) == 3) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_SPATULA_CAKE_3.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					world.m_46961_(new BlockPos(x, y, z), false);
				}
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50145_) {
				if (((blockstate.m_60734_().m_49965_().m_61081_("bites")) instanceof IntegerProperty _getip29 ? (Integer) blockstate.m_61143_(_getip29) : -1) == 4) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_SPATULA_CAKE_4.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					world.m_46961_(new BlockPos(x, y, z), false);
				}
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50145_) {
				// Bites 5 is the highest value handled. A value outside 0 to 5 leaves both the
				// block and the held spatula unchanged.
				if (((blockstate.m_60734_().m_49965_().m_61081_("bites")) instanceof IntegerProperty _getip35 ? (Integer) blockstate.m_61143_(_getip35) : -1) == 5) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(CoptechModItems.COPPER_SPATULA_CAKE_5.get());
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
					world.m_46961_(new BlockPos(x, y, z), false);
				}
			}
		}
	}
}
