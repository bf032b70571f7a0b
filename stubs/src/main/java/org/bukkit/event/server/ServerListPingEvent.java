// Stand-in for the server API.
package org.bukkit.event.server;

public class ServerListPingEvent {

	public String motd;

	public void setMotd(String motd) {
		this.motd = motd;
	}
}
