/*
 * Runs the plugin once with a staff receiver, a bypass player and a plain player, then compares
 * the config it saved from scratch and the console output.
 */
package me.syreTor.NoAds;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	@Test
	public void blocksAdvertisingAndSetsMotd() throws Exception {
		Path config = Path.of("plugins/NoAds/config.yml");
		Files.deleteIfExists(config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream("join Staff noads.receive\njoin Vip noads.bypass\njoin Bob\nchat Bob my.NeT\nchat Vip my.net\nchat Bob hi\nping\n".getBytes()));
		Server.main(new String[] { "target/classes" });
		// The whole file is compared, so the key order and SnakeYAML's default flow style, with
		// its line wrapping, must match exactly.
		assertEquals("{Server MOTD: '&cMOTD', No Advertising Message: '&cPlease do not share server IPs!',\n"
				+ "  Staff Player Advertising Message: '&aThe Player &c%player% &ahas just tried to advertise\n"
				+ "    and was stopped! Message: &7%message%'}\n", Files.readString(config));
		// Bob's my.NeT is blocked and reported to Staff, while Vip's same domain and Bob's hi
		// pass.
		assertEquals("[to Bob] §cPlease do not share server IPs!\n[to Staff] §aThe Player §cBob §ahas just tried to advertise and was stopped! Message: §7my.NeT\n"
				+ "Blocked: <Bob> my.NeT\n<Vip> my.net\n<Bob> hi\n§cMOTD\n", out.toString());
	}
}
