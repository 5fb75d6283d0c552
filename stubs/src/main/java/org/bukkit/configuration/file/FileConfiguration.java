// Stand-in for Bukkit's FileConfiguration: its keys are whole dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public FileConfiguration(File file) {
        if(file.exists()) {
            try(FileReader in = new FileReader(file)) {
                values.putAll(new Yaml().load(in));
            } catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        if(copy) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public String getString(String path) {
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    /**
     * Unlike Bukkit's save, this does not create missing parent folders, so saveConfig makes them
     * first.
     */
    public void save(File file) {
        try(FileWriter out = new FileWriter(file)) {
            new Yaml().dump(values, out);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
