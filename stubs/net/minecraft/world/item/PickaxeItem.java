// Stand-in for Minecraft: a pickaxe (a mining tool of a tier; block conversions such as stripping or tilling are not rebuilt).
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super((float) attackDamage, attackSpeed, tier, properties);
	}
}
