/*
 * Adds the mod's items as villager and wandering-trader offers by listening to two Forge trade
 * events. The wandering-trader handler appends four listings to the generic pool. The villager
 * handler runs once per profession, checks which profession the event carries, and appends
 * listings to the per-level lists of the map it is given. Both build each offer as a
 * BasicItemListing whose output comes from CoptechModItems registry handles, so item registration
 * must be complete before the events fire.
 */
package copper.technologies.pc.init;

import java.util.List;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the FORGE bus with static methods lets Forge find both handlers without an
 * instance; these trade events are posted on that bus, not on the mod bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CoptechModTrades {
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// BasicItemListing takes cost, result, max uses, villager xp and price multiplier. Here 3
		// of f_42616_ buy one CARDBOARD_BOX, the offer locks after 1 use and grants 5 xp, and 0.05
		// scales how far demand and reputation move the price. Generic trades form the trader's
		// common pool, not its rare pool.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 3),
				new ItemStack(CoptechModItems.CARDBOARD_BOX.get()), 1, 5, 0.05F));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 3),
				new ItemStack(CoptechModItems.COPPER_CLOCK.get()), 10, 5, 0.05F));
		// The (int) 4 sets the output count, so one trade gives four WARPED_NETHER_WART for 2 of
		// f_42616_ and grants 11 xp.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 2),
				new ItemStack(CoptechModItems.WARPED_NETHER_WART.get(), (int) 4), 10, 11, 0.05F));
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 4),
				new ItemStack(CoptechModItems.TEAR_BOTTLE.get()), 10, 9, 0.05F));
	}

	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		{
			// The map is keyed by villager level 1 to 5, and get(level) returns the mutable list
			// for that level; adding to it is how a listing joins the profession's pool, and a key
			// outside that range would give null and throw on add.
			Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
			// The event fires separately for each profession, so each block tests event.getType()
			// and only the blocks that match the current profession run; several blocks test the
			// same profession, and each adds its own listing in source order.
			if (event.getType() == VillagerProfession.f_35598_) {
				trades.get(2).add(new BasicItemListing(new ItemStack(Items.f_42616_, 2),
						new ItemStack(CoptechModItems.COPPER_HAMMER.get()), 5, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35586_) {
				trades.get(2).add(new BasicItemListing(new ItemStack(Items.f_42616_, 3),
						new ItemStack(CoptechModItems.PROTECTED_COPPER_CHESTPLATE.get()), 4, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35598_) {
				// An ItemStack built without a count holds one item, so this offer costs a single
				// f_42616_.
				trades.get(2).add(new BasicItemListing(new ItemStack(Items.f_42616_),
						new ItemStack(CoptechModItems.COPPER_SHEARS.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35599_) {
				trades.get(3).add(new BasicItemListing(new ItemStack(Items.f_42616_, 4),
						new ItemStack(CoptechModItems.PROTECTED_COPPER_AXE.get()), 7, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35599_) {
				trades.get(3).add(new BasicItemListing(new ItemStack(Items.f_42616_, 6),
						new ItemStack(CoptechModItems.PROTECTED_COPPER_SWORD.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35598_) {
				trades.get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_),
						new ItemStack(CoptechModItems.DEEP_GAUGE.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35598_) {
				trades.get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_),
						new ItemStack(CoptechModItems.IRON_TONGS.get()), 2, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35591_) {
				trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 3),
							new ItemStack(CoptechModItems.PRESERVES_CLOSED_COD.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35591_) {
				trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 3),
							new ItemStack(CoptechModItems.PRESERVES_CLOSED_SALAMON.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35590_) {
				trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 4),
							new ItemStack(CoptechModItems.PRESERVES_CLOSED_BEEF.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35590_) {
				trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 4),
							new ItemStack(CoptechModItems.PRESERVES_CLOSED_MUTTON.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35590_) {
				trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 4),
							new ItemStack(CoptechModItems.PRESERVES_CLOSED_PORKCHOP.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35590_) {
				trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 4),
							new ItemStack(CoptechModItems.PRESERVES_CLOSED_CHICKEN.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35590_) {
				trades.get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 4),
							new ItemStack(CoptechModItems.PRESERVES_CLOSED_RABBIT.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35588_) {
				// With two cost stacks the villager asks for both, 2 of f_42616_ plus one f_42516_
				// in the second slot, and this offer grants 8 xp instead of 5.
				trades.get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_, 2),
							new ItemStack(Items.f_42516_),
							new ItemStack(CoptechModItems.BLUE_PAPER_ANALYZER.get()), 10, 8, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35586_) {
				trades.get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_, 2),
							new ItemStack(Items.f_42516_),
							new ItemStack(CoptechModItems.BLUE_PAPER_RECIVER.get()), 10, 5, 0.05F));
			}
			if (event.getType() == VillagerProfession.f_35586_) {
				trades.get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_, 2),
							new ItemStack(Items.f_42516_),
							new ItemStack(CoptechModItems.BLUE_PAPER_CENTER.get()), 10, 5, 0.05F));
			}
		}
	}
}
