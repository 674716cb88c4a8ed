/*
 * Draws a suit helmet HUD over the game screen on the client before each GUI render. When a rule
 * procedure accepts the local player, it stretches a blur texture across the window. It then lays
 * suit-part, battery, effect-icon and damage textures and warning texts on top, each gated by its
 * own procedure. Positions are offsets from the window centre, and later draws at the same spot
 * cover earlier ones, so the order of the blocks decides which layer shows. Render state is
 * changed once before drawing and put back at the end of every call.
 */
package copper.technologies.pc.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.procedures.ScientHelmetOverlayRuleProcedure;
import copper.technologies.pc.procedures.ScientHudBattary1Procedure;
import copper.technologies.pc.procedures.ScientHudBattary2Procedure;
import copper.technologies.pc.procedures.ScientHudBattary3Procedure;
import copper.technologies.pc.procedures.ScientHudBattary4Procedure;
import copper.technologies.pc.procedures.ScientHudBattary5Procedure;
import copper.technologies.pc.procedures.ScientHudBattaryNullProcedure;
import copper.technologies.pc.procedures.ScientHudBodyOfflineProcedure;
import copper.technologies.pc.procedures.ScientHudBodyOnlineProcedure;
import copper.technologies.pc.procedures.ScientHudBootsOfflineProcedure;
import copper.technologies.pc.procedures.ScientHudBootsOnlineProcedure;
import copper.technologies.pc.procedures.ScientHudDamaged1Procedure;
import copper.technologies.pc.procedures.ScientHudDamaged2Procedure;
import copper.technologies.pc.procedures.ScientHudDamaged3Procedure;
import copper.technologies.pc.procedures.ScientHudDangerHPProcedure;
import copper.technologies.pc.procedures.ScientHudFilterProcedure;
import copper.technologies.pc.procedures.ScientHudFireResistenceProcedure;
import copper.technologies.pc.procedures.ScientHudLegsOfflineProcedure;
import copper.technologies.pc.procedures.ScientHudLegsOnlineProcedure;
import copper.technologies.pc.procedures.ScientHudNightVisionProcedure;
import copper.technologies.pc.procedures.ScientHudRadiationProcedure;
import copper.technologies.pc.procedures.ScientHudWarningHPProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CopperScientHelmetOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Centre of the window, rounded down by integer division: a width of 427 gives posX 213,
		// so the panels at posX - 207 start at x 6.
		int posX = w / 2;
		int posY = h / 2;
		// If there is no local player, world stays null, x, y and z stay 0, and entity is null;
		// all of these are passed to the procedures as they are.
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player _entUpper = Minecraft.m_91087_().f_91074_;
		if (_entUpper != null) {
			world = _entUpper.f_19853_;
			x = _entUpper.m_20185_();
			y = _entUpper.m_20186_();
			z = _entUpper.m_20189_();
		}
		Player entity = _entUpper;
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// Alpha blending: colour becomes source times source alpha plus destination times one
		// minus source alpha, while the stored alpha is the source alpha alone.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);
		// When the rule is false, nothing is drawn, but the state reset after this block still
		// runs.
		if (ScientHelmetOverlayRuleProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/suit_blur.png"));
			// The texture size is given as the window size, so the whole blur texture is stretched
			// over the screen rather than drawn at its own pixel size.
			Gui.m_93133_(event.getPoseStack(), 0, 0, 0, 0, w, h, w, h);

			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_head.png"));
			// The head outline is drawn whenever the HUD is active. The offline and online part
			// textures below share its 57 by 74 box, so they are laid over it in order, and an
			// online layer covers an offline one drawn earlier.
			Gui.m_93133_(event.getPoseStack(), posX - 207, posY + 41, 0, 0, 57, 74, 57, 74);
			if (ScientHudBodyOfflineProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_body_offline.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY + 41, 0, 0, 57, 74, 57, 74);
			}
			if (ScientHudLegsOfflineProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_legs_offline.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY + 41, 0, 0, 57, 74, 57, 74);
			}
			if (ScientHudBootsOfflineProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_boots_offline.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY + 41, 0, 0, 57, 74, 57, 74);
			}

			if (ScientHudBodyOnlineProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_body_online.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY + 41, 0, 0, 57, 74, 57, 74);
			}
			if (ScientHudBootsOnlineProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_boots_online.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY + 41, 0, 0, 57, 74, 57, 74);
			}
			if (ScientHudLegsOnlineProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_legs_online.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 207, posY + 41, 0, 0, 57, 74, 57, 74);
			}

			// All battery textures share one 23 by 11 box at posX - 197, posY - 117; if more than
			// one level procedure holds, the one drawn last is what shows.
			if (ScientHudBattaryNullProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_battary_null.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 117, 0, 0, 23, 11, 23, 11);
			}
			if (ScientHudBattary1Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_battary_1.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 117, 0, 0, 23, 11, 23, 11);
			}
			if (ScientHudBattary2Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_battary_2.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 117, 0, 0, 23, 11, 23, 11);
			}
			if (ScientHudBattary3Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_battary_3.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 117, 0, 0, 23, 11, 23, 11);
			}
			if (ScientHudBattary4Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_battary_4.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 117, 0, 0, 23, 11, 23, 11);
			}
			if (ScientHudBattary5Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/scient_hud_battary_5.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 197, posY - 117, 0, 0, 23, 11, 23, 11);
			}

			// Empty frames go into the three effect slots first, 36 pixels apart at posX + 108, +
			// 144 and + 180, so an effect icon covers its frame only when its procedure holds.
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/hud_effect_icon_null.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 180, posY + 86, 0, 0, 32, 32, 32, 32);
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/hud_effect_icon_null.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 108, posY + 86, 0, 0, 32, 32, 32, 32);
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/hud_effect_icon_null.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 144, posY + 86, 0, 0, 32, 32, 32, 32);
			if (ScientHudFireResistenceProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/hud_effect_icon_fireresistence.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 180, posY + 86, 0, 0, 32, 32, 32, 32);
			}
			if (ScientHudNightVisionProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/hud_effect_icon_nightvision.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 108, posY + 86, 0, 0, 32, 32, 32, 32);
			}
			// Only the radiation check receives the world and position, which are null and zeros
			// when there is no player.
			if (ScientHudRadiationProcedure.execute(world, x, y, z, entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/hud_effect_icon_radiation.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 144, posY + 86, 0, 0, 32, 32, 32, 32);
			}

			// Both health messages are written at the same point, so if both procedures hold the
			// two texts overlap.
			if (ScientHudWarningHPProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "ATTENTION: Little health", posX - 207, posY - 85, -3407872);
			}
			if (ScientHudDangerHPProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "WARNING: CRITICAL DAMAGED", posX - 207, posY - 85, -3407872);
			}
			// The three crack textures each have their own size and place, so any mix of damage
			// levels can show at once.
			if (ScientHudDamaged1Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/suit_helmet_damaged_1.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 144, posY + 5, 0, 0, 82, 75, 82, 75);
			}
			if (ScientHudDamaged2Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/suit_helmet_damaged_2.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 261, posY - 22, 0, 0, 148, 120, 148, 120);
			}
			if (ScientHudDamaged3Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/suit_helmet_damaged_3.png"));
				Gui.m_93133_(event.getPoseStack(), posX + 153, posY - 130, 0, 0, 71, 119, 71, 119);
			}

			// The first damage level also adds a message box near the top centre, and the second
			// adds a repair line at posY - 76, just below the health messages at posY - 85.
			if (ScientHudDamaged1Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/suit_helmet_message.png"));
				Gui.m_93133_(event.getPoseStack(), posX - 72, posY - 130, 0, 0, 147, 38, 147, 38);
			}
			if (ScientHudDamaged2Procedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "Repair of components is required", posX - 207, posY - 76, -256);
			}
			// The filter label and its value share the row at posY - 94; the value starts 45
			// pixels to the right of the label.
			if (ScientHudFilterProcedure.execute(entity)) {
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "Filter:", posX - 207, posY - 94, -13312);
			}
			if (ScientHudFilterProcedure.execute(entity)) {
				// Without the variables capability, a fresh default PlayerVariables supplies
				// SuitFilter; the int cast drops any fraction, so 73.9 shows as 73%.
				Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), (int) (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).SuitFilter + "%", posX - 162, posY - 94, -13312);
			}
		}
		// The reset runs on every call, whether or not anything was drawn: the flag set to false
		// earlier is set back to true, and blend, depth and tint return to their usual state for
		// later GUI drawing.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
