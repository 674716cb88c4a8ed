/*
 * Shows the gear screen's column of four buttons plus two rows of ON and OFF buttons, each row
 * between two icons. Every button sends a RedAppRedstoneButtonMessage carrying its index 0 to 7
 * and the menu's x, y, z to the server. It also runs
 * RedAppRedstoneButtonMessage.handleButtonAction locally with identical values. The icons and
 * labels are fixed, so nothing drawn depends on which button was pressed.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.RedAppRedstoneButtonMessage;
import copper.technologies.pc.world.inventory.RedAppRedstoneMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RedAppRedstoneScreen extends AbstractContainerScreen<RedAppRedstoneMenu> {
	/**
	 * Alias of RedAppRedstoneMenu.guistate; unused within this class.
	 */
	private final static HashMap<String, Object> guistate = RedAppRedstoneMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RedAppRedstoneScreen(RedAppRedstoneMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Equal to the 250 by 170 background blit in m_7286_.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

	@Override
	public void m_6305_(PoseStack ps, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ps);
		super.m_6305_(ps, mouseX, mouseY, partialTicks);
		this.m_7025_(ps, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ps, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/redstonemanager_gui.png"));
		this.m_93133_(ps, this.f_97735_-1, this.f_97736_+0, 0, 0, 250, 170, 250, 170);

		// Icons frame each row: the on images at +97 end at 113, just left of the ON buttons at
		// +115, and the off images at +214 start where the OFF buttons end, 169 plus 45. Row +63
		// uses the redstone images, row +99 the gear images.
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/redstone_icon_on.png"));
		this.m_93133_(ps, this.f_97735_ + 97, this.f_97736_ + 63, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/redstone_icon_off.png"));
		this.m_93133_(ps, this.f_97735_ + 214, this.f_97736_ + 63, 0, 0, 16, 16, 16, 16);

		// Each bind is followed at once by its own draw with its own offsets, so the gear pair's
		// off-then-on order does not change where they land.
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/gear_icon_off.png"));
		this.m_93133_(ps, this.f_97735_ + 214, this.f_97736_ + 99, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/gear_icon_on.png"));
		this.m_93133_(ps, this.f_97735_ + 97, this.f_97736_ + 99, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// No text field here, so every key except 256 goes to the superclass.
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only the superclass tick runs.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// "REDSTONE:" at 142, 45 falls within the 115 to 214 span of the ON and OFF buttons and
		// above the first row at 63.
		this.f_96547_.m_92883_(poseStack, "Menu:", 7, 18, -52480);
		this.f_96547_.m_92883_(poseStack, "Launching redstone", 97, 18, -1);
		this.f_96547_.m_92883_(poseStack, "and gear block", 97, 27, -1);
		this.f_96547_.m_92883_(poseStack, "REDSTONE:", 142, 45, -26266);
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
		// Buttons 0 to 3 repeat the gear screen's column, same positions, labels and indices, from
		// Command at +36 down to Red-Block at +117.
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 90, 72, 20, Component.m_237113_("Red-Torch"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppRedstoneButtonMessage(0, x, y, z));
			RedAppRedstoneButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 117, 72, 20, Component.m_237113_("Red-Block"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppRedstoneButtonMessage(1, x, y, z));
			RedAppRedstoneButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 63, 72, 20, Component.m_237113_("Redstone"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppRedstoneButtonMessage(2, x, y, z));
			RedAppRedstoneButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 36, 72, 20, Component.m_237113_("Command"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppRedstoneButtonMessage(3, x, y, z));
			RedAppRedstoneButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		// Indices 4 and 5 are the ON and OFF pair on row +63 beside the redstone icons; ON spans
		// 115 to 160, and OFF spans 169 to 214, leaving a 9-unit gap.
		this.m_142416_(new Button(this.f_97735_ + 115, this.f_97736_ + 63, 45, 20, Component.m_237113_("ON"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppRedstoneButtonMessage(4, x, y, z));
			RedAppRedstoneButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 169, this.f_97736_ + 63, 45, 20, Component.m_237113_("OFF"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppRedstoneButtonMessage(5, x, y, z));
			RedAppRedstoneButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}));
		// Indices 6 and 7 repeat the ON and OFF layout on row +99, beside the gear icons.
		this.m_142416_(new Button(this.f_97735_ + 115, this.f_97736_ + 99, 45, 20, Component.m_237113_("ON"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppRedstoneButtonMessage(6, x, y, z));
			RedAppRedstoneButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 169, this.f_97736_ + 99, 45, 20, Component.m_237113_("OFF"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppRedstoneButtonMessage(7, x, y, z));
			RedAppRedstoneButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}));
	}
}
