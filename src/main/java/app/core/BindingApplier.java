/*
 * Stores a binding and passes it to each bar given to apply.
 */
package app.core;

class BindingApplier {
    BindingData binding;
    public void apply(BindingBar bar) {
        bar.applyBinding(binding);
    }
    public BindingApplier(BindingData binding) {
        this.binding = binding;
    }
}
