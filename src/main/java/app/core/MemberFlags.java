/*
 * Records a member's deprecated, synthetic and signed flags as a Modifiers value; of copies them
 * from another Modifiers, passing null through.
 */
package app.core;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

public class MemberFlags implements Modifiers {
    private final boolean deprecated;
    /**
     * Not final, unlike the other two flags, because setSynthetic may change it after
     * construction.
     */
    private boolean synthetic;
    private final boolean signed;

    MemberFlags(boolean isDeprecated, boolean isSynthetic, boolean isSigned) {
        this.deprecated = isDeprecated;
        this.synthetic = isSynthetic;
        this.signed = isSigned;
    }

    public boolean isDeprecated() {
        return this.deprecated;
    }

    public boolean isSynthetic() {
        return this.synthetic;
    }

    public boolean isSigned() {
        return this.signed;
    }

    @Nullable
    @Contract("!null -> !null; null -> null")
    private static MemberFlags create(@Nullable Modifiers modifiers) {
        // A null source gives null rather than a flag set; otherwise its three flags are read once
        // into a new instance.
        return modifiers == null ? null : new MemberFlags(modifiers.isDeprecated(), modifiers.isSynthetic(), modifiers.isSigned());
    }

    static MemberFlags of(Modifiers modifier){
        return create(modifier);
    }

    public void setSynthetic(boolean synthetic) {
        this.synthetic = synthetic;
    }
}
