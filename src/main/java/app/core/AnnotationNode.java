package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * An annotation read from a class: its type descriptor and its element values by name.
 */
public class AnnotationNode implements TagOwner {
    public final String descriptor;
    public final Map<String, Tag> values = new LinkedHashMap<>();

    public AnnotationNode(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return "@" + descriptor + values.entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining(", ", "(", ")"));
    }
}
