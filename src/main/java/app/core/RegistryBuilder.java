/*
 * Collects keyed entries in insertion order and turns them into a Registry, which receives the
 * builder itself.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.UnmodifiableView;

public class RegistryBuilder extends BaseBuilder<RegistryBuilder>
{
    /**
     * Registering an existing key replaces its entry but keeps its original position.
     */
    private final Map<String, Entry> entries = new LinkedHashMap<>();

    RegistryBuilder(BaseBuilder<?> parent) {
        super(parent);
    }

    public RegistryBuilder register(String key, Entry entry) {
        entries.put(key, entry);
        return this;
    }

    public RegistryBuilder registerAll(Entry entry, String... keys) {
        for (String key : keys) {
            entries.put(key, entry);
        }
        return this;
    }

    public Registry build()
    {
        return new Registry(this);
    }

    /**
     * Returns the live map, so later registrations on this builder show through.
     */
    public @UnmodifiableView Map<String, Entry> getEntries() {
        return entries;
    }
}
