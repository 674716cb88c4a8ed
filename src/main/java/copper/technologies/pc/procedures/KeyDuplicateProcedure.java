/*
 * Copies a KEY into two output keys and then plays three sounds. This happens when a player's open
 * menu holds a KEY in slot 0, a KEY_BLANK in slot 1 and an item of Blocks.f_50016_ in slot 2;
 * otherwise only a click sound plays. Slots are reached by treating the ServerPlayer's f_36096_ as
 * a Supplier whose result is a Map keyed by slot index. Any other entity or menu shape yields
 * ItemStack.f_41583_ for each comparison. Each sound plays through m_5594_ when the level's
 * m_5776_ is false, and through m_7785_ otherwise.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class KeyDuplicateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three slot tests must pass; the third compares against Blocks.f_50016_ converted to
		// its item by m_5456_.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == CoptechModItems.KEY_BLANK.get()
				&& (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == CoptechModItems.KEY.get()
				&& (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Blocks.f_50016_.m_5456_()) {
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotsRetrieved) {
				// m_41777_ makes a separate stack, so setting its count to 2 below leaves the KEY
				// in slot 0 as it was.
				ItemStack _setstack = (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_(2);
				((Slot) _slotsRetrieved.get(2)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slotsRetrieved) {
				// Slot 1's KEY_BLANK is replaced by a single stack of the block that slot 2 had to
				// hold. For example, KEY, KEY_BLANK and that block end as KEY, that block, and two
				// KEYs.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				((Slot) _slotsRetrieved.get(1)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The printer sound is the second of three played at the same position, each
					// with volume 1 and pitch 1.
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:iron_printer")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:iron_printer")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.select_recipe")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.stonecutter.select_recipe")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else {
			// When the check fails, the panel click still plays, so the click sounds whether or
			// not a copy is made.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("coptech:panel_click")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
