/*
 * Builds the TV station control screen. The constructor copies the position and player from
 * TvStationCenterMenu, m_7856_ creates fourteen buttons with ids 0 to 13 plus one text box, and
 * m_7027_ draws labels that include the player's current PlayerTVmode. Each button sends its id
 * with the x, y, z position to the server, then runs
 * TvStationCenterButtonMessage.handleButtonAction locally with the same values. The text box is
 * published in the static guistate map under "text:message", so any code holding that map can read
 * what was typed.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.network.TvStationCenterButtonMessage;
import copper.technologies.pc.world.inventory.TvStationCenterMenu;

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

public class TvStationCenterScreen extends AbstractContainerScreen<TvStationCenterMenu> {
	/**
	 * Static map owned by TvStationCenterMenu and shared by every instance; each m_7856_ call
	 * overwrites its "text:message" entry with the newest box.
	 */
	private static final HashMap<String, Object> guistate = TvStationCenterMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs; m_6305_, m_7933_ and m_181908_ all dereference it, so none of them
	 * may run before m_7856_.
	 */
	EditBox message;

	public TvStationCenterScreen(TvStationCenterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ also uses these two values as the draw size and texture size, so changing them
		// resizes the drawn texture region.
		this.f_97726_ = 256;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/screens/tv_station_center.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// Called last, after m_7333_, the superclass pass and m_7025_, with the same arguments.
		message.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is checked before the text box, so it still reaches the player's m_6915_ even
		// while the box reports m_93696_() as true.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While message.m_93696_() is true, the box receives every other key and its result is
		// returned, so the superclass never sees those keys.
		if (message.m_93696_())
			return message.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Forwards each m_181908_ call to the text box, after the superclass work.
		message.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(ms, "Mode:", 10, 15, -12829636);
		this.f_96547_.m_92883_(ms, "Select mode:", 10, 24, -12829636);
		// Reads PlayerTVmode from the player's capability; when the capability is absent, a fresh
		// PlayerVariables supplies the value, and "" + turns it into text. The orElse argument is
		// built on every call, because it is evaluated before orElse runs.
		this.f_96547_.m_92883_(ms, "" + (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).PlayerTVmode, 82, 24, -13382656);
		this.f_96547_.m_92883_(ms, "Send text to TV:", 10, 78, -12829636);
		this.f_96547_.m_92883_(ms, "Advanced:", 10, 69, -12829636);
		this.f_96547_.m_92883_(ms, "(Only if \"Message\" mode)", 118, 78, -65536);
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
		// Ids follow creation order, not screen position: Info is id 0 at + 73, while Control, id
		// 1, sits to its left at + 10. The top row uses a y offset of -12, placing it above
		// f_97736_.
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ - 12, 36, 20, Component.m_237113_("Info"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(0, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ - 12, 54, 20, Component.m_237113_("Control"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(1, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 42, 72, 20, Component.m_237113_("RVD Player"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(2, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 91, this.f_97736_ + 42, 63, 20, Component.m_237113_("Message"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(3, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 163, this.f_97736_ + 42, 63, 20, Component.m_237113_("Vinyl disk"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(4, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ - 12, 72, 20, Component.m_237113_("Instruction"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(5, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}));
		// Created between button ids 5 and 6; the box takes no id, so the numbering continues at 6
		// without a gap.
		message = new EditBox(this.f_96547_, this.f_97735_ + 10, this.f_97736_ + 87, 234, 20, Component.m_237113_(""));
		guistate.put("text:message", message);
		// Passes 32767 to m_94199_ before the box is handed to m_7787_.
		message.m_94199_(32767);
		this.m_7787_(message);
		// Uses the same x offset and 234 pixel width as the text box above it, and sends id 6.
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 105, 234, 20, Component.m_237113_("Prepare for broadcast"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(6, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 132, 72, 20, Component.m_237113_("Play RVD disk"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(7, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}));
		// The bottom two rows split into columns at x offsets 10, 91 and 181; ids still follow
		// creation order, so Turn OFF is 8 while Play Vinyl, in the row above, is 10.
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 159, 72, 20, Component.m_237113_("Turn OFF"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(8, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 91, this.f_97736_ + 159, 81, 20, Component.m_237113_("Abort"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(9, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 91, this.f_97736_ + 132, 81, 20, Component.m_237113_("Play Vinyl"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(10, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 181, this.f_97736_ + 159, 63, 20, Component.m_237113_("Exit"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(11, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 181, this.f_97736_ + 132, 63, 20, Component.m_237113_("Send TV"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(12, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}));
		// Channel sends id 13 here, while the button at the same place in TvStationChannelsScreen
		// sends id 3, because each screen numbers its own buttons and uses its own message class.
		this.m_142416_(new Button(this.f_97735_ + 199, this.f_97736_ - 12, 45, 20, Component.m_237113_("Channel"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationCenterButtonMessage(13, x, y, z));
				TvStationCenterButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}));
	}
}
