/*
 * A search filter bound to one world. test accepts a point when Blocks.matches approves the block
 * there, and gather passes its vector, owner and world to BlockSearch.collect. Its priority is
 * fixed at 4.
 */
package app.core;

import java.util.Vector;

class ResultFilter implements SearchFilter<SearchHit>
{
    final World world;
    final BlockSearch owner;
    
    ResultFilter(final BlockSearch owner, final World world) {
        this.owner = owner;
        this.world = world;
    }
    
    @Override
    public boolean test(final BlockPoint point) {
        return Blocks.matches(this.world.getBlock(point.getX(), point.getY(), point.getZ()));
    }
    
    @Override
    public int getPriority() {
        return 4;
    }
    
    @Override
    public int gather(final Vector<SearchHit> vector) {
        return BlockSearch.collect(this.owner, this.world, vector);
    }
}
