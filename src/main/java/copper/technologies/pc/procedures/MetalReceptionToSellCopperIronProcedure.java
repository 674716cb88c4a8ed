/*
 * Exchanges one COPPER_IRON_INGOT for a COIN stack when the player's inventory passes the m_36063_
 * test for the ingot. Without the ingot, a refusal text goes to a player holding
 * ENOHPELET_TURNED_ON. The custom copper and iron phones also trigger it if Notification is true.
 * The text is sent only when !f_19853_.m_5776_() holds, and non-player entities are left
 * untouched.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class MetalReceptionToSellCopperIronProcedure {

   public static void execute(Entity entity) {

      // Null entities return at once.
      if (entity == null) return;

      if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_IRON_INGOT.get()))) {
         if (entity instanceof Player _player) {
            ItemStack _stktoremove = new ItemStack(CoptechModItems.COPPER_IRON_INGOT.get());
            // Item identity, not stack equality, decides the match, and the count 1 limits removal
            // to a single ingot.
            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
         }
         if (entity instanceof Player _player) {
            ItemStack _setstack = new ItemStack(CoptechModItems.COIN.get());
            _setstack.m_41764_(2);
            // COIN gets 2 through m_41764_; anything that does not fit in the inventory is dropped
            // by giveItemToPlayer.
            ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
         }
      }
      // Without the ingot, a switched-on phone gets the refusal message
      else if ((!(entity instanceof Player _playerHasItem1) || !_playerHasItem1.m_150109_().m_36063_(new ItemStack(CoptechModItems.COPPER_IRON_INGOT.get())))
            && (entity instanceof Player _playerHasItem2 && _playerHasItem2.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_TURNED_ON.get()))
                  || entity instanceof Player _playerHasItem3 && (_playerHasItem3.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_COPPER_CUSTOM_ON.get()))
                        && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification)
                  || entity instanceof Player _playerHasItem4 && (_playerHasItem4.m_150109_().m_36063_(new ItemStack(CoptechModItems.ENOHPELET_IRON_CUSTOM_ON.get()))
                        && (entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoptechModVariables.PlayerVariables())).Notification))
            && entity instanceof Player _player && !_player.f_19853_.m_5776_())
         _player.m_5661_(Component.m_237113_("\u00A7e\u2709\u00A7r mmm.metallbank.craft: There are not enough funds in your account to confirm the operation"), false);
   }

}
