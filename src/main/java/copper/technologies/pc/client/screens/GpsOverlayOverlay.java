/*
 * Before each GUI render on the client, draws text from the player's stored Locate_X, Locate_Y and
 * Locate_Z variables. All three are shown when a GPS check passes, and Y alone on a second row
 * when the deepometer check passes.
 */
package copper.technologies.pc.client.screens;

import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.procedures.DeepometerprocedureProcedure;
import copper.technologies.pc.procedures.FullGPSProcedureProcedure;
import copper.technologies.pc.procedures.GpsProcedureProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class GpsOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		// Without a local player there are no variables to read, so nothing is drawn.
		if (entity == null)
			return;
		CoptechModVariables.PlayerVariables vars = entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables());
		// FullGPSProcedureProcedure runs only when GpsProcedureProcedure returns false, because ||
		// short-circuits.
		if (GpsProcedureProcedure.execute(entity) || FullGPSProcedureProcedure.execute(entity)) {
			// The int cast truncates toward zero, so 12.7 shows as 12 and -3.4 as -3.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "X: " + (int) vars.Locate_X + " Y: " + (int) vars.Locate_Y + " Z: " + (int) vars.Locate_Z, 6, 6, -1);
		}
		if (DeepometerprocedureProcedure.execute(entity)) {
			// Drawn ten units below the full line. When both checks pass, Y appears twice.
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "Y: " + (int) vars.Locate_Y, 6, 16, -1);
		}
	}
}
