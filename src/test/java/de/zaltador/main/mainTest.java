/*
 * Drives the plugin through the stub server: start() builds a fresh Server in a temporary plugins
 * folder with alice as the sole operator, and chat() sends "name message" lines while capturing
 * the replies printed to System.out.
 */
package de.zaltador.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class mainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private Server start() throws Exception {
		return new Server(plugins.getRoot(), "alice");
	}

	private String chat(Server server, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Splits each line at its first space, so "bob /plugins x" sends "/plugins x" as bob.
		for (String line : lines) server.chat(line.split(" ")[0], line.substring(line.indexOf(' ') + 1));
		return out.toString("UTF-8");
	}

	@Test
	public void blocksAndCountsWithoutSpy() throws Exception {
		String blocked = "[bob] §cYou can not see the plugins! §e(You can edit this message in the config.yml)\n";
		assertEquals(blocked + blocked, chat(start(), "bob /PL", "bob /plugins x", "alice /pl"));
		assertEquals(blocked, chat(start(), "bob /Bukkit:ver"));
		// A count of 3 shows the counter survives restarts: two blocks on the first server, then
		// one on the second.
		assertTrue(Files.readString(plugins.getRoot().toPath().resolve("PluginSpyBlock/config.yml")).endsWith("\ncounter.bob: 3\n"));
	}

	@Test
	public void psbInfoAndReload() throws Exception {
		Server server = start();
		assertTrue(chat(server, "bob /psb", "bob /psb reload").contains("config.yml\n[bob] §5§l[§7PluginSpyBlock§5§l] §4You"));
		Files.writeString(plugins.getRoot().toPath().resolve("PluginSpyBlock/config.yml"), "blockmessage: '&aNo'\n");
		// CONSOLE skips the listeners but has operator rights, so the reload runs and the next
		// block shows the rewritten message.
		assertEquals("[CONSOLE] §aConfig reloadet!\n[bob] §aNo\n", chat(server, "CONSOLE /psb reload", "bob /pl"));
	}
}
