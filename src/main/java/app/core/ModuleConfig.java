/*
 * A ConfigBase that also carries a list of names and its own request field.
 */
package app.core;

import java.util.List;

class ModuleConfig extends ConfigBase {
    List<String> names;
    /**
     * Hides ConfigBase.request; both fields end up holding the same entry.
     */
    final RequestEntry request;

    ModuleConfig(RequestEntry request) {
        super(request);

        this.request = request;
    }
}
