package app.core;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders Map.Entry objects by their Integer values, ascending; the entries must hold Integer
 * values.
 */
class EntryValueComparator implements Comparator{
	final EntrySorter owner;
	EntryValueComparator(EntrySorter owner){
		this.owner = owner;
	}
	@Override
	public int compare(Object first, Object second){
		// Both arguments are cast to Map.Entry and their values to Integer, so any other type
		// throws ClassCastException; for values 3 and 7 the result is negative.
		return ((Integer) ((Map.Entry) first).getValue()).compareTo(((Integer) ((Map.Entry) second).getValue()));
	}
}
