package copper.technologies.pc.world.inventory;

import copper.technologies.pc.procedures.BrowserProcedureBrowserProcedure;
import copper.technologies.pc.procedures.BrowserProcedureDesktopProcedure;
import copper.technologies.pc.procedures.BrowserProcedureMenuProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** The "while this GUI is open" trigger of the browser pages, the desktop and its start menu: pc_ovarlay, which the back key reads (sites set "site" when NoAdress opens). */
@Mod.EventBusSubscriber
public class PcOverlayTrigger {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		AbstractContainerMenu menu = entity.f_36096_;
		if (event.phase != TickEvent.Phase.END)
			return;
		if (menu instanceof BrowserMenu || menu instanceof BrowserPage2Menu || menu instanceof BrowserPage3Menu || menu instanceof BrowserPage4Menu || menu instanceof BrowserPage5Menu || menu instanceof BrowserPage6Menu
				|| menu instanceof BrowserPage7Menu)
			BrowserProcedureBrowserProcedure.execute(entity);
		if (menu instanceof DesktopMenu)
			BrowserProcedureDesktopProcedure.execute(entity);
		if (menu instanceof DesktopMenuMenu)
			BrowserProcedureMenuProcedure.execute(entity);
	}
}
