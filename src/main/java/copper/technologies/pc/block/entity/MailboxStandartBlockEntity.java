/*
 * Binds CoptechContainerBlockEntity to the MAILBOX_STANDART block entity type for the given
 * position and state, passing 1 last.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MailboxStandartBlockEntity extends CoptechContainerBlockEntity {
	public MailboxStandartBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.MAILBOX_STANDART.get(), position, state, 1);
	}
}
