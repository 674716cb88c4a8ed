/*
 * Returns true only when all four level-4 copper pieces are worn and the stored SuitNightVision
 * flag is set; otherwise it returns false.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ScientSuitNightVisionProcedureProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The conditions short-circuit left to right, so the capability is read only after all
		// four armour checks pass. A non-living entity sees empty stacks and fails the helmet
		// check. If the capability is absent, the flag comes from a new PlayerVariables instance.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_HELMET
				.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_CHESTPLATE
						.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_LEGGINGS
						.get()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == CoptechModItems.COPPER_LEVEL_4_BOOTS
						.get()
				&& entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables()).SuitNightVision) {
			return true;
		}
		return false;
	}
}
