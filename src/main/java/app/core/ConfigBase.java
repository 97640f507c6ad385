/*
 * Holds a RequestEntry set once at construction and a name that is assigned later.
 */
package app.core;

class ConfigBase {
    String name;
    final RequestEntry request;

    ConfigBase(RequestEntry request) {
        this.request = request;
    }
}
