/*
 * Drives the plugin through two console sessions and compares the captured output: the first loads
 * it, blocks a listed domain, lets a bypass player through and reads the saved config; the second
 * edits that file, reloads, and expects the new MOTD and the new entry.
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
	public void blocksListedEntriesAndReloads() throws Exception {
		Path config = Path.of("plugins/NoAds/config.yml");
		Files.deleteIfExists(config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream("join Staff noads.receive\njoin Vip noads.bypass\njoin Bob\nchat Bob visit mc.Example.COM\nchat Vip play.example.org\nchat Bob hi\nping\n".getBytes()));
		Server.main(new String[] { "target/classes" });
		String written = Files.readString(config);
		assertEquals("Blocked Domains (Messages): [.org, .serv.nu, .com, .gs, JOIN MY SERVER]\n", written.substring(written.indexOf("Blocked")));
		Files.writeString(config, written.replace("&cMOTD", "&bNew").replace(" .gs", " .gs, .xyz"));
		System.setIn(new ByteArrayInputStream("Bob /noads reload\nping\nchat Bob a.xyz\nBob /noads\n".getBytes()));
		// With no path, nothing is loaded again, so the plugin, command, listener and joined
		// players left in Server's static state by the first session are reused.
		Server.main(new String[0]);
		String warning = "[to Bob] §cPlease do not share server IPs!\n[to Staff] §aThe Player §cBob §ahas just tried to advertise and was stopped! Message: §7";
		// Bob's mixed-case mc.Example.COM is expected to be blocked by the lowercase .com entry,
		// and the bare /noads prints the usage text.
		assertEquals(warning + "visit mc.Example.COM\nBlocked: <Bob> visit mc.Example.COM\n<Vip> play.example.org\n<Bob> hi\n§cMOTD\n"
				+ "[to Bob] §aConfig reloaded!\n§bNew\n" + warning + "a.xyz\nBlocked: <Bob> a.xyz\n[to Bob] /noads reload\n", out.toString());
	}
}
