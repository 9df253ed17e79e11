/** Stand-in for androidx.collection's package-private anonymous MapCollections of ArrayMap (ArrayMap$1) (collection 1.1.0), which the copies cannot reach; declarations only. */
package util.collection;

import java.util.Map;

public class MapBackedCollections extends MapCollections<Object, Object> {
    /**
     * Unlike ArrayMap's own collections, these methods ignore the map given here: they return 0 or
     * null, or do nothing.
     */
    public MapBackedCollections(ArrayMap map) {
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public Object getElement(int index, int column) {
        return null;
    }

    @Override
    public int indexOfKey(Object key) {
        return 0;
    }

    @Override
    public int indexOfValue(Object value) {
        return 0;
    }

    @Override
    public void putEntry(Object key, Object value) {
    }

    @Override
    public Object setValueAt(int index, Object value) {
        return null;
    }

    @Override
    public void removeAt(int index) {
    }

    @Override
    public Map<Object, Object> getMap() {
        return null;
    }

    @Override
    public void clearBacking() {
    }
}
