// Stand-in for the server API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {

	public static Collection<Player> getOnlinePlayers() {
		return Server.players.values();
	}
}
