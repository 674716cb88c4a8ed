/*
 * Builds a two-slot container menu whose slots each accept only a fixed set of mod items, followed
 * by the player's slots. It overrides holder so the holder is looked up by a value read from the
 * opening buffer.
 */
package copper.technologies.pc.world.inventory;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.init.CoptechModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class TurretGUIMenu extends CoptechContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public TurretGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CoptechModMenus.TURRET_GUI.get(), id, inv, extraData, 2);
		// Accepts a stack only when its item is the same instance as one of these five registered
		// items; the count and the rest of the stack are not checked.
		addSlot(0, 61, 35, stack -> CoptechModItems.TURRET_MODULE_FIXER.get() == stack.m_41720_() || CoptechModItems.TURRET_MODULE_DEADSHOT.get() == stack.m_41720_() || CoptechModItems.TURRET_MODULE_HEALTHER.get() == stack.m_41720_() || CoptechModItems.TURRET_MODULE_ARMOR.get() == stack.m_41720_() || CoptechModItems.TURRET_MODULE_ARMOR_UNUSED.get() == stack.m_41720_());
		// The same kind of identity test, here against three items.
		addSlot(1, 97, 35, stack -> CoptechModItems.TURRET_DEVICE_ADAPTER.get() == stack.m_41720_() || CoptechModItems.TURRET_DEVICE_DEADSHOT.get() == stack.m_41720_() || CoptechModItems.TURRET_DEVICE_SPEAKER.get() == stack.m_41720_());
		addPlayerSlots(inv, 0, 0);
	}

	/** A turret is an entity: its id follows the position. */
	@Override
	protected ICapabilityProvider holder(FriendlyByteBuf extraData) {
		// With one readable byte or none (for example an empty buffer) there is nothing left to
		// read after the skipped byte, so there is no holder.
		if (extraData.readableBytes() <= 1)
			return null;
		// Skips one byte so that the next read starts just after it; with three readable bytes,
		// the value comes from the last two.
		extraData.readByte();
		return this.world.m_6815_(extraData.m_130242_());
	}
}
