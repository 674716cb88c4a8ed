/*
 * Builds the TV station's channel selection screen. The constructor copies the position and player
 * from TvStationChannelsMenu, m_7027_ draws fixed labels and a numbered channel list, and m_7856_
 * adds nine buttons with ids 0 to 8. Each button sends its id with the x, y, z position to the
 * server through CoptechMod.PACKET_HANDLER, then calls
 * TvStationChannelsButtonMessage.handleButtonAction locally with the same values. The flag that
 * m_7856_ sets true is set back to false by m_7379_.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.TvStationChannelsButtonMessage;
import copper.technologies.pc.world.inventory.TvStationChannelsMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TvStationChannelsScreen extends AbstractContainerScreen<TvStationChannelsMenu> {
	private static final HashMap<String, Object> guistate = TvStationChannelsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TvStationChannelsScreen(TvStationChannelsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Same 256 by 200 as TvStationCenterScreen; m_7286_ draws exactly this size from the
		// tv_station_channels texture.
		this.f_97726_ = 256;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("coptech:textures/screens/tv_station_channels.png");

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
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls the player's m_6915_ and returns true, so it never reaches the
		// superclass; other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(ms, "Select channel:", 10, 15, -12829636);
		this.f_96547_.m_92883_(ms, "Channels information:", 10, 114, -12829636);
		this.f_96547_.m_92883_(ms, "Channel select:", 10, 60, -12829636);
		// "channel" is a fixed string, not a value read from any state.
		this.f_96547_.m_92883_(ms, "channel", 100, 60, -16751053);
		// List rows sit at x 10, 9 pixels apart (132, 141, 150, 159, 168); entry 1 at y 132 is
		// drawn last but appears above entry 2 at 141.
		this.f_96547_.m_92883_(ms, "2 -", 10, 141, -12829636);
		this.f_96547_.m_92883_(ms, "3 -", 10, 150, -12829636);
		this.f_96547_.m_92883_(ms, "4 -", 10, 159, -12829636);
		this.f_96547_.m_92883_(ms, "5 -", 10, 168, -12829636);
		// Names are drawn at x 28, on the same y as their numbers, so a number and its name must
		// keep matching y values.
		this.f_96547_.m_92883_(ms, "News channel", 28, 141, -10066330);
		this.f_96547_.m_92883_(ms, "Technology channel", 28, 150, -10066330);
		this.f_96547_.m_92883_(ms, "Movie channels", 28, 159, -10066330);
		this.f_96547_.m_92883_(ms, "Nature and cities", 28, 168, -10066330);
		this.f_96547_.m_92883_(ms, "1 -", 10, 132, -12829636);
		this.f_96547_.m_92883_(ms, "Custom channel", 28, 132, -10066330);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets to false the flag that m_7856_ set true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The top row repeats TvStationCenterScreen's positions at y offset -12, but the ids here
		// are 0 to 3 in creation order: Info 0, Control 1, Instruction 2, Channel 3.
		this.m_142416_(new Button(this.f_97735_ + 73, this.f_97736_ - 12, 36, 20, Component.m_237113_("Info"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(0, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ - 12, 54, 20, Component.m_237113_("Control"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(1, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ - 12, 72, 20, Component.m_237113_("Instruction"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(2, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 199, this.f_97736_ - 12, 45, 20, Component.m_237113_("Channel"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(3, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}));
		// Channel buttons send their label plus 2: "2" sends 4, "3" sends 5, and so on up to "5",
		// which sends 7. They are spaced 54 pixels apart at x offsets 10, 64, 118 and 172.
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 33, 27, 20, Component.m_237113_("2"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(4, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 64, this.f_97736_ + 33, 27, 20, Component.m_237113_("3"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(5, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 118, this.f_97736_ + 33, 27, 20, Component.m_237113_("4"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(6, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}));
		this.m_142416_(new Button(this.f_97735_ + 172, this.f_97736_ + 33, 27, 20, Component.m_237113_("5"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(7, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}));
		// Sends id 8 and spans the full 234 pixel width below the channel row, at y offset 78.
		this.m_142416_(new Button(this.f_97735_ + 10, this.f_97736_ + 78, 234, 20, Component.m_237113_("Switch channel"), e -> {
			if (true) {
				CoptechMod.PACKET_HANDLER.sendToServer(new TvStationChannelsButtonMessage(8, x, y, z));
				TvStationChannelsButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}));
	}
}
