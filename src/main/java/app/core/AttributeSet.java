package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of attribute met while writing a class, one for each name.
 */
final class AttributeSet {
    final List<Attribute> kinds = new ArrayList<>();

    void addAll(Attribute chain) {
        for (Attribute extra = chain; extra != null; extra = extra.next)
            if (kinds.stream().map(kind -> kind.name).noneMatch(extra.name::equals))
                kinds.add(extra);
    }
}
