// Stand-in for Minecraft: something that runs commands and hears their output.
package net.minecraft.commands;

public interface CommandSource {
	/** NULL: a source that hears nothing. */
	CommandSource f_80164_ = new CommandSource() {
	};
}
