/*
 * The control panel screen used when there is no signal. It has the same 176 by 157 size and the
 * same eight labelled buttons as the interface screen, but only OFF acts: it sends index 0 to the
 * server and calls RadioControlPanelNoSignalButtonMessage.handleButtonAction locally. The
 * background comes from a separate disabled texture. m_7856_ sets m_90926_ to true and m_7379_
 * sets it back to false.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.RadioControlPanelNoSignalButtonMessage;
import copper.technologies.pc.world.inventory.RadioControlPanelNoSignalMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RadioControlPanelNoSignalScreen extends AbstractContainerScreen<RadioControlPanelNoSignalMenu> {
	private static final HashMap<String, Object> guistate = RadioControlPanelNoSignalMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public RadioControlPanelNoSignalScreen(RadioControlPanelNoSignalMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 157;
	}
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is consumed here and returns true, so super.m_7933_ is not reached.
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
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// OFF keeps the same place and index 0 as on the interface screen, so it sits in the same
		// spot whichever of the two screens is open.
		this.m_142416_(new Button(this.f_97735_ + 123, this.f_97736_ + 128, 27, 20, Component.m_237113_("OFF"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RadioControlPanelNoSignalButtonMessage(0, x, y, z));
			RadioControlPanelNoSignalButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Without a signal the remaining buttons are shown but do nothing
		this.m_142416_(new Button(this.f_97735_ + 24, this.f_97736_ + 128, 36, 20, Component.m_237113_("SOS"), e -> {
		}));
		// The coordinates copy the interface screen exactly, so the disabled image shows the same
		// layout.
		this.m_142416_(new Button(this.f_97735_ + 24, this.f_97736_ + 101, 36, 20, Component.m_237113_("Stop"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 24, this.f_97736_ + 74, 36, 20, Component.m_237113_("Con-on"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 69, this.f_97736_ + 74, 36, 20, Component.m_237113_("Wave 1"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 69, this.f_97736_ + 92, 36, 20, Component.m_237113_("Wave 2"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 69, this.f_97736_ + 110, 36, 20, Component.m_237113_("Wave 3"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 69, this.f_97736_ + 128, 36, 20, Component.m_237113_("Wave 4"), e -> {
		}));
	}
	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/control_panel_gui_disabled.png"));
		// This uses the same -2, +2 offset and 176 by 157 size as the interface screen, so the
		// disabled image lines up under the buttons.
		this.m_93133_(poseStack, this.f_97735_ - 2, this.f_97736_ + 2, 0, 0, 176, 157, 176, 157);
		RenderSystem.m_69461_();
	}
}
