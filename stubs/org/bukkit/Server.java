// Stands in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final List<String> operators;
	private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final JavaPlugin plugin;

	public Server(File pluginsFolder, String... operators) throws Exception {
		this.operators = List.of(operators);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public Server getPluginManager() {
		// Returns the server itself, whereas Bukkit's getPluginManager gives a separate
		// PluginManager.
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void chat(String name, String message) throws Exception {
		Player player = new Player(name, operators.contains(name));
		CommandSender sender = name.equals("CONSOLE") ? new CommandSender(name, true) : player;
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
		if (sender == player) for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
		String[] words = message.substring(1).split(" ");
		String command = words[0].toLowerCase();
		if (!event.isCancelled() && message.startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(command))
			plugin.onCommand(sender, new Command(command), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), args);
		for (Scanner input = new Scanner(System.in); input.hasNext();)
			server.chat(input.next(), input.nextLine().substring(1));
		server.plugin.onDisable();
	}
}
