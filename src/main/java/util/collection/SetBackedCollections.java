/*
 * Adapts an ArraySet to the MapCollections views by treating each element as both key and value,
 * so index lookups, inserts, removals and clearing go straight to the set. setValueAt and getMap
 * need real values or a backing map, so they throw UnsupportedOperationException.
 */
package util.collection;

import java.util.Map;

public final class SetBackedCollections extends MapCollections<Object, Object> {
    public final ArraySet set;

    public SetBackedCollections(ArraySet set) {
        this.set = set;
    }

    @Override
    public final int getSize() {
        return set.size;
    }

    /**
     * The column is ignored because the set has a single array that serves as both key and value.
     */
    @Override
    public final Object getElement(int index, int column) {
        return set.elements[index];
    }

    @Override
    public final int indexOfKey(Object key) {
        return set.indexOf(key);
    }

    @Override
    public final int indexOfValue(Object value) {
        return set.indexOf(value);
    }

    @Override
    public final void putEntry(Object key, Object value) {
        set.add(key);
    }

    @Override
    public final void removeAt(int index) {
        set.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }
    @Override
    public final Map<Object, Object> getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final void clearBacking() {
        set.clear();
    }
}
