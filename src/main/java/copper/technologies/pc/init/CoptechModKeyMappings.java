/*
 * Defines two client key bindings, registers them on the MOD bus, and turns their state changes
 * into network messages. Each binding overrides m_7249_ and compares the new state with the last
 * one it saw, so only edges act: BLOCK_OS_OPENER reports how long it was held on release, while
 * SUIT_VISION reports on press. Each report is sent to the server and also run at once for the
 * local player through the message's pressAction.
 */
package copper.technologies.pc.init;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.BlockOSOpenerMessage;
import copper.technologies.pc.network.SuitVisionMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CoptechModKeyMappings {
	public static final KeyMapping BLOCK_OS_OPENER = new KeyMapping("key.coptech.block_os_opener", 264, "key.categories.devices") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CoptechModKeyMappings.BLOCK_OS_OPENER_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Held time in milliseconds: a press at 1000 and a release at 1250 give dt = 250.
				// A release edge needs isDownOld to be true, which only follows a press edge, so
				// LASTPRESS is already set when it is read here.
				int dt = (int) (System.currentTimeMillis() - CoptechModKeyMappings.BLOCK_OS_OPENER_LASTPRESS);
				CoptechMod.PACKET_HANDLER.sendToServer(new BlockOSOpenerMessage(1, dt));
				BlockOSOpenerMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};

	public static final KeyMapping SUIT_VISION = new KeyMapping("key.coptech.suit_vision", 78, "key.categories.suit") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CoptechMod.PACKET_HANDLER.sendToServer(new SuitVisionMessage(0, 0));
				SuitVisionMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	private static long BLOCK_OS_OPENER_LASTPRESS = 0;
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(BLOCK_OS_OPENER);
		event.register(SUIT_VISION);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// On each client tick, m_90859_ is called on both mappings, but only while f_91080_ of
			// the Minecraft instance is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				BLOCK_OS_OPENER.m_90859_();
                SUIT_VISION.m_90859_();
			}
		}
	}
}
