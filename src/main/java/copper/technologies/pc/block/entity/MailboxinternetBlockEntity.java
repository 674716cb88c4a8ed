/*
 * Binds CoptechContainerBlockEntity to the MAILBOXINTERNET block entity type for the given
 * position and state, passing 1 last.
 */
package copper.technologies.pc.block.entity;

import copper.technologies.pc.init.CoptechModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MailboxinternetBlockEntity extends CoptechContainerBlockEntity {
	public MailboxinternetBlockEntity(BlockPos position, BlockState state) {
		super(CoptechModBlockEntities.MAILBOXINTERNET.get(), position, state, 1);
	}
}
