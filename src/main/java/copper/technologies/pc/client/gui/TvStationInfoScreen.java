/*
 * Client screen for a station's information menu, drawn on a 256 by 200 background. Each frame it
 * reads shared world variables, the player's capability data and four condition procedures, and
 * draws the station's current state as text. It has the same four tab buttons as the guide screen,
 * plus two action buttons along the bottom. Like the other screens, it sends the pressed button's
 * id with the block position to the server and also handles it locally.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.network.TvStationInfoButtonMessage;
import copper.technologies.pc.procedures.TvCenterViewerTextFalseProcedure;
import copper.technologies.pc.procedures.TvCenterViewerTextTrueProcedure;
import copper.technologies.pc.procedures.TvCenterViewerTranslationFalseProcedure;
import copper.technologies.pc.procedures.TvCenterViewerTranslationTrueProcedure;
import copper.technologies.pc.world.inventory.TvStationInfoMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TvStationInfoScreen extends AbstractContainerScreen<TvStationInfoMenu> {
	private final static HashMap<String, Object> guistate = TvStationInfoMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public TvStationInfoScreen(TvStationInfoMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must match the texture size, because the background draw uses them both as the
		// drawn region and as the full texture size.
		this.f_97726_ = 256;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/screens/tv_station_info.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Values are read again on every frame rather than cached, so the text always shows the latest
	 * synced state. Status words share positions with their alternatives: True and False both go
	 * at (136, 78), and Working and Stopped both go at (82, 42). Which one appears depends only on
	 * which procedure returns true.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Information menu:", 10, 15, -12829636);
		this.f_96547_.m_92883_(poseStack, "Select mode:", 10, 33, -12829636);
		this.f_96547_.m_92883_(poseStack, "Translation:", 10, 42, -12829636);
		this.f_96547_.m_92883_(poseStack, "Console:", 10, 168, -12829636);
		// Reads the console text from the world-wide variables, not from the player, so every
		// player viewing the station sees the same console line.
		this.f_96547_.m_92883_(poseStack, ""+ (CoptechModVariables.MapVariables.get(world).TVconsole), 10, 177, -3407872);
		// If the player has no variables capability, orElse supplies a fresh default instance, so
		// a default mode is shown instead of the call failing.
		this.f_96547_.m_92883_(poseStack, ""+ ((CoptechModVariables.PlayerVariables) entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmode, 82, 33, -13382656);
		if (TvCenterViewerTextTrueProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "True", 136, 78, -13382656);
		this.f_96547_.m_92883_(poseStack, "The presence of a ready-made", 10, 60, -12829636);
		this.f_96547_.m_92883_(poseStack, "text for broadcast...", 10, 78, -12829636);
		this.f_96547_.m_92883_(poseStack, "Select RVD:", 10, 105, -12829636);
		this.f_96547_.m_92883_(poseStack, "Select Vinyl:", 10, 114, -12829636);
		if (TvCenterViewerTextFalseProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "False", 136, 78, -3407872);
		// Both translation checks take only the world, not the player, so the broadcast state
		// shown here is world-wide.
		if (TvCenterViewerTranslationTrueProcedure.execute(world))
			this.f_96547_.m_92883_(poseStack, "Working...", 82, 42, -13382656);
		if (TvCenterViewerTranslationFalseProcedure.execute(world))
			this.f_96547_.m_92883_(poseStack, "Stopped...", 82, 42, -3407872);
		this.f_96547_.m_92883_(poseStack, "" +  ((CoptechModVariables.PlayerVariables) entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmusic, 82, 114, -3368704);
		// The stored value is cast to int, which truncates it: a stored 3.0 is shown as "3 (0 =
		// none)", and 2.7 would show as 2.
		this.f_96547_.m_92883_(poseStack, ((int) (double) (((CoptechModVariables.PlayerVariables) entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CoptechModVariables.PlayerVariables())).PlayerTVrvd))+" (0 = none)", 82, 105, -3368704);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ - 12, 36, 20, Component.m_237113_("Info"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationInfoButtonMessage(0, x, y, z));
			TvStationInfoButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ - 12, 54, 20, Component.m_237113_("Control"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationInfoButtonMessage(1, x, y, z));
			TvStationInfoButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ - 12, 72, 20, Component.m_237113_("Instruction"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationInfoButtonMessage(2, x, y, z));
			TvStationInfoButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 199, this.f_97736_ - 12, 45, 20, Component.m_237113_("Channel"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationInfoButtonMessage(3, x, y, z));
			TvStationInfoButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		// Ids 4 and 5 sit below the four tab ids and go through the same message type. The message
		// handler tells the buttons apart only by these numbers, so each number must stay paired
		// with its label.
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 141, 108, 20, Component.m_237113_("CLEAR ALL"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationInfoButtonMessage(4, x, y, z));
			TvStationInfoButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		// Pressing this button only sends id 5 and runs the matching handler; the screen does not
		// close itself here.
		this.m_142416_(new Button(this.f_97735_ + 127, this.f_97736_ + 141, 117, 20, Component.m_237113_("CLOSE"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationInfoButtonMessage(5, x, y, z));
			TvStationInfoButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
