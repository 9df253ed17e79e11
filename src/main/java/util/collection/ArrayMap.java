package util.collection;

import androidx.collection.SimpleArrayMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The entry, key and value views share one MapBackedCollections, made on first request. Each view
 * is cached, so repeated calls return the same object.
 */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements java.util.Map<K, V> {
    public MapBackedCollections collections;

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        MapBackedCollections mVar = collections;
        if (mVar == null) {
            mVar = new MapBackedCollections(this);
            collections = mVar;
        }
        MapCollections.EntrySet bVar = mVar.entrySet;
        if (bVar == null) {
            bVar = mVar.new EntrySet();
            mVar.entrySet = bVar;
        }
        return bVar;
    }

    @Override
    public final Set<K> keySet() {
        MapBackedCollections mVar = collections;
        if (mVar == null) {
            mVar = new MapBackedCollections(this);
            collections = mVar;
        }
        MapCollections.KeySet cVar = mVar.keySet;
        if (cVar == null) {
            cVar = mVar.new KeySet();
            mVar.keySet = cVar;
        }
        return cVar;
    }

    @Override
    public final Collection<V> values() {
        MapBackedCollections mVar = collections;
        if (mVar == null) {
            mVar = new MapBackedCollections(this);
            collections = mVar;
        }
        MapCollections.ValuesCollection eVar = mVar.valuesCollection;
        if (eVar == null) {
            eVar = mVar.new ValuesCollection();
            mVar.valuesCollection = eVar;
        }
        return eVar;
    }

    public ArrayMap() {
    }

    public ArrayMap(int i) {
        super(i);
    }

    public ArrayMap(ArrayMap arrayMap) {
        super(arrayMap);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        // Capacity is requested once for the sum, e.g. 3 entries plus 5 incoming asks for 8. Keys
        // already present make it an overcount, never too small.
        this.ensureCapacity(map.size() + this.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }
}
