/*
 * Defines the third crate block, which matches Crate1Block and Crate2Block except for its
 * Crate3BlockEntity and its title. It has no facing property, opens the shared CrateGUIMenu for
 * its position on the server, and passes its contents to CoptechContainerBlockEntity.dropContents
 * when replaced.
 */
package copper.technologies.pc.block;

import copper.technologies.pc.block.entity.CoptechContainerBlockEntity;
import copper.technologies.pc.block.entity.Crate3BlockEntity;
import copper.technologies.pc.world.inventory.CrateGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class Crate3Block extends Block implements EntityBlock {
	public Crate3Block() {
		// Same material, sound and m_60913_ values as the other two crates, with no m_60955_ in
		// the chain.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Non-server players get no screen, but the method still reports SUCCESS.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Crate 3");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// CrateGUIMenu is shared by every crate block, so the pos in this fresh buffer
					// is what links the menu to this crate.
					return new CrateGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new Crate3BlockEntity(pos, state);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs first with both states, before the inherited m_6810_ handles the rest.
		CoptechContainerBlockEntity.dropContents(state, world, pos, newState);
		super.m_6810_(state, world, pos, newState, isMoving);
	}
}
