package app.core;

/**
 * An entity a ray may hit.
 */
public interface HitTarget {
	boolean isRemoved();

	boolean isPickable();
}
