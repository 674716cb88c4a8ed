/*
 * Draws the phone's number-entry page for a CustomPhoneMessagerMenu: background, barrier overlays,
 * a number panel image, a text box and three buttons. m_7856_ creates the EditBox called number
 * and puts it in the shared guistate map under "text:number", so code outside this class can reach
 * the typed text by that key. Rendering, key handling and m_181908_ all use number, so they rely
 * on m_7856_ having run first. Buttons 0 to 2 each send a CustomPhoneMessagerButtonMessage with
 * their index and position, and also run handleButtonAction locally.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.network.CustomPhoneMessagerButtonMessage;
import copper.technologies.pc.procedures.PhoneBarrierCopperProcedure;
import copper.technologies.pc.procedures.PhoneBarrierIronProcedure;
import copper.technologies.pc.world.inventory.CustomPhoneMessagerMenu;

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

public class CustomPhoneMessagerScreen extends AbstractContainerScreen<CustomPhoneMessagerMenu> {
	private final static HashMap<String, Object> guistate = CustomPhoneMessagerMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * This stays null until m_7856_ runs, and each run of m_7856_ replaces it with a new box.
	 */
	EditBox number;
	public CustomPhoneMessagerScreen(CustomPhoneMessagerMenu container, Inventory inventory, Component text) {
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
		// The text box is drawn last, after m_7025_, so it lies above the rest of the screen.
		number.m_6305_(ms, mouseX, mouseY, partialTicks);
	}
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/custom_phone_menu_chat.png"));
		this.m_93133_(ms, this.f_97735_-7, this.f_97736_-7, 0, 0, 123, 166, 123, 166);
		if(PhoneBarrierCopperProcedure.execute(entity)){
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/barrier_phone_copper.png"));
			this.m_93133_(ms, this.f_97735_-7, this.f_97736_-7, 0, 0, 123, 166, 123, 166);
		}
		if(PhoneBarrierIronProcedure.execute(entity)){
			RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/barrier_phone_iron.png"));
			this.m_93133_(ms, this.f_97735_-7, this.f_97736_-7, 0, 0, 123, 166, 123, 166);
		}
		RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/numberpanel.png"));
		// The panel is 123 by 44 and placed at +46, exactly where the 20-high text box created at
		// +26 ends.
		this.m_93133_(ms, this.f_97735_-7, this.f_97736_+46, 0, 0, 123, 44, 123, 44);
		RenderSystem.m_69461_();
	}
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true; 
		}
		// While the box reports m_93696_ as true, every key except 256 goes to it and its result
		// is returned; the superclass gets the key only otherwise.
		if (number.m_93696_())
			return number.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}
	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each m_181908_ call is passed on to the text box after the superclass has handled it.
		number.m_94120_();
	}
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack,"▃▆█", 77f, 6f, -1);
		this.f_96547_.m_92883_(poseStack,""+CoptechModVariables.MapVariables.get(world).time, 5f, 6f, -1);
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
		this.m_142416_(new Button(this.f_97735_+35, this.f_97736_+114, 42, 20, Component.m_237113_("Ⓑ"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new CustomPhoneMessagerButtonMessage(0, x, y, z));
			CustomPhoneMessagerButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		number = new EditBox(this.f_96547_, this.f_97735_+11, this.f_97736_+26, 84, 20, Component.m_237113_(""));
		// Because every m_7856_ writes the new box under the same key, the map always points at
		// the box currently shown.
		guistate.put("text:number", number);
		number.m_94199_(32767);
		this.m_7787_(this.number);
		// CLEAR and CALL are both 48 wide and sit at the same height, spanning 5 to 53 and 53 to
		// 101, so they touch with no gap.
		this.m_142416_(new Button(this.f_97735_+5, this.f_97736_+91, 48, 20, Component.m_237113_("ＣＬＥＡＲ"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new CustomPhoneMessagerButtonMessage(1, x, y, z));
			CustomPhoneMessagerButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_+53, this.f_97736_+91, 48, 20, Component.m_237113_("ＣＡＬＬ"), e -> {
			CoptechMod.PACKET_HANDLER.sendToServer(new CustomPhoneMessagerButtonMessage(2, x, y, z));
			CustomPhoneMessagerButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
