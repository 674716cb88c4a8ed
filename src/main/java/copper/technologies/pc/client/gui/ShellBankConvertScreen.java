/*
 * Builds a fixed 250 by 170 container screen with one wide text box, a row of three 16-pixel icons
 * each paired with a button, and three more buttons along the bottom. m_7856_ creates the widgets
 * and stores the box in the static guistate map shared with ShellBankConvertMenu. m_6305_, m_7933_
 * and m_181908_ then dereference that box, so m_7856_ has to run before them. Every button sends a
 * ShellBankConvertButtonMessage with its index and the menu's x, y, z to the server, and also
 * calls handleButtonAction locally with the same values. m_7379_ sets back to false the f_91068_
 * flag that m_7856_ sets to true.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.ShellBankConvertButtonMessage;
import copper.technologies.pc.world.inventory.ShellBankConvertMenu;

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

public class ShellBankConvertScreen extends AbstractContainerScreen<ShellBankConvertMenu> {
	/**
	 * This is the same map object as ShellBankConvertMenu.guistate, not a copy, so entries put
	 * here can be reached through the menu class and by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = ShellBankConvertMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the menu in the constructor and sent unchanged in every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox url;
	public ShellBankConvertScreen(ShellBankConvertMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values equal the 250 and 170 passed for the background texture in m_7286_, so
		// keep them in step when resizing.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The box is called here explicitly because m_7856_ added it with m_7787_, while the
		// buttons, added with m_142416_, get no such call. url is null until m_7856_ has run.
		url.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/shellbank_site.png"));
		// The background is placed one pixel left of f_97735_ and draws the full 250 by 170
		// texture at its own size.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/transaction_3.png"));
		// Each icon sits 18 pixels left of its exchange button at the same y offset of 99. The
		// icons at 25, 97 and 169 end at 41, 113 and 185, leaving a 2-pixel gap before the buttons
		// created in m_7856_ at 43, 115 and 187.
		this.m_93133_(ms, this.f_97735_ + 25, this.f_97736_ + 99, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/transaction_4.png"));
		this.m_93133_(ms, this.f_97735_ + 97, this.f_97736_ + 99, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/transaction_5.png"));
		this.m_93133_(ms, this.f_97735_ + 169, this.f_97736_ + 99, 0, 0, 16, 16, 16, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key. It is checked before the focus test so that a
		// focused text box cannot take it, and it always returns true.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While url reports m_93696_ as true, every other key goes only to the box and never
		// reaches the superclass.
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
		// These coordinates carry no f_97735_ or f_97736_ offset, unlike the widget positions
		// built in m_7856_.
		this.f_96547_.m_92883_(poseStack, "\u041a\u043e\u043d\u0432\u0435\u0440\u0442\u0430\u0446\u0438\u044f \u0432\u0430\u043b\u044e\u0442\u044b", 79, 45, -13382656);
		this.f_96547_.m_92883_(poseStack, "\u0420\u0430\u0437\u043c\u0435\u043d GPD \u0432 EMD \u0438 \u0418\u0437\u0443\u043c\u0440\u0443\u0434\u044b", 61, 54, -1);
		this.f_96547_.m_92883_(poseStack, "\u041e\u0431\u0440\u0430\u0442\u0438\u0442\u0435 \u0432\u043d\u0438\u043c\u0430\u043d\u0438\u0435!", 16, 72, -39373);
		this.f_96547_.m_92883_(poseStack, "\u041c\u044b \u043d\u0435 \u0440\u0430\u0437\u043c\u0435\u043d\u0438\u0432\u0430\u0435\u043c EMD \u0438 \u0418\u0437\u0443\u043c\u0440\u0443\u0434\u044b \u0432 GPD!", 16, 81, -13421773);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) from m_7856_ on the same f_91068_ object, reached here through
		// Minecraft.m_91087_() rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// A new box is built on each m_7856_ call, so the field and the guistate entry then point
		// to the new instance, and nothing copies text over from the old one.
		url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
		guistate.put("text:url", url);
		url.m_94199_(32767);
		this.m_7787_(this.url);
		// Index 0 goes both into the message for the server and into the local handleButtonAction
		// call, so both sides act on the same number.
		this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20, Component.m_237113_("Next"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankConvertButtonMessage(0, x, y, z));
                ShellBankConvertButtonMessage.handleButtonAction(entity, 0, x, y, z);
            }
        }));
		// Indices 1 to 3 are the bottom row at y offset 126, and 4 to 6 are the exchange buttons
		// beside the icons at y offset 99.
		this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 126, 72, 20, Component.m_237113_("\u041d\u0430\u0437\u0430\u0434"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankConvertButtonMessage(1, x, y, z));
                ShellBankConvertButtonMessage.handleButtonAction(entity, 1, x, y, z);
            }
        }));
		this.m_142416_(new Button(this.f_97735_ + 97, this.f_97736_ + 126, 72, 20, Component.m_237113_("\u0412 \u043f\u0440\u043e\u0444\u0438\u043b\u044c"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankConvertButtonMessage(2, x, y, z));
                ShellBankConvertButtonMessage.handleButtonAction(entity, 2, x, y, z);
            }
        }));
		this.m_142416_(new Button(this.f_97735_ + 178, this.f_97736_ + 126, 54, 20, Component.m_237113_("\u0412\u044b\u0445\u043e\u0434"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankConvertButtonMessage(3, x, y, z));
                ShellBankConvertButtonMessage.handleButtonAction(entity, 3, x, y, z);
            }
        }));
		// Index 4 sits beside transaction_3.png, 5 beside transaction_4.png and 6 beside
		// transaction_5.png, so renumbering a button changes which index is sent from beside each
		// icon.
		this.m_142416_(new Button(this.f_97735_ + 43, this.f_97736_ + 99, 45, 20, Component.m_237113_("\u0420\u0430\u0437\u043c\u0435\u043d"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankConvertButtonMessage(4, x, y, z));
                ShellBankConvertButtonMessage.handleButtonAction(entity, 4, x, y, z);
            }
        }));
		this.m_142416_(new Button(this.f_97735_ + 115, this.f_97736_ + 99, 45, 20, Component.m_237113_("\u0420\u0430\u0437\u043c\u0435\u043d"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankConvertButtonMessage(5, x, y, z));
                ShellBankConvertButtonMessage.handleButtonAction(entity, 5, x, y, z);
            }
        }));
		this.m_142416_(new Button(this.f_97735_ + 187, this.f_97736_ + 99, 45, 20, Component.m_237113_("\u0420\u0430\u0437\u043c\u0435\u043d"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankConvertButtonMessage(6, x, y, z));
                ShellBankConvertButtonMessage.handleButtonAction(entity, 6, x, y, z);
            }
        }));
	}
}
