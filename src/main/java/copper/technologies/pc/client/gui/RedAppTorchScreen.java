/*
 * Shows the TORCH: page of the four-button RedApp menu on a 250 by 170 texture. Its four buttons
 * match those of RedAppBlockScreen in label, position and id, but they send
 * RedAppTorchButtonMessage. Each press goes first to the server with the block coordinates copied
 * from the menu, then to handleButtonAction on the client. Key code 256 closes the container. The
 * keyboard-handler flag is set true in m_7856_ and false in m_7379_.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.RedAppTorchButtonMessage;
import copper.technologies.pc.world.inventory.RedAppTorchMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RedAppTorchScreen extends AbstractContainerScreen<RedAppTorchMenu> {
	private final static HashMap<String, Object> guistate = RedAppTorchMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RedAppTorchScreen(RedAppTorchMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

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
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/red_app_torch.png"));
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Closes through f_96541_.f_91074_ rather than through this screen. The true return
			// means super.m_7933_ is skipped for this key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Menu:", 7, 18, -52480);
		// TORCH: goes at the same 142, 45 spot and colour as BLOCK: in RedAppBlockScreen, so the
		// two label sets differ only in this word.
		this.f_96547_.m_92883_(poseStack, "TORCH:", 142, 45, -26266);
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
		// Ids 0 to 3 are tied to labels, not rows. Top to bottom the rows are Command 3, Redstone
		// 2, Red-Torch 0, Red-Block 1, the same mapping as the other RedApp screens.
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 90, 72, 20, Component.m_237113_("Red-Torch"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppTorchButtonMessage(0, x, y, z));
			RedAppTorchButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 117, 72, 20, Component.m_237113_("Red-Block"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppTorchButtonMessage(1, x, y, z));
			RedAppTorchButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 63, 72, 20, Component.m_237113_("Redstone"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppTorchButtonMessage(2, x, y, z));
			RedAppTorchButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// Command at y offset 36 is the top row; each lower row adds 27, a 20-pixel button plus a
		// 7-pixel gap.
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 36, 72, 20, Component.m_237113_("Command"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new RedAppTorchButtonMessage(3, x, y, z));
			RedAppTorchButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
