/*
 * create wraps whatever the shared provider reports as current at call time.
 */
package app.core;

public class ProviderWrapper extends HandleWrapper {
    public ProviderWrapper(Object obj) {
        super(obj);
    }

    public static ProviderWrapper create() {
        return new ProviderWrapper(GameAccess.getInstance().provider.current());
    }
}
