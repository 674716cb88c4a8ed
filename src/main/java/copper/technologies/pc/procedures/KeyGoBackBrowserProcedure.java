/*
 * Opens a screen one step back from the player's pc_ovarlay value. "site" leads to BrowserMenu,
 * "browser" and "menu" lead to DesktopMenu, and "desktop" leads to DesktopMenuMenu. Each of the
 * four checks reads the capability again and acts only for a ServerPlayer. Nothing opens for any
 * other entity or for a pc_ovarlay that matches none of the four strings.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.BrowserMenu;
import copper.technologies.pc.world.inventory.DesktopMenu;
import copper.technologies.pc.world.inventory.DesktopMenuMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class KeyGoBackBrowserProcedure {

   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

      // A null entity returns before the capability is read.
      if (entity == null) return;

      // If the capability is absent, the check runs against a new PlayerVariables and its
      // pc_ovarlay instead of failing.
      if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).pc_ovarlay.equals("site")
            && entity instanceof ServerPlayer serverPlayer) {
         // The same position goes into the menu's buffer and is passed to openScreen, which Forge
         // sends to the client as the screen's extra data.
         BlockPos _bpos = new BlockPos(x, y, z);
         NetworkHooks.openScreen(serverPlayer, new MenuProvider() {

            // Title text for the screen that opens.
            public Component m_5446_() {
               return Component.m_237113_("Browser");
            }

            // Builds the server-side menu with the given id and passes _bpos through m_130064_ on
            // a fresh buffer.
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
               return new BrowserMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
            }
         }, _bpos);
      }

      // The checks are separate ifs, not an else chain, so each later check runs on its own even
      // after an earlier screen has opened.
      if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).pc_ovarlay.equals("browser")
            && entity instanceof ServerPlayer serverPlayer1) {
         BlockPos _bpos = new BlockPos(x, y, z);
         NetworkHooks.openScreen(serverPlayer1, new MenuProvider() {

            public Component m_5446_() {
               return Component.m_237113_("Desktop");
            }

            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
               return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
            }
         }, _bpos);
      }

      if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).pc_ovarlay.equals("desktop")
            && entity instanceof ServerPlayer serverPlayer2) {
         BlockPos _bpos = new BlockPos(x, y, z);
         NetworkHooks.openScreen(serverPlayer2, new MenuProvider() {

            public Component m_5446_() {
               return Component.m_237113_("DesktopMenu");
            }

            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
               return new DesktopMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
            }
         }, _bpos);
      }

      // "menu" goes back to the same DesktopMenu as "browser".
      if ((entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).pc_ovarlay.equals("menu")
            && entity instanceof ServerPlayer serverPlayer3) {
         BlockPos _bpos = new BlockPos(x, y, z);
         NetworkHooks.openScreen(serverPlayer3, new MenuProvider() {

            public Component m_5446_() {
               return Component.m_237113_("Desktop");
            }

            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
               return new DesktopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
            }
         }, _bpos);
      }

   }

}
