// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Server server;
    public Config config;

    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    public Config getConfig() { return config; }
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public void saveConfig() {
        config.file.getParentFile().mkdirs();
        try {
            Files.write(config.file.toPath(), new Yaml().dumpAsMap(config.values).getBytes());
        } catch (IOException e) {
            // This stub throws, unlike Bukkit's saveConfig, which logs the failure.
            throw new UncheckedIOException(e);
        }
    }

    public static class Config {
        private final File file;
        private final Map<String, Object> defaults, values;

        public Config(File file) throws IOException {
            this.file = file;
            defaults = new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"));
            values = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()))) : new LinkedHashMap<>();
        }

        public Config options() { return this; }
        public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }

        public boolean getBoolean(String key) {
            // A stored value that is not a boolean reads as false here, while Bukkit falls back to
            // the default.
            return Boolean.TRUE.equals(values.getOrDefault(key, defaults.get(key)));
        }
    }
}
