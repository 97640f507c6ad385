/*
 * Holds one field or method entry of a class file. It reads and writes it in class-file order: u2
 * access flags, u2 name index, u2 descriptor index, u2 attribute count, then the attributes. Name
 * and descriptor are looked up in the attached ConstantTable. collectAttributes and resolve move
 * the member onto another table and re-intern its strings, so the indices written by write match
 * that table.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * ClassMember represents a class member.
 */
public final class ClassMember {
	/**
	 * Creates a new <code>ClassMember</code> from a <code>DataInputStream</code>.
	 */
	ClassMember(ConstantTable pool, DataInputStream in) throws IOException {
		this(pool);
		read(in);
	}

	private ClassMember(ConstantTable pool) {
		this.pool = pool;
		accessFlags = 0;
		// Attributes stay null until read; write then emits a count of 0.
		this.attributes = null;
	}

	private void read(DataInputStream in) throws IOException {
		accessFlags = in.readUnsignedShort();
		nameIndex = in.readUnsignedShort();
		descriptorIndex = in.readUnsignedShort();
		int attributesCount = in.readUnsignedShort();
		attributes = new ArrayList<>();
		for (int i = 0; i < attributesCount; i++) {
			attributes.add(AttributeEntry.read(pool, in));
		}
	}

	public int getAccessFlags() {
		return accessFlags;
	}

	public String toString() {
		return getName() + " " + getDescriptor();
	}

	public String getName() {
		// Only the name is cached; the descriptor is looked up on every call.
		if (cachedName == null) {
			cachedName = pool.stringAt(nameIndex);
		}
		return cachedName;
	}

	public AttributeEntry findAttribute(String name) {
		return AttributeEntry.find(attributes, name);
	}

	public ConstantTable getPool() {
		return pool;
	}

	public int getConstantValueIndex() {
		// Modifier.STATIC has the same bit as the class-file static flag; a non-static member
		// reports 0, meaning no constant.
		if ((accessFlags & Modifier.STATIC) == 0)
			return 0;
		ConstantValueAttribute attribute = (ConstantValueAttribute) findAttribute("ConstantValue");
		if (attribute == null)
			return 0;
		return attribute.getIndex();
	}

	/**
	 * Keeps only the two annotation attributes, Signature and ConstantValue, copied into newPool;
	 * every other attribute is dropped.
	 */
	void collectAttributes(ConstantTable newPool) {
		List<AttributeEntry> newList = new ArrayList<>();
		AttributeEntry attribute = findAttribute("RuntimeInvisibleAnnotations");
		if (attribute != null)
			newList.add(attribute.copy(newPool, null));
		attribute = findAttribute("RuntimeVisibleAnnotations");
		if (attribute != null)
			newList.add(attribute.copy(newPool, null));
		attribute = findAttribute("Signature");
		if (attribute != null)
			newList.add(attribute.copy(newPool, null));
		int constantIndex = getConstantValueIndex();
		if (constantIndex != 0) {
			// Copies the constant out of the old pool, so this must run before pool is replaced.
			constantIndex = pool.copyEntry(constantIndex, newPool, null);
			newList.add(new ConstantValueAttribute(newPool, constantIndex));
		}
		attributes = newList;
		// getName and getDescriptor still read the old pool here; assigning pool last keeps that
		// order valid.
		nameIndex = newPool.intern(getName());
		descriptorIndex = newPool.intern(getDescriptor());
		pool = newPool;
	}

	/**
	 * Writes the member information to a <code>DataOutputStream</code>.
	 */
	void write(DataOutputStream out) throws IOException {
		out.writeShort(accessFlags);
		out.writeShort(nameIndex);
		out.writeShort(descriptorIndex);
		if (attributes == null)
			out.writeShort(0);
		else {
			out.writeShort(attributes.size());
			AttributeEntry.writeAll(attributes, out);
		}
	}

	public String getDescriptor() {
		return pool.stringAt(descriptorIndex);
	}

	ConstantTable pool;
	int accessFlags;
	String cachedName;
	int nameIndex;
	int descriptorIndex;
	List<AttributeEntry> attributes;

	/**
	 * Like collectAttributes, but copies every attribute into p instead of a selected few.
	 */
	void resolve(ConstantTable p) {
		nameIndex = p.intern(getName());
		descriptorIndex = p.intern(getDescriptor());
		attributes = AttributeEntry.copyAll(attributes, p);
		pool = p;
	}
}
