// Stand-in for Minecraft: a server player's game mode (survival, creative...), which sets the player's abilities.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9244_;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9244_ = player;
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public boolean m_143473_(GameType type) {
		if (type == gameModeForPlayer)
			return false;
		// No previous game mode is kept and no update is sent to the client, unlike Minecraft's
		// changeGameModeForPlayer.
		gameModeForPlayer = type;
		Abilities a = f_9244_.m_150110_();
		boolean creative = type == GameType.CREATIVE;
		boolean spectator = type == GameType.SPECTATOR;
		a.f_35936_ = creative || spectator;
		if (!a.f_35936_)
			a.f_35935_ = false;
		a.f_35937_ = creative;
		a.f_35934_ = creative || spectator;
		a.f_35938_ = type == GameType.SURVIVAL || creative;
		return true;
	}
}
