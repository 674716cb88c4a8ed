/*
 * Client screen for another old-shop page, showing a background, a 16x16 coin icon, a titled
 * description and a text box with four buttons, all placed relative to f_97735_ and f_97736_.
 * m_7856_ creates url and the buttons, so m_6305_, m_7933_ and m_181908_, which use url, depend on
 * it having run first. A button press sends an OldShopPage6ButtonMessage to the server carrying
 * the button's index and the stored x, y, z. The press also calls
 * OldShopPage6ButtonMessage.handleButtonAction on this side with the same arguments.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.OldShopPage6ButtonMessage;
import copper.technologies.pc.world.inventory.OldShopPage6Menu;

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

public class OldShopPage6Screen extends AbstractContainerScreen<OldShopPage6Menu> {
	/**
	 * Static reference read once from OldShopPage6Menu.guistate when the class loads, so all
	 * instances of this screen share the one map.
	 */
	private final static HashMap<String, Object> guistate = OldShopPage6Menu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set in m_7856_; it is still null if anything here runs before that call.
	 */
	EditBox url;
	public OldShopPage6Screen(OldShopPage6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 250 by 170 matches the size of the background image passed to m_93133_ in m_7286_.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// url is also passed to m_7787_ in m_7856_, and is handled here by hand as well.
		this.url.m_6305_(ms, mouseX, mouseY, partialTicks);

	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/oldshop.png"));
		// The x of f_97735_ - 1 starts the 250x170 image one unit left of the other elements'
		// origin.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/old_coin.png"));
		this.m_93133_(ms, this.f_97735_ + 70, this.f_97736_ + 54, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 ends handling at once: it calls m_6915_ on f_91074_ and returns true before url
		// or the superclass can see it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// When url's m_93696_ is true, its answer is returned directly and the superclass is not
		// asked.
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
		// Title at y 54, then four description lines spaced 9 apart, from 72 to 108.
		this.f_96547_.m_92883_(poseStack, "Ancient Coin", 97f, 54f, -13369345);
		this.f_96547_.m_92883_(poseStack, "In one abandoned village", 61f, 72f, -1);
		this.f_96547_.m_92883_(poseStack, "we managed to find one", 61f, 81f, -1);
		this.f_96547_.m_92883_(poseStack, "coin. Later we started", 61f, 90f, -1);
		this.f_96547_.m_92883_(poseStack, "to find them even", 61f, 99f, -1);
		this.f_96547_.m_92883_(poseStack, "more in others village", 61f, 108f, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false, reversing the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		{
			super.m_7856_();
			f_96541_.f_91068_.m_90926_(true);
			this.url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
			// Each m_7856_ call overwrites the "text:url" entry with the new box.
			guistate.put("text:url", url);
			url.m_94199_(32767);
			this.m_7787_(this.url);
			// Top row: url spans x+16 to x+196 (16 + 180), and this 36-wide button fills x+196 to
			// x+232.
			this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20, Component.m_237113_("Next"), e -> {
				// Index 0; the other three buttons send 1, 2 and 3, and the receiver tells them
				// apart by this number alone.
				CoptechMod.PACKET_HANDLER.sendToServer(new OldShopPage6ButtonMessage(0, x, y, z));
				OldShopPage6ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}));
			// Bottom row: "<" covers 16 to 34, "Buy in one click" 52 to 196, and ">" 214 to 232,
			// matching the top row's right edge at 232.
			this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 126, 18, 20, Component.m_237113_("<"), e -> {
				CoptechMod.PACKET_HANDLER.sendToServer(new OldShopPage6ButtonMessage(1, x, y, z));
				OldShopPage6ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}));
			this.m_142416_(new Button(this.f_97735_ + 214, this.f_97736_ + 126, 18, 20, Component.m_237113_(">"), e -> {
				CoptechMod.PACKET_HANDLER.sendToServer(new OldShopPage6ButtonMessage(2, x, y, z));
				OldShopPage6ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}));
			this.m_142416_(new Button(this.f_97735_ + 52, this.f_97736_ + 126, 144, 20, Component.m_237113_("Buy in one click"), e -> {
				CoptechMod.PACKET_HANDLER.sendToServer(new OldShopPage6ButtonMessage(3, x, y, z));
				OldShopPage6ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}));
		}
	}
}
