/*
 * Implements a crowbar tool item. Its speed against a block depends on whether that block is in a
 * fixed list of mod and vanilla blocks. Two hooks consume different amounts of the stack via
 * m_41622_, and the main hand gets two extra additive attribute modifiers. Using it on a block
 * hands the clicked position and player to CrowbarFunctionProcedure, which does the actual work.
 */
package copper.technologies.pc.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import copper.technologies.pc.init.CoptechModBlocks;
import copper.technologies.pc.procedures.CrowbarFunctionProcedure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class CrowbarItem extends Item {
	public CrowbarItem() {
		// Besides the tab, the properties set m_41503_(115) and call m_41486_().
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41503_(115).m_41486_());
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		// The list is rebuilt on every call and scanned linearly, comparing the block obtained
		// from blockstate.m_60734_(). A listed block, such as CRATE_1, returns 2.5F; any block not
		// in the list returns 1F.
		return (List.<Block>of(CoptechModBlocks.PISTON_TABLE.get(), CoptechModBlocks.PISTON_STICKY_TABLE.get(), CoptechModBlocks.FREEZER_BUTTOM.get(), CoptechModBlocks.TERRACOTA_CRACKED.get(), CoptechModBlocks.CRATE_1.get(), CoptechModBlocks.CRATE_2.get(), CoptechModBlocks.CRATE_3.get(), CoptechModBlocks.IRON_RADIO.get(), CoptechModBlocks.IRON_RADIO_OFF.get(), CoptechModBlocks.COPPER_RADIO.get(), CoptechModBlocks.COPPER_RADIO_OFF.get(), CoptechModBlocks.PLANKSACACIA_1.get(), CoptechModBlocks.PLANKSACACIA_2.get(), CoptechModBlocks.PLANKS_ACACIA_3.get(), CoptechModBlocks.PLANKS_BIRCH_1.get(), CoptechModBlocks.PLANKSBIRCH_2.get(), CoptechModBlocks.PLANKSBIRCH_3.get(), CoptechModBlocks.PLANKS_CRIMSON_1.get(), CoptechModBlocks.PLANKS_CRIMSON_2.get(), CoptechModBlocks.PLANKS_CRIMSON_3.get(), CoptechModBlocks.PLANKS_DARK_OAK_1.get(), CoptechModBlocks.PLANKS_DARK_OAK_2.get(), CoptechModBlocks.PLANKS_DARK_OAK_3.get(), CoptechModBlocks.PLANKS_JUNGLE_1.get(), CoptechModBlocks.PLANKS_JUNGLE_2.get(), CoptechModBlocks.PLANKS_JUNGLE_3.get(), CoptechModBlocks.PLANKS_MANGROVE_1.get(), CoptechModBlocks.PLANKS_MANGROVE_2.get(), CoptechModBlocks.PLANKS_MANGROVE_3.get(), CoptechModBlocks.PLANKS_OAK_1.get(), CoptechModBlocks.PLANKS_OAK_2.get(), CoptechModBlocks.PLANKS_OAK_3.get(), CoptechModBlocks.PLANKS_SPRUCE_1.get(), CoptechModBlocks.PLANKS_SPRUCE_2.get(), CoptechModBlocks.PLANKS_SPRUCE_3.get(), CoptechModBlocks.PLANKS_WARPED_1.get(), CoptechModBlocks.PLANKS_WARPED_2.get(), CoptechModBlocks.PLANKS_WARPED_3.get(), Blocks.f_50087_, Blocks.f_50325_, Blocks.f_50095_, Blocks.f_50149_, Blocks.f_50150_, Blocks.f_50151_, Blocks.f_50152_, Blocks.f_50153_, Blocks.f_50673_, Blocks.f_50674_, Blocks.f_220841_, Blocks.f_50158_, Blocks.f_50159_, Blocks.f_50160_, Blocks.f_50161_, Blocks.f_50162_, Blocks.f_50163_, Blocks.f_50675_, Blocks.f_50676_, Blocks.f_220839_, Blocks.f_50154_, Blocks.f_50484_, Blocks.f_50485_, Blocks.f_50486_, Blocks.f_50487_, Blocks.f_50488_, Blocks.f_50671_, Blocks.f_50672_, Blocks.f_220853_, Blocks.f_50166_, Blocks.f_50216_, Blocks.f_50217_, Blocks.f_50218_, Blocks.f_50219_, Blocks.f_50220_, Blocks.f_50221_, Blocks.f_50663_, Blocks.f_50664_, Blocks.f_220842_, Blocks.f_50376_, Blocks.f_50155_)).contains(blockstate.m_60734_()) ? 2.5F : 1F;
	}

	@Override
	public boolean m_6813_(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// Passes 1 to m_41622_; the callback runs m_21166_(MAINHAND) on the entity it is given.
		itemstack.m_41622_(1, entity, (i) -> {
			i.m_21166_(EquipmentSlot.MAINHAND);
		});
		return true;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Same pattern as the hook above, but it passes 2 in place of 1.
		itemstack.m_41622_(2, entity, (i) -> {
			i.m_21166_(EquipmentSlot.MAINHAND);
		});
		return true;
	}

	@Override
	public int m_6473_() {
		return 0;
	}

	
	/**
	 * For MAINHAND, copies every modifier from super and then adds two ADDITION modifiers, 2.5 and
	 * 0.2, keyed by the inherited f_41374_ and f_41375_ UUIDs. Reusing those inherited UUIDs is
	 * how these modifiers line up with the ones other tools use. Every other slot gets super's map
	 * unchanged.
	 */
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 2.5, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", 0.2, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	
	public InteractionResult m_6225_(UseOnContext context) {
		// Super's result is discarded. The procedure receives the level, the clicked block's
		// integer x, y and z, and the player from m_43723_(). SUCCESS is returned whatever the
		// procedure does.
		super.m_6225_(context);
		CrowbarFunctionProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
