package app.core;

/**
 * An operation's input or output, given by the label it stands at.
 */
public interface Operand {
    CodeLabel label();
}
