/** Stand-in for androidx.collection's package-private MapCollections with its KeySet, EntrySet and ValuesCollection (collection 1.1.0), which the copies cannot reach; declarations only. */
package util.collection;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public abstract class MapCollections<K, V> {
    public EntrySet entrySet;
    public KeySet keySet;
    public ValuesCollection valuesCollection;

    public abstract int getSize();

    public abstract Object getElement(int index, int column);

    public abstract int indexOfKey(Object key);

    public abstract int indexOfValue(Object value);

    public abstract void putEntry(K key, V value);

    public abstract V setValueAt(int index, V value);

    public abstract void removeAt(int index);

    public abstract Map<K, V> getMap();

    public abstract void clearBacking();

    /**
     * Unlike androidx, whose sets read the backing map, each of these three classes gives a null
     * iterator() and a size() of 0.
     */
    public class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return null;
        }

        @Override
        public int size() {
            return 0;
        }
    }

    public class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return null;
        }

        @Override
        public int size() {
            return 0;
        }
    }

    public class ValuesCollection extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return null;
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
