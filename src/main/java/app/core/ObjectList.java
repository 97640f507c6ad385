/*
 * Wraps a handle whose items are fetched again from the shared store on each call; wrapObjects
 * wraps each fetched item, keeping order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ObjectList extends HandleWrapper {
    public ObjectList(Object obj) {
        super(obj);
    }
    public List<WrappedObject> wrapObjects() {
        ArrayList<WrappedObject> list = new ArrayList<>();
        for (Object item : fetchItems()) {
            list.add(new WrappedObject(item));
        }
        return list;
    }

    public List<Object> fetchItems() {
        return GameAccess.getInstance().store.list(this.handle);
    }
}
