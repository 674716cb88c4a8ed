/*
 * Buys an ATM when the stack from m_21205_ has m_41613_ of at least 40 and is EMERDOLLAR. Forty
 * EMERDOLLAR are then removed, mail is set to "bankomat" and synced, and after a delay of 5 queued
 * through queueServerWork a ServerPlayer gets the Metallbank screen. Unlike the card order, no
 * text field is involved.
 */
package copper.technologies.pc.procedures;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.init.CoptechModItems;
import copper.technologies.pc.network.CoptechModVariables;
import copper.technologies.pc.world.inventory.MetallbankMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class MetallBankOrderATMProcedure {

   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

      // A null entity returns before its held stack is read.
      if (entity == null) return;

      // For example, 64 EMERDOLLAR passes, while 39 EMERDOLLAR or 40 of another item fail;
      // non-living entities are checked against ItemStack.f_41583_.
      if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41613_() >= (double) 40
            && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == CoptechModItems.EMERDOLLAR.get()) {
         if (entity instanceof Player _player) {
            ItemStack _stktoremove = new ItemStack(CoptechModItems.EMERDOLLAR.get());
            // Removal matches by item anywhere in the inventory and is capped at 40, not limited
            // to the checked stack.
            _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 40, _player.f_36095_.m_39730_());
         }
         {
            String _setval = "bankomat";
            // ifPresent makes the write and the sync a no-op when the capability is absent.
            entity.getCapability(CoptechModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
               capability.mail = _setval;
               capability.syncPlayerVariables(entity);
            });
         }
         // The screen opens later, inside the queued task; an entity that is not a ServerPlayer
         // gets no screen.
         CoptechMod.queueServerWork(5, () -> {
            if (entity instanceof ServerPlayer serverPlayer) {
               BlockPos _bpos = new BlockPos(x, y, z);
               NetworkHooks.openScreen(serverPlayer, new MenuProvider() {

                  public Component m_5446_() {
                     return Component.m_237113_("Metallbank");
                  }

                  public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                     return new MetallbankMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                  }
               }, _bpos);
            }
         });
      }

   }

}
