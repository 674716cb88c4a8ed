/*
 * Client screen for CustomPhoneMenu that draws a phone face from world and player state. The
 * constructor copies the world, block position and player out of the menu, and the drawing and
 * button code read only those copies. Each frame, m_7286_ layers the textures whose Phone*
 * procedures return true, and m_7027_ draws text taken from CoptechModVariables map data, the
 * stored coordinates and the player's capability data. The single button in m_7856_ sends button
 * id 0 with the stored coordinates to the server and runs the same action on the client.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.network.CustomPhoneButtonMessage;
import copper.technologies.pc.procedures.PhoneBackgroundCityProcedure;
import copper.technologies.pc.procedures.PhoneBackgroundDirtProcedure;
import copper.technologies.pc.procedures.PhoneBackgroundSkyProcedure;
import copper.technologies.pc.procedures.PhoneBackgroundSystemProcedure;
import copper.technologies.pc.procedures.PhoneBarrierCopperProcedure;
import copper.technologies.pc.procedures.PhoneBarrierIronProcedure;
import copper.technologies.pc.procedures.PhoneVisualSMSProcedure;
import copper.technologies.pc.procedures.PhoneVisualTimeProcedure;
import copper.technologies.pc.procedures.PhoneVisualWeatherProcedure;
import copper.technologies.pc.procedures.PhoneVisualXYZProcedure;
import copper.technologies.pc.world.inventory.CustomPhoneMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CustomPhoneScreen extends AbstractContainerScreen<CustomPhoneMenu> {
	/**
	 * Refers to the very map object held statically by CustomPhoneMenu, so every instance of this
	 * screen and the menu class share it.
	 */
	private final static HashMap<String, Object> guistate = CustomPhoneMenu.guistate;
	private final Level world;
	/**
	 * Final copies made at construction, so the "X=", "Y=" and "Z=" values never change while the
	 * screen stays open.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * The menu's world, x, y, z and entity fields must already be set, since they are copied only
	 * here.
	 */
	public CustomPhoneScreen(CustomPhoneMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 113;
		this.f_97727_ = 155;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These state calls are paired with the m_69461_ call at the end of this method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The checks are independent ifs rather than else-ifs, so several textures can be drawn in
		// one frame. Each one covers the same 123x166 area starting 7 pixels above and left of the
		// f_97735_/f_97736_ origin, so later ones paint over earlier ones. The two barrier
		// textures, tested against the player rather than the world, always end up on top.
		if (PhoneBackgroundCityProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/background_1.png"));
			this.m_93133_(ms, this.f_97735_ - 7, this.f_97736_ - 7, 0, 0, 123, 166, 123, 166);
		}
		if (PhoneBackgroundDirtProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/background_2.png"));
			this.m_93133_(ms, this.f_97735_ - 7, this.f_97736_ - 7, 0, 0, 123, 166, 123, 166);
		}
		if (PhoneBackgroundSkyProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/background_3.png"));
			this.m_93133_(ms, this.f_97735_ - 7, this.f_97736_ - 7, 0, 0, 123, 166, 123, 166);
		}
		if (PhoneBackgroundSystemProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/background_4.png"));
			this.m_93133_(ms, this.f_97735_ - 7, this.f_97736_ - 7, 0, 0, 123, 166, 123, 166);
		}
		if (PhoneBarrierCopperProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/barrier_phone_copper.png"));
			this.m_93133_(ms, this.f_97735_ - 7, this.f_97736_ - 7, 0, 0, 123, 166, 123, 166);
		}
		if (PhoneBarrierIronProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/barrier_phone_iron.png"));
			this.m_93133_(ms, this.f_97735_ - 7, this.f_97736_ - 7, 0, 0, 123, 166, 123, 166);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and returns true, so the superclass handler never receives
		// it.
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
		// MapVariables.get(world) is looked up again for each value on every frame, so changes to
		// the map data show up without reopening the screen.
		if (PhoneVisualTimeProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, ("" + (CoptechModVariables.MapVariables.get(world).time)), (float) (11), (float) (24), -1);
		if (PhoneVisualWeatherProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, ("" + (CoptechModVariables.MapVariables.get(world).weathericon)), (float) (77), (float) (24), -13261);
		// Drawn with no procedure check, unlike the other values.
		this.f_96547_.m_92883_(ms, ("" + (CoptechModVariables.MapVariables.get(world).phone_background)), (float) (5), (float) (100),
				-6710887);
		// The procedure is evaluated seven times per frame. Labels sit at x 11 and values at x 23,
		// on rows 51, 60 and 69, which are 9 pixels apart.
		if (PhoneVisualXYZProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, "Locate:", (float) (11), (float) (37), -1);
		if (PhoneVisualXYZProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, "X=", (float) (11), (float) (51), -1);
		if (PhoneVisualXYZProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, "Y=", (float) (11), (float) (60), -1);
		if (PhoneVisualXYZProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, "Z=", (float) (11), (float) (69), -1);
		if (PhoneVisualXYZProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, ("" + x), (float) (23), (float) (51), -6684775);
		if (PhoneVisualXYZProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, ("" + y), (float) (23), (float) (60), -6684775);
		if (PhoneVisualXYZProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, ("" + z), (float) (23), (float) (69), -6684775);
		if (PhoneVisualSMSProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, "SMS:", (float) (11), (float) (82), -26368);
		// If the player lacks the capability, a fresh PlayerVariables supplies the Notification
		// text instead.
		if (PhoneVisualSMSProcedure.execute(entity))
			this.f_96547_.m_92883_(ms, ("" + (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification), (float) (35),
					(float) (82), -256);
		this.f_96547_.m_92883_(ms, "▃▆█", (float) (77), (float) (6), -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_, so the flag is set only while this
		// screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button is placed 35 and 114 pixels from the f_97735_/f_97736_ origin and is 42x20. A
		// click sends message id 0 to the server and also calls handleButtonAction locally with
		// the same arguments, so the action runs on both sides.
		this.m_142416_(new Button(this.f_97735_ + 35, this.f_97736_ + 114, 42, 20, Component.m_237113_("Ⓜ"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new CustomPhoneButtonMessage(0, x, y, z));
			CustomPhoneButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
