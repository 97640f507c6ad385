/*
 * Stores one block's id, meta and integer coordinates. reset overwrites all five, so one Quad can
 * be reused for another block rather than allocating a new one.
 */
package app.core;

/**
 * One block of the x-ray mesh: its id, meta and position.
 */
public class Quad {
    private int id;
    private int meta;
    private int x;
    private int y;
    private int z;

    public Quad(int id, int meta, int x, int y, int z) {
        reset(id, meta, x, y, z);
    }

    /**
     * The constructor delegates here, so building and reusing a Quad set the fields the same way.
     */
    public void reset(int id, int meta, int x, int y, int z) {
        this.id = id;
        this.meta = meta;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getId() {
        return id;
    }

    public int getMeta() {
        return meta;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
