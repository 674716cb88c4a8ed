/*
 * Client screen for a Noteplayerpage8Menu: a 250 by 170 panel with "<" and ">" buttons. Its fields
 * come from the menu in the constructor. m_7286_ gives RenderSystem the noteplayerpage_8 texture
 * and calls m_93133_, and m_7027_ passes two fixed strings to f_96547_. Clicking a button sends a
 * Noteplayerpage8ButtonMessage carrying the id and the stored x, y, z to the server, and also
 * calls Noteplayerpage8ButtonMessage.handleButtonAction with those values on this side.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.Noteplayerpage8ButtonMessage;
import copper.technologies.pc.world.inventory.Noteplayerpage8Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Noteplayerpage8Screen extends AbstractContainerScreen<Noteplayerpage8Menu> {
	private final static HashMap<String, Object> guistate = Noteplayerpage8Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Noteplayerpage8Screen(Noteplayerpage8Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 250 and 170 values are repeated in m_7286_ and must match it.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// m_7333_ is called before the superclass version and m_7025_ after it.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/noteplayerpage_8.png"));
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is checked before anything else: it triggers m_6915_ on the client player
		// and returns true, so the superclass does not see it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Noteplayer", 16, 18, -12829636);
		this.f_96547_.m_92883_(poseStack, "Stal", 16, 45, -16777216);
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
		// Measured from f_97735_, "<" spans x 16 to 34 and ">" spans x 214 to 232, which is 16
		// units from the left edge and 18 from the right of the 250 wide panel. Ids 0 and 1 must
		// be the same in the packet and in handleButtonAction.
		this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 126, 18, 20, Component.m_237113_("<"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new Noteplayerpage8ButtonMessage(0, x, y, z));
			Noteplayerpage8ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 214, this.f_97736_ + 126, 18, 20, Component.m_237113_(">"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new Noteplayerpage8ButtonMessage(1, x, y, z));
			Noteplayerpage8ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
