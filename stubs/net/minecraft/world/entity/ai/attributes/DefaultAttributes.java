// Stand-in for Minecraft: the attribute supplier of each living entity type (vanilla ones, and those mods give through EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	/** Stand-in: the suppliers by type; the loader passes this map to EntityAttributeCreationEvent. */
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		if (type == EntityType.f_20532_)
			return SUPPLIERS.computeIfAbsent(type, t -> Player.m_36340_().m_22265_());
		// Unlike vanilla, other vanilla types give null unless added.
		return SUPPLIERS.get(type);
	}
}
