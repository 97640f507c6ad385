package app.core;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;

public class Flags2 implements Modifiers {
    private final boolean deprecated;
    private boolean synthetic;
    private final boolean signed;

    Flags2(boolean isDeprecated, boolean isSynthetic, boolean isSigned) {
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
    private static Flags2 create(@Nullable Modifiers modifiers) {
        return modifiers == null ? null : new Flags2(modifiers.isDeprecated(), modifiers.isSynthetic(), modifiers.isSigned());
    }

    static Flags2 of(Modifiers modifier){
        return create(modifier);
    }

    public void setSynthetic(boolean synthetic) {
        this.synthetic = synthetic;
    }
}
