/*
 * A container screen for OregeneratorMenu that draws a 250 by 170 textured panel with one text
 * field, one fixed caption and a Next button. The constructor copies the block position and player
 * from the menu, while m_7856_ creates the widgets, so every method that touches url needs m_7856_
 * to have run first. Pressing Next reports button index 0 with the stored x, y, z both to the
 * server and to the local handler.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.OregeneratorButtonMessage;
import copper.technologies.pc.world.inventory.OregeneratorMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OregeneratorScreen extends AbstractContainerScreen<OregeneratorMenu> {
	/**
	 * The same static map object as OregeneratorMenu.guistate, so what this screen puts in it can
	 * be read through the menu class and stays there after the screen closes, as nothing here
	 * removes it.
	 */
	private final static HashMap<String, Object> guistate = OregeneratorMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox url;

	public OregeneratorScreen(OregeneratorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set to 250 and 170, the same width and height that m_7286_ draws the background texture
		// at.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		url.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/oregenerator.png"));
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before the text field, so it always reaches m_6915_ and returns
		// true, even while url reports m_93696_ as true.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (url.m_93696_())
			return url.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		url.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Download Generator for free", 16, 45, -12829636);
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
		url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
		// Each m_7856_ call builds a new box and overwrites the "text:url" entry, so the map holds
		// the box from the latest call.
		guistate.put("text:url", url);
		url.m_94199_(32767);
		this.m_7787_(this.url);
		// The button starts at offset 196, where the 180-wide field that starts at 16 ends; its
		// handler sends index 0 to the server and also runs handleButtonAction here with the same
		// arguments.
		this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20, Component.m_237113_("Next"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new OregeneratorButtonMessage(0, x, y, z));
			OregeneratorButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
