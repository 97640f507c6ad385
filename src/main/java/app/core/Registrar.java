package app.core;

/**
 * Takes operations' registrations; handed in by the caller that runs them.
 */
public interface Registrar {
    Object register(int id, int quadType, CodeLabel[] inputs, CodeLabel[] outputs, int[] indices, String description, boolean flag);
}
