package app.core;

/**
 * The client's own layered transform. Each layer leaves the bytes before its offset as they are
 * and XORs the rest with a key stream drawn from its seed; running the output through the same
 * chain again gives the input back.
 */
final class CipherEngine {

  private CipherEngine() {
  }

  /** Runs data through the layer, then through the layers after it. */
  static byte[] applyLayer(byte[] data, CipherState state, CipherBuffer buffer, CipherLayer layer) throws CipherException {
    state.next();
    buffer.reset();
    int key = layer.seed;
    for (int i = 0; i < data.length; i++) {
      if (i < layer.offset) {
        buffer.write(data[i]);
        continue;
      }
      key = key * 1103515245 + 12345;
      buffer.write(data[i] ^ (key >>> 16));
    }
    return CipherLayer.apply(buffer.toByteArray(), layer.next, state, buffer);
  }
}
