/*
 * Draws a page listing four items, each with a 16 by 16 icon, a price label and a button, on a 250
 * by 170 background, with a text field and six buttons in all. Each button sends a
 * RadioMagShopButtonMessage to the server carrying its index and the x, y, z copied from the menu.
 * It then runs RadioMagShopButtonMessage.handleButtonAction locally with the same values. The url
 * field is created in m_7856_ and put into the menu's shared guistate map, and the render, key and
 * tick overrides read it afterward.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.RadioMagShopButtonMessage;
import copper.technologies.pc.world.inventory.RadioMagShopMenu;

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

public class RadioMagShopScreen extends AbstractContainerScreen<RadioMagShopMenu> {
	/**
	 * Static alias of RadioMagShopMenu.guistate; the entry m_7856_ puts here under "text:url" is
	 * reachable through the menu class as well.
	 */
	private final static HashMap<String, Object> guistate = RadioMagShopMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs; m_6305_, m_7933_ and m_181908_ dereference it without a check.
	 */
	EditBox url;


	public RadioMagShopScreen(RadioMagShopMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 250 by 170 equals both the drawn area and the texture size of the background blit in
		// m_7286_.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

	@Override
	public void m_6305_(PoseStack ps, int mouseX, int mouseY, float partialTicks) {
		// Calls paint in order, each over the previous ones, so the url field drawn last sits on
		// top.
		this.m_7333_(ps);
		super.m_6305_(ps, mouseX, mouseY, partialTicks);
		this.m_7025_(ps, mouseX, mouseY);
		url.m_6305_(ps, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ps, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call swaps the texture and the m_93133_ after it draws from whichever was
		// set last, so every bind and draw pair must stay together and in this order.
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/radiomag.png"));
		this.m_93133_(ps, this.f_97735_-1, this.f_97736_+0, 0, 0, 250, 170, 250, 170);

		// Icons form a two by two grid at x +16 and +124 and y +63 and +99, each drawn 16 by 16
		// from a 16 by 16 texture.
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/iron_radio_icon.png"));
		this.m_93133_(ps, this.f_97735_ + 16, this.f_97736_ + 63, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/copper_radio_icon.png"));
		this.m_93133_(ps, this.f_97735_ + 16, this.f_97736_ + 99, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/radio_tower_block_icon.png"));
		this.m_93133_(ps, this.f_97735_ + 124, this.f_97736_ + 63, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/radio_tower_center_icon.png"));
		this.m_93133_(ps, this.f_97735_ + 124, this.f_97736_ + 99, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// When url.m_93696_() is true the field alone gets the key and its result is returned, so
		// super.m_7933_ never sees it; key 256 is caught earlier and never reaches the field.
		if (url.m_93696_())
			return url.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Forwards every tick to the url field after the superclass has run its own.
		url.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The x values 16 and 124 match the icon offsets, and y 54 and 90 are 9 units above the
		// icon rows at 63 and 99, so each price sits over its icon; all four share one colour
		// value.
		this.f_96547_.m_92883_(poseStack, "20 EMD", 16, 54, -16724992);
		this.f_96547_.m_92883_(poseStack, "20 EMD", 16, 90, -16724992);
		this.f_96547_.m_92883_(poseStack, "11 EMD", 124, 54, -16724992);
		this.f_96547_.m_92883_(poseStack, "55 EMD", 124, 90, -16724992);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Pairs with the m_90926_(true) call in m_7856_, setting the flag back to false.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Field and Next button share row +18: the 180-wide field spans 16 to 196 and the 36-wide
		// button starts at 196, so they meet edge to edge.
		url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
		// Each m_7856_ call replaces the earlier entry under the same key.
		guistate.put("text:url", url);
		url.m_94199_(32767);
		this.m_7787_(this.url);
		// The same index goes into the packet and the local call; indices 0 to 5 follow the order
		// the buttons are added and are all that tells them apart.
		this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20, Component.m_237113_("Next"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RadioMagShopButtonMessage(0, x, y, z));
			RadioMagShopButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 25, this.f_97736_ + 126, 198, 20, Component.m_237113_("Back to main page"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RadioMagShopButtonMessage(1, x, y, z));
			RadioMagShopButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Item buttons at +34 and +142 start 2 units right of the 16-wide icons at +16 and +124
		// and share their rows, 63 and 99.
		this.m_142416_(new Button(this.f_97735_ + 34, this.f_97736_ + 63, 72, 20, Component.m_237113_("Iron radio"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RadioMagShopButtonMessage(2, x, y, z));
			RadioMagShopButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 34, this.f_97736_ + 99, 72, 20, Component.m_237113_("Copper radio"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RadioMagShopButtonMessage(3, x, y, z));
			RadioMagShopButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 142, this.f_97736_ + 63, 72, 20, Component.m_237113_("Tower block"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RadioMagShopButtonMessage(4, x, y, z));
			RadioMagShopButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 142, this.f_97736_ + 99, 72, 20, Component.m_237113_("Tower center"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RadioMagShopButtonMessage(5, x, y, z));
			RadioMagShopButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
