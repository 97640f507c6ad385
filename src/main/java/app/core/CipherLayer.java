package app.core;

/**
 * Link in a chain of cipher layers carrying a seed and offset; apply returns the data unchanged
 * for a null layer and otherwise passes all four arguments to CipherEngine.applyLayer.
 */
class CipherLayer{
	CipherLayer next;
	int seed;
	int offset;
	static byte[] apply(byte[] data, CipherLayer layer, CipherState state, CipherBuffer buffer) throws CipherException{
		return layer==null ? data : CipherEngine.applyLayer(data, state, buffer, layer);
	}
}
