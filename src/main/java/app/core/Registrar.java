package app.core;

/**
 * Takes operations' registrations; handed in by the caller that runs them.
 */
public interface Registrar {
    Object register(int id, int quadType, Label2[] inputs, Label2[] outputs, int[] indices, String description, boolean flag);
}
