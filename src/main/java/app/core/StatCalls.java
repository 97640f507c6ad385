/*
 * Declares seven operations on an untyped stat object. Each is paired with a static helper that
 * calls it on a given StatCalls instance and passes its result back unchanged.
 */
package app.core;

/**
 * The bridge's access to the player's statistics.
 */
public interface StatCalls{
	double value(Object stat);
	double max(Object stat);
	int level(Object stat);
	int count(Object stat);
	boolean enabled(Object stat);
	void reset(Object stat);
	void clearChanged(Object stat);

	static double getDoubleValue(StatCalls access, Object stat){
		return access.value(stat);
	}
	static double getMaxValue(StatCalls access, Object stat){
		return access.max(stat);
	}
	static int getLevel(StatCalls access, Object stat){
		return access.level(stat);
	}
	static int getCount(StatCalls access, Object stat){
		return access.count(stat);
	}
	static boolean isEnabled(StatCalls access, Object stat){
		return access.enabled(stat);
	}
	/**
	 * The two void helpers only forward the call and return nothing.
	 */
	static void reset(StatCalls access, Object stat){
		access.reset(stat);
	}
	static void clearFlag(StatCalls access, Object stat){
		access.clearChanged(stat);
	}
}
