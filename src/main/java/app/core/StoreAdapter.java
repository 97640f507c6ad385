/*
 * Backs a Store with a list used as a queue: put appends, take polls the head, and peek reads the
 * first element.
 */
package app.core;

public class StoreAdapter<K, T extends ListBase<K, T>> extends Store {

    public StoreAdapter(ListBase<K, T> list) {
        super(list);
    }

    public void put(Object object) {
        list().add(object);
    }

    public Object take() {
        return list().poll();
    }

    public Object peek() {
        return list().first();
    }
}
