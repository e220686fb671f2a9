package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a section of a configuration: values under dotted paths, a nested map being a
 * section.
 */
public class ConfigurationSection {

    protected final Map<String, Object> values;

    public ConfigurationSection(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * The value at the path, a section for a nested map, or null.
     */
    @SuppressWarnings("unchecked")
    public Object get(String path) {
        Object node = values;
        for( String key : path.split("\\.") ) {
            if( !(node instanceof Map<?, ?> map) )
                return null;
            node = map.get(key);
        }
        return node instanceof Map<?, ?> map ? new ConfigurationSection((Map<String, Object>) map) : node;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /**
     * Sets the value at the path, making the sections on the way; null removes it.
     */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        final String[] keys = path.split("\\.");
        Map<String, Object> map = values;
        for( int i = 0; i < keys.length - 1; i++ )
            map = (Map<String, Object>) map.compute(keys[i], (key, node) -> node instanceof Map ? node : new LinkedHashMap<>());
        if( value == null )
            map.remove(keys[keys.length - 1]);
        else
            map.put(keys[keys.length - 1], value);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection section ? section : null;
    }

    public String getString(String path, String def) {
        final Object value = get(path);
        return value == null ? def : value.toString();
    }

    public List<String> getStringList(String path) {
        final List<String> list = new ArrayList<>();
        // Unlike the server API, which keeps only strings and primitive wrappers, this adds each
        // element through String.valueOf, so a null or map element becomes text too.
        if( get(path) instanceof List<?> values )
            values.forEach(value -> list.add(String.valueOf(value)));
        return list;
    }

    /**
     * Gives 0 for a missing value, with no defaults to fall back to as the server API has.
     */
    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public long getLong(String path) {
        return get(path) instanceof Number number ? number.longValue() : 0;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean bool && bool;
    }
}
