/*
 * Empties the "text:BankName" field, and does nothing if the map is null or that entry is not an
 * EditBox.
 */
package copper.technologies.pc.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;

public class MetallBankCardOrderResetProcedure {

   public static void execute(HashMap guistate) {

      if (guistate == null) return;

      if (guistate.get("text:BankName") instanceof EditBox _tf)
         _tf.m_94144_((""));
   }

}
