/*
 * Draws an investment page for an EdmdDipsMenu: a fixed site texture, status images chosen by the
 * EMDdipsDay1 to EMDdipsDay7 procedure checks on the world, fixed explanatory text, a url text box
 * and two buttons. The url box is created in m_7856_ and stored in the menu's static guistate map
 * under "text:url". m_6305_, m_7933_ and m_181908_ all dereference it, so they rely on m_7856_
 * having run first. Next sends index 0 and Invest funds sends index 1, each to the server with the
 * stored coordinates and to the same handler on this side.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.EdmdDipsButtonMessage;
import copper.technologies.pc.procedures.EMDdipsDay1Procedure;
import copper.technologies.pc.procedures.EMDdipsDay2Procedure;
import copper.technologies.pc.procedures.EMDdipsDay3Procedure;
import copper.technologies.pc.procedures.EMDdipsDay4Procedure;
import copper.technologies.pc.procedures.EMDdipsDay5Procedure;
import copper.technologies.pc.procedures.EMDdipsDay6Procedure;
import copper.technologies.pc.procedures.EMDdipsDay7Procedure;
import copper.technologies.pc.world.inventory.EdmdDipsMenu;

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

public class EdmdDipsScreen extends AbstractContainerScreen<EdmdDipsMenu> {
	private final static HashMap<String, Object> guistate = EdmdDipsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs; each m_7856_ call builds a new box and overwrites the "text:url"
	 * entry.
	 */
	EditBox url;

	public EdmdDipsScreen(EdmdDipsMenu container, Inventory inventory, Component text) {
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
		// Drawn by this explicit call after m_7025_, because the box was added with m_7787_ rather
		// than m_142416_.
		url.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The site texture goes first, 1 pixel left of f_97735_, so the status images drawn after
		// it land on top.
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/emddeposit_site.png"));
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);
		// The seven day checks are separate ifs, not an else-if chain: each true one draws its 122
		// by 53 image at the same offset, 16, 45, so when several hold, the highest-numbered one
		// is drawn last and ends up on top.
		if (EMDdipsDay1Procedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/emddeposit_status_1.png"));
			this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 45, 0, 0, 122, 53, 122, 53);
		}
		if (EMDdipsDay2Procedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/emddeposit_status_2.png"));
			this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 45, 0, 0, 122, 53, 122, 53);
		}
		if (EMDdipsDay3Procedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/emddeposit_status_3.png"));
			this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 45, 0, 0, 122, 53, 122, 53);
		}
		if (EMDdipsDay4Procedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/emddeposit_status_4.png"));
			this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 45, 0, 0, 122, 53, 122, 53);
		}
		if (EMDdipsDay5Procedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/emddeposit_status_5.png"));
			this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 45, 0, 0, 122, 53, 122, 53);
		}
		if (EMDdipsDay6Procedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/emddeposit_status_6.png"));
			this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 45, 0, 0, 122, 53, 122, 53);
		}
		if (EMDdipsDay7Procedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/emddeposit_status_7.png"));
			this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 45, 0, 0, 122, 53, 122, 53);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While url reports true from m_93696_, every key except 256 goes to the box and its
		// answer is returned directly, bypassing the superclass.
		if (url.m_93696_())
			return url.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Forwards each call to the box through m_94120_ after the superclass runs.
		url.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The first six lines sit at x 142, 9 pixels apart from 45 to 90; the last two move left
		// to x 133 at 108 and 117, the first of them at the same 108 height offset as the Invest
		// funds button.
		this.f_96547_.m_92883_(ms, "Invest 3 EMD in", (float) (142), (float) (45), -11513776);
		this.f_96547_.m_92883_(ms, "the currency.", (float) (142), (float) (54), -11513776);
		this.f_96547_.m_92883_(ms, "If the exchange", (float) (142), (float) (63), -11513776);
		this.f_96547_.m_92883_(ms, "rate ries, you", (float) (142), (float) (72), -11513776);
		this.f_96547_.m_92883_(ms, "Will recive more", (float) (142), (float) (81), -11513776);
		this.f_96547_.m_92883_(ms, "Investments", (float) (142), (float) (90), -11513776);
		this.f_96547_.m_92883_(ms, "OR if the rate down", (float) (133), (float) (108), -11513776);
		this.f_96547_.m_92883_(ms, "you will lose money", (float) (133), (float) (117), -11513776);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true on each m_7856_ call and set back to false in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// The box spans 16 to 196 horizontally at height 18, and the Next button starts at 196, so
		// the two sit edge to edge; resizing the box means moving the button too.
		url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
		guistate.put("text:url", url);
		url.m_94199_(32767);
		this.m_7787_(this.url);
		this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20, Component.m_237113_("Next"), e -> {
			// Only the index and the coordinates travel in the message, not the url text; the
			// handler is also called directly on this side with the same arguments.
			CoptechMod.PACKET_HANDLER.sendToServer(new EdmdDipsButtonMessage(0, x, y, z));
			EdmdDipsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 is all that tells the handler this press came from Invest funds rather than
		// Next.
		this.m_142416_(new Button(this.f_97735_ + 34, this.f_97736_ + 108, 87, 20, Component.m_237113_("Invest funds"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new EdmdDipsButtonMessage(1, x, y, z));
			EdmdDipsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
