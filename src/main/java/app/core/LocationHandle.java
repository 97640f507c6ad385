package app.core;

/**
 * PlacedHandle for a location; create unwraps a vector, a block type and a location ref, builds
 * the object through the bridge's location access and wraps it.
 */
public class LocationHandle extends PlacedHandle{
	public LocationHandle(Object o){
		super(o);
	}
	public static LocationHandle create(ValueReader vec, BlockTypeHandle bt, LocationRef loc){
		return new LocationHandle(Bridge.get().locationAccess.create(vec.unwrap(), bt.unwrap(), loc.unwrap()));
	}
}
