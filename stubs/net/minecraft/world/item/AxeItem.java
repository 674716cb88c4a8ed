// Stand-in for Minecraft: a axe (a mining tool of a tier; block conversions such as stripping or tilling are not rebuilt).
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
	public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super((float) attackDamage, attackSpeed, tier, properties);
	}
}
