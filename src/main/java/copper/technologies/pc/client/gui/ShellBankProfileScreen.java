/*
 * Shows a fixed-size bank profile page over a container menu. The page has a background image,
 * labels, the player's stored name and balance, a card status line, an editable url box and four
 * buttons. Size, block position and player all come from the ShellBankProfileMenu passed in. Setup
 * builds the url box, stores it in the menu's shared guistate map, and wires each button to send a
 * ShellBankProfileButtonMessage with its own index while running the same handler locally. Closing
 * resets the f_91068_ flag that setup turned on.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.network.ShellBankProfileButtonMessage;
import copper.technologies.pc.procedures.ShellCardOffProcedure;
import copper.technologies.pc.procedures.ShellCardOnProcedure;
import copper.technologies.pc.world.inventory.ShellBankProfileMenu;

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

public class ShellBankProfileScreen extends AbstractContainerScreen<ShellBankProfileMenu> {
	/**
	 * Static map shared with ShellBankProfileMenu; setup stores the url box here under "text:url",
	 * so code holding that map can reach the box and its text.
	 */
	private static final HashMap<String, Object> guistate = ShellBankProfileMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox url;

	public ShellBankProfileScreen(ShellBankProfileMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The screen size matches the 250 by 170 texture region drawn in m_7286_, so the image
		// covers the screen area exactly once.
		this.f_97726_ = 250;
		this.f_97727_ = 170;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop call comes before super, m_7025_ after it, and the url box
		// is drawn last so it is painted over everything else.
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
		// The texture is bound at slot 0 and drawn as one 250x170 region from its top-left corner,
		// placed one pixel left of f_97735_.
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/shellbank_site.png"));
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
		// While the url box passes its m_93696_ check it takes every key except Escape, and its
		// result is returned without reaching the superclass handler.
		if (url.m_93696_())
			return url.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	public void m_181908_() {
		super.m_181908_();
		// Calls m_94120_ on the url box each time the screen's own m_181908_ runs, so the box
		// advances in step with the screen.
		url.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {

		this.f_96547_.m_92883_(poseStack, "\u041C\u043E\u0439 \u043F\u0440\u043E\u0444\u0438\u043B\u044C", 88, 45, -13382656);

		this.f_96547_.m_92883_(poseStack, "\u0414\u0430\u043D\u043D\u044B\u0435 \u043E \u0432\u0430\u0448\u0435\u043C \u043F\u0440\u043E\u0444\u0438\u043B\u0435", 61, 54, -1);

		this.f_96547_.m_92883_(poseStack, "\u0412\u0430\u0448\u0435 \u0438\u043C\u044F:", 25, 81, -39373);

		// The name and balance are read from the player's capability on every draw. If the
		// capability is absent, a fresh default PlayerVariables is shown instead, and the leading
		// "" turns any field type into text.
		this.f_96547_.m_92883_(poseStack,

				"" + (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables())).player_name, 79, 81, -13421569);

		this.f_96547_.m_92883_(poseStack, "\u041d\u0430\u043B\u0438\u0447\u0438\u0435 \u043A\u0430\u0440\u0442\u044B:", 25, 90, -39373);

		// Both card procedures are checked independently and draw at the same spot (106, 90), so
		// the text shown depends only on which of them returns true.
		if (ShellCardOnProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "\u0418\u043C\u0435\u0435\u0442\u0441\u044F", 106, 90, -13421569);

		if (ShellCardOffProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "\u041E\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442", 106, 90, -13421569);

		this.f_96547_.m_92883_(poseStack, "\u0412\u0430\u0448 \u0431\u0430\u043B\u0430\u043D\u0441:", 25, 99, -39373);

		this.f_96547_.m_92883_(poseStack,

				"" + (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CoptechModVariables.PlayerVariables())).ShellbankBalance, 88, 99, -13421569);

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) from m_7856_, so the flag does not stay on after this screen
		// goes away.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Widgets are placed relative to f_97735_ and f_97736_. For example, the url box sits at
		// +16, +18 and is 180 wide, so the Next button starts right after it at +196 (16 + 180).
		url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
		guistate.put("text:url", url);
		url.m_94199_(32767);
		this.m_7787_(url);
		this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20,
				Component.m_237113_("Next"), e -> {
					// The index (0 to 3, one per button) picks the action. The message carries it
					// to the server, and handleButtonAction runs the same index with the same
					// position on the client, so renumbering a button changes its behavior on both
					// sides.
					CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankProfileButtonMessage(0, x, y, z));
					ShellBankProfileButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 16, this.f_97736_ + 126, 45, 20,
				Component.m_237113_("\u041D\u0430\u0437\u0430\u0434"), e -> {
					CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankProfileButtonMessage(1, x, y, z));
					ShellBankProfileButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 70, this.f_97736_ + 126, 81, 20,
				Component.m_237113_("\u0417\u0430\u043A\u0430\u0437\u0430\u0442\u044C \u043A\u0430\u0440\u0442\u0443"), e -> {
					CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankProfileButtonMessage(2, x, y, z));
					ShellBankProfileButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}));
		this.m_142416_(new Button(this.f_97735_ + 160, this.f_97736_ + 126, 72, 20,
				Component.m_237113_("\u0412\u044B\u0445\u043E\u0434 \u043F\u0440\u043E\u0444\u0438\u043B\u044F"), e -> {
					CoptechMod.PACKET_HANDLER.sendToServer(new ShellBankProfileButtonMessage(3, x, y, z));
					ShellBankProfileButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}));
	}
}
