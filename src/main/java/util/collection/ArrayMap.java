/*
 * Adds the java.util.Map interface to androidx SimpleArrayMap, which keeps keys and values in
 * compact arrays. The entry, key and value views are built lazily. The first call to entrySet,
 * keySet or values creates one MapBackedCollections helper for this map, and each view is then
 * built once and cached on that helper, so later calls return the same object. putAll grows the
 * storage once before inserting.
 */
package util.collection;

import androidx.collection.SimpleArrayMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements java.util.Map<K, V> {
    /**
     * Null until one of the view methods first needs it; all three share this one instance.
     */
    public MapBackedCollections collections;

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        MapBackedCollections views = collections;
        if (views == null) {
            views = new MapBackedCollections(this);
            collections = views;
        }
        MapCollections.EntrySet entries = views.entrySet;
        if (entries == null) {
            entries = views.new EntrySet();
            views.entrySet = entries;
        }
        return entries;
    }

    @Override
    public final Set<K> keySet() {
        MapBackedCollections views = collections;
        if (views == null) {
            views = new MapBackedCollections(this);
            collections = views;
        }
        MapCollections.KeySet keys = views.keySet;
        if (keys == null) {
            keys = views.new KeySet();
            views.keySet = keys;
        }
        return keys;
    }

    @Override
    public final Collection<V> values() {
        MapBackedCollections views = collections;
        if (views == null) {
            views = new MapBackedCollections(this);
            collections = views;
        }
        MapCollections.ValuesCollection values = views.valuesCollection;
        if (values == null) {
            values = views.new ValuesCollection();
            views.valuesCollection = values;
        }
        return values;
    }

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    public ArrayMap(ArrayMap map) {
        super(map);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for both sizes at once instead of growing step by step; overlapping keys
        // leave spare room, e.g. 5 entries plus 3 incoming with 2 shared reserves 8 slots for 6
        // entries.
        this.ensureCapacity(map.size() + this.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }
}
