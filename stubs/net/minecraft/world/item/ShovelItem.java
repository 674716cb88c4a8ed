// Stand-in for Minecraft: a shovel (a mining tool of a tier; block conversions such as stripping or tilling are not rebuilt).
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
	public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super((float) attackDamage, attackSpeed, tier, properties);
	}
}
