/*
 * Immutable three-component vector with value equality and offsets from the view origin. A static
 * three-int array is created when the class loads.
 */
package app.core;

import java.util.Objects;

public class Vector32 {

    /**
     * Fields and constructors list components in x, z, y order, so callers passing x, y, z would
     * swap y and z.
     */
    private final double x, z, y;
    /**
     * Each delta reads the origin at call time, so results follow the current origin.
     */
    public double deltaX() {return x - ViewOrigin.getX();}
    public double deltaY() {return y - ViewOrigin.getY();}
    public double deltaZ() {return z - ViewOrigin.getZ();}
    private static int[] cache;

    static{
        if (getCache() == null){
            setCache(new int[3]);
        }
    }

    public Vector32 (double x, double z, double y) {
        this.x = x;
        this.z = z;
        this.y = y;
    }
    
    /**
     * Ints widen to double, so both constructors store the same values.
     */
    public Vector32(int x, int z, int y) {
        this.x = x;
        this.z = z;
        this.y = y;
    }
    public int getIntX() {return MathUtils.toInt(x);}
    public int getIntY() {return MathUtils.toInt(y);}
    public int getIntZ() {return MathUtils.toInt(z);}

    public double getX() {return x;}
    public double getY() {return y;}
    public double getZ() {return z;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Vector32 vector32 = (Vector32) o;
        return x == vector32.x && z == vector32.z && y == vector32.y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, z, y);
    }

    public static int[] getCache() {
        return cache;
    }

    public static void setCache(int[] cache) {
        Vector32.cache = cache;
    }
}
