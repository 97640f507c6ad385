package app.core;

import java.util.List;

/**
 * An operation that keeps its inputs, outputs and index values as lists and turns them into arrays
 * when execute registers it with a Registrar. execute maps each Operand to its label and unboxes
 * each index, keeping list order, then passes them with the id, quad type, description and flag to
 * register and binds whatever that returns. The shorter constructor takes its id from a class-wide
 * value computed once when the class loads.
 */
public class Operation extends OperationSlot{
	public List<Integer> indices;
	public List<Operand> inputs;
	public List<Operand> outputs;
	/**
	 * Computed once in the static initializer; the short constructor narrows it to int, keeping
	 * only the low 32 bits.
	 */
	private static final long salt;
	/**
	 * Static initializers run in source order, so this value is ready before the static block
	 * below reads it.
	 */
	private static final long seed3 = BitKeyNode.union(-220736003083016141L, 8373705923809061977L, null).mix(219261219561392L);
	// decrypts the default operation id from the derived DES key
	static {
        try {
            javax.crypto.Cipher _c = javax.crypto.Cipher.getInstance("DES/CBC/NoPadding");
            javax.crypto.SecretKeyFactory _f = javax.crypto.SecretKeyFactory.getInstance("DES");
            // The key long is split into eight bytes, most significant first: byte i is the key
            // shifted left by i*8 bits and then right by 56.
            long _key = seed3 ^ 0x44652cca00cL;
            byte[] _kb = new byte[8];
            _kb[0] = (byte)(_key >>> 56);
            for (int _i = 1; _i < 8; _i++) _kb[_i] = (byte)(_key << (_i*8) >>> 56);
            // With CBC and a zero IV on a single block, the result equals plain DES decryption of
            // that block; NoPadding requires exactly eight input bytes, which the next lines
            // supply.
            _c.init(javax.crypto.Cipher.DECRYPT_MODE, _f.generateSecret(new javax.crypto.spec.DESKeySpec(_kb)), new javax.crypto.spec.IvParameterSpec(new byte[8]));
			long _v = -956486119520450612L;
			byte[] _b = _c.doFinal(new byte[]{(byte)(_v >>> 56), (byte)(_v >>> 48), (byte)(_v >>> 40), (byte)(_v >>> 32), (byte)(_v >>> 24), (byte)(_v >>> 16), (byte)(_v >>> 8), (byte)_v});
            // Reassembles the eight bytes big-endian, masking each with 0xff so a negative byte
            // does not sign-extend into the higher bits.
            salt = ((long)(_b[0]&0xff) << 56) | ((long)(_b[1]&0xff) << 48) | ((long)(_b[2]&0xff) << 40) | ((long)(_b[3]&0xff) << 32) | ((long)(_b[4]&0xff) << 24) | ((long)(_b[5]&0xff) << 16) | ((long)(_b[6]&0xff) << 8) | (long)(_b[7]&0xff);
        } catch (Throwable _t) { throw rethrow(_t); }
    }

	/**
	 * The three arrays are sized from the lists at call time, so elements added before execute are
	 * included; a null entry in indices throws on intValue.
	 */
	public void execute(Registrar registrar, boolean t){
		CodeLabel[] inputLabels = new CodeLabel[inputs.size()];
		CodeLabel[] outputLabels = new CodeLabel[outputs.size()];
		int[] indexValues = new int[indices.size()];
		for(int i = 0, size = inputLabels.length; i < size; i++){
			inputLabels[i] = inputs.get(i).label();
		}
		for(int i = 0, size = outputLabels.length; i < size; i++){
			outputLabels[i] = outputs.get(i).label();
		}
		for(int i = 0, size = indexValues.length; i < size; i++){
			indexValues[i] = indices.get(i).intValue();
		}
		bind(registrar.register(id, quadType, inputLabels, outputLabels, indexValues, description, t));
	}
	
	public Operation(int quadType, Style resultType, Operand[] inputs, Operand[] outputs, int[] indices, String description){
		// Uses the class-wide default id computed at load time.
		this((int) salt, quadType, resultType, inputs, outputs, indices, description);
	}
	public Operation(int id, int quadType, Style resultType, Operand[] inputs, Operand[] outputs, int[] indices, String description){
		super(id, quadType, resultType, description);
		// The arrays become lists here, and indices are boxed so execute can unbox them later.
		this.inputs = ArrayLists.asList(inputs);
		this.outputs = ArrayLists.asList(outputs);
		this.indices = ArrayLists.boxed(indices);
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
