/*
 * Builds a 250 by 170 container screen over the shared site background, with three text boxes (a
 * wide top box and two side-by-side entry boxes) and four buttons. m_7856_ creates the widgets and
 * stores all three boxes in the static guistate map taken from ShellBankHomeMenu, under text:url,
 * text:shelllogin and text:shellpass. m_6305_, m_7933_ and m_181908_ dereference all three boxes,
 * so they depend on m_7856_ having run first. Each button sends a ShellBankHomeButtonMessage with
 * its index and the menu's x, y, z to the server, and also calls handleButtonAction locally with
 * the same values.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.ShellBankHomeButtonMessage;
import copper.technologies.pc.world.inventory.ShellBankHomeMenu;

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

public class ShellBankHomeScreen extends AbstractContainerScreen<ShellBankHomeMenu> {
	/**
	 * This is the same map object as ShellBankHomeMenu.guistate, not a copy, and it is shared by
	 * every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = ShellBankHomeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox url;
	EditBox shelllogin;
	EditBox shellpass;
	public ShellBankHomeScreen(ShellBankHomeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values equal the 250 and 170 passed for the background texture in m_7286_.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		url.m_6305_(ms, mouseX, mouseY, partialTicks);
		shelllogin.m_6305_(ms, mouseX, mouseY, partialTicks);
		// All three boxes are called here explicitly because they were added with m_7787_. The
		// buttons, added with m_142416_, get no call here.
		shellpass.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/shellbank_site.png"));
		// The background is placed one pixel left of f_97735_ at its full 250 by 170 texture size.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key. It is tested before any box focus, so it always
		// reaches m_6915_ and returns true.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Only the first box, in the order url, shelllogin, shellpass, whose m_93696_ is true
		// receives the key. If none is, the superclass handles it.
		if (url.m_93696_())
			return url.m_7933_(key, b, c);
		if (shelllogin.m_93696_())
			return shelllogin.m_7933_(key, b, c);
		if (shellpass.m_93696_())
			return shellpass.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box has to be listed here as well, or it would miss this per-call m_94120_ update.
		url.m_94120_();
		shelllogin.m_94120_();
		shellpass.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "\u0414\u043e\u0431\u0440\u043e \u043f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c!", 79, 45, -13382656);
		this.f_96547_.m_92883_(poseStack, "ShellBank Online - Home", 61, 54, -1);
		// The two labels sit at x 25 and 133, the same x offsets used for shelllogin and shellpass
		// in m_7856_. At y 81 they are 9 pixels above the boxes' y offset of 90.
		this.f_96547_.m_92883_(poseStack, "\u041b\u043e\u0433\u0438\u043d:", 25, 81, -11513776);
		this.f_96547_.m_92883_(poseStack, "\u041f\u0430\u0440\u043e\u043b\u044c", 133, 81, -13421773);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call that m_7856_ makes on the same f_91068_ object.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
		guistate.put("text:url", url);
		url.m_94199_(32767);
		this.m_7787_(this.url);
		this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20, Component.m_237113_("Next"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankHomeButtonMessage(0, x, y, z));
                ShellBankHomeButtonMessage.handleButtonAction(entity, 0, x, y, z);
            }
        }));
		// Indices follow creation order rather than position: index 3 sits at x 16, left of index
		// 1 at 79 and index 2 at 169.
		this.m_142416_(new Button(this.f_97735_ + 79, this.f_97736_ + 126, 82, 20, Component.m_237113_("\u0420\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044f"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankHomeButtonMessage(1, x, y, z));
                ShellBankHomeButtonMessage.handleButtonAction(entity, 1, x, y, z);
            }
        }));
		// The anonymous subclass passes its own label string to m_94167_ whenever m_94155_() is
		// empty, and null otherwise. It rechecks after both m_94164_ and m_94192_, and the
		// initializer block passes the label once before either override has run.
		shelllogin = new EditBox(this.f_96547_, this.f_97735_ + 25, this.f_97736_ + 90, 99, 20, Component.m_237113_("\u041b\u043e\u0433\u0438\u043d")) {
            {
                m_94167_("\u041b\u043e\u0433\u0438\u043d");
            }
            @Override
            public void m_94164_(String text) {
                // super runs first so that the emptiness check reads the value after the change.
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("\u041b\u043e\u0433\u0438\u043d");
                else
                    m_94167_(null);
            }
            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("\u041b\u043e\u0433\u0438\u043d");
                else
                    m_94167_(null);
            }
        };
		// The map holds this instance itself, so the m_94199_ call that follows also applies to
		// the object reached through guistate.
		guistate.put("text:shelllogin", shelllogin);
		shelllogin.m_94199_(32767);
		this.m_7787_(this.shelllogin);
		this.m_142416_(new Button(this.f_97735_ + 169, this.f_97736_ + 126, 54, 20, Component.m_237113_("\u0412\u043e\u0439\u0442\u0438"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankHomeButtonMessage(2, x, y, z));
                ShellBankHomeButtonMessage.handleButtonAction(entity, 2, x, y, z);
            }
        }));
		this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 126, 54, 20, Component.m_237113_("\u0412\u044b\u0445\u043e\u0434"), e -> {
            if (true) {
                CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankHomeButtonMessage(3, x, y, z));
                ShellBankHomeButtonMessage.handleButtonAction(entity, 3, x, y, z);
            }
        }));
		// This follows the same pattern as shelllogin but uses its own label string, so each box
		// passes a different label to m_94167_ when empty.
		shellpass = new EditBox(this.f_96547_, this.f_97735_ + 133, this.f_97736_ + 90, 99, 20, Component.m_237113_("\u041f\u0430\u0440\u043e\u043b\u044c")) {
            {
                m_94167_("\u041f\u0430\u0440\u043e\u043b\u044c");
            }
            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                if (m_94155_().isEmpty())
                    m_94167_("\u041f\u0430\u0440\u043e\u043b\u044c");
                else
                    m_94167_(null);
            }
            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty())
                    m_94167_("\u041f\u0430\u0440\u043e\u043b\u044c");
                else
                    m_94167_(null);
            }
        };
		guistate.put("text:shellpass", shellpass);
		shellpass.m_94199_(32767);
		this.m_7787_(this.shellpass);
	}
}
