/*
 * Shows a bank registration page with a url box, a login box, a password box, labels and three
 * buttons. It is built on ShellBankRegisterMenu, whose block position and player it copies. Setup
 * creates the three edit boxes, registers each in the menu's shared guistate map under its own
 * "text:" key, and wires each button to send a ShellBankRegisterButtonMessage with its index while
 * running the same handler locally. Keys, draws and m_181908_ calls are fanned out to all three
 * boxes.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.ShellBankRegisterButtonMessage;
import copper.technologies.pc.world.inventory.ShellBankRegisterMenu;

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

public class ShellBankRegisterScreen extends AbstractContainerScreen<ShellBankRegisterMenu> {
	/**
	 * Shared with ShellBankRegisterMenu; the keys "text:url", "text:newlogin" and
	 * "text:newpassword" expose the three boxes to code holding that map.
	 */
	private static final HashMap<String, Object> guistate = ShellBankRegisterMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox url;
	EditBox newlogin;
	EditBox newpassword;

	public ShellBankRegisterScreen(ShellBankRegisterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sized to the 250x170 texture region drawn in m_7286_.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The edit boxes are drawn after the superclass and m_7025_ so they sit on top; the
		// newpassword box is drawn last.
		url.m_6305_(ms, mouseX, mouseY, partialTicks);
		newlogin.m_6305_(ms, mouseX, mouseY, partialTicks);
		newpassword.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/shellbank_site.png"));
		// Draws the whole 250x170 texture once, one pixel left of f_97735_.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Keys go to the first box that passes its m_93696_ check, in the order url, newlogin,
		// newpassword; only when none passes does the superclass see the key.
		if (url.m_93696_())
			return url.m_7933_(key, b, c);
		if (newlogin.m_93696_())
			return newlogin.m_7933_(key, b, c);
		if (newpassword.m_93696_())
			return newpassword.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	public void m_181908_() {
		super.m_181908_();
		// Each box has m_94120_ called once per screen m_181908_, so a new box must be added here
		// as well.
		url.m_94120_();
		newlogin.m_94120_();
		newpassword.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

		this.f_96547_.m_92883_(poseStack, "\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044F", 97, 45, -13382656);

		this.f_96547_.m_92883_(poseStack, "\u0417\u0430\u043F\u043E\u043C\u043D\u0438\u0442\u0435 \u0441\u0432\u043E\u0439 \u043B\u043E\u0433\u0438\u043D \u0438 \u043F\u0430\u0440\u043E\u043B\u044C!", 52, 54, -1);

		// The label offsets line up with the boxes built in m_7856_: the login label at x 25
		// matches the newlogin box, and the password label at x 133 matches the newpassword box,
		// both 9 pixels above the boxes at y 90.
		this.f_96547_.m_92883_(poseStack, "\u0412\u0430\u0448 \u041B\u043E\u0433\u0438\u043D", 25, 81, -11513776);

		this.f_96547_.m_92883_(poseStack, "\u041D\u043E\u0432\u044B\u0439 \u043F\u0430\u0440\u043E\u043B\u044C", 133, 81, -13421773);

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ set to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
		guistate.put("text:url", url);
		url.m_94199_(32767);
		this.m_7787_(url);
		this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20,
				Component.m_237113_("Next"), e -> {
					CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankRegisterButtonMessage(0, x, y, z));
					ShellBankRegisterButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
		// The newlogin box is 99 wide starting at +25, so it ends at +124, leaving a gap before
		// newpassword at +133. Both are capped at 32767 characters.
		newlogin = new EditBox(this.f_96547_, this.f_97735_ + 25, this.f_97736_ + 90, 99, 20, Component.m_237113_(""));
		guistate.put("text:newlogin", newlogin);
		newlogin.m_94199_(32767);
		this.m_7787_(newlogin);
		this.m_142416_(new Button(this.f_97735_ + 79, this.f_97736_ + 126, 153, 20,
				Component.m_237113_("\u0417\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0438\u0440\u043E\u0432\u0430\u0442\u044C\u0441\u044F"), e -> {
					// Button indices are 0 for Next, 1 for the wide button and 2 for the left one.
					// The same index goes to the server message and to the local
					// handleButtonAction, so both sides must agree on its meaning.
					CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankRegisterButtonMessage(1, x, y, z));
					ShellBankRegisterButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 126, 54, 20,
				Component.m_237113_("\u041D\u0430\u0437\u0430\u0434"), e -> {
					CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankRegisterButtonMessage(2, x, y, z));
					ShellBankRegisterButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));
		newpassword = new EditBox(this.f_96547_, this.f_97735_ + 133, this.f_97736_ + 90, 99, 20, Component.m_237113_(""));
		guistate.put("text:newpassword", newpassword);
		newpassword.m_94199_(32767);
		// Adding a box here makes it a child of the screen; it must also be listed in m_6305_,
		// m_7933_ and m_181908_ to be drawn, typed into and updated.
		this.m_7787_(newpassword);
	}
}
