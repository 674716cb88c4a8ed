/*
 * Client screen for a station guide menu that shows a fixed page of instruction text on a 256 by
 * 200 background, with a row of four tab buttons. The constructor copies the world, block position
 * and player from the menu, and the tab buttons reuse them to report which tab was pressed to the
 * server and to this client. Key repeat is switched on in m_7856_ and off again in m_7379_, so the
 * two calls must stay paired.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.TvStationGuideButtonMessage;
import copper.technologies.pc.world.inventory.TvStationGuideMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TvStationGuideScreen extends AbstractContainerScreen<TvStationGuideMenu> {
	private final static HashMap<String, Object> guistate = TvStationGuideMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public TvStationGuideScreen(TvStationGuideMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these values as both the drawn region and the full texture size, so the
		// image is drawn once at 1:1 scale; changing them without resizing the texture stretches
		// or crops it.
		this.f_97726_ = 256;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/screens/tv_station_guide.png");

	/**
	 * The dimmed backdrop is drawn first, then the panel, widgets and labels through the
	 * superclass, and tooltips last so they sit on top of everything else.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard blending so transparent texture
		// pixels show through; blending is turned off after the draw so later rendering is not
		// affected.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is GLFW's Escape. It closes the container through the player and returns true,
	 * so the superclass never sees the key.
	 */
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

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Instruction:", 10, 15, -16751053);
		this.f_96547_.m_92883_(poseStack, "Control menu.", 10, 33, -3381760);
		this.f_96547_.m_92883_(poseStack, "Info.", 10, 78, -3381760);
		this.f_96547_.m_92883_(poseStack, "Channel.", 10, 123, -3381760);
		this.f_96547_.m_92883_(poseStack, "In this section, you can select all the", 10, 42, -12829636);
		this.f_96547_.m_92883_(poseStack, "necessary parameters before", 10, 51, -12829636);
		this.f_96547_.m_92883_(poseStack, "launching anything on the broadcast", 10, 60, -12829636);
		this.f_96547_.m_92883_(poseStack, "The information display menu", 10, 87, -12829636);
		this.f_96547_.m_92883_(poseStack, "where all the selected settings", 10, 96, -12829636);
		this.f_96547_.m_92883_(poseStack, "and data are indicated", 10, 105, -12829636);
		this.f_96547_.m_92883_(poseStack, "Allows you to select a specific channel.", 10, 132, -12829636);
		this.f_96547_.m_92883_(poseStack, "All TVs that are turned on on the", 10, 141, -12829636);
		this.f_96547_.m_92883_(poseStack, "user channel will automatically switch to", 10, 150, -12829636);
		this.f_96547_.m_92883_(poseStack, "the selected channel after application", 10, 159, -12829636);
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
		// Tabs sit at topPos - 12, so they stick out above the panel. Each click sends its id and
		// the block position to the server and runs the same action on the client at once. The ids
		// are tied to the labels, not to left-to-right order: Control, id 1, is leftmost at x 10.
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ - 12, 36, 20, Component.m_237113_("Info"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationGuideButtonMessage(0, x, y, z));
			TvStationGuideButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ - 12, 54, 20, Component.m_237113_("Control"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationGuideButtonMessage(1, x, y, z));
			TvStationGuideButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ - 12, 72, 20, Component.m_237113_("Instruction"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationGuideButtonMessage(2, x, y, z));
			TvStationGuideButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 199, this.f_97736_ - 12, 45, 20, Component.m_237113_("Channel"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new TvStationGuideButtonMessage(3, x, y, z));
			TvStationGuideButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
