/*
 * List that stores each element passed to add(Object) as the owner's last added value before
 * appending it.
 */
package app.core;

import java.util.ArrayList;

class TrackingList extends ArrayList<Object> {
    final Recorder owner;

    @Override
    public boolean add(Object e) {
        owner.lastAdded = e;
        return super.add(e);
    }
    TrackingList(Recorder owner, int initialCapacity) {
        super(initialCapacity);
        this.owner = owner;
    }
}
