package util.collection;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set kept as two parallel arrays: hashes in ascending order and each element at its hash's index.
 * Lookup is a binary search plus a scan over equal hashes; insert and remove shift the arrays.
 */
public final class ArraySet<E> implements java.util.Collection<E>, java.util.Set<E> {

    /**
     * Arrays of length 4 and 8 are pooled; other lengths are always freshly allocated.
     */
    private static final int BASE_SIZE = 4;
    static final int CACHE_SIZE = 10;

    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Each pool is a chain of element arrays: slot 0 links to the next pooled array, slot 1 holds
     * its hashes array.
     */
    public static Object[] smallCache;

    public static int smallCacheSize;
    public static Object[] largeCache;
    public static int largeCacheSize;

    public SetBackedCollections collections;

    public int[] hashes;
    public Object[] elements;
    public int size;

    // Keeps freed arrays of the two base sizes in small pools for reuse.
    public static void recycleArrays(int[] iArr, Object[] objArr ,  int size) {
        // The caller must not touch the arrays afterwards. Once a pool holds CACHE_SIZE arrays,
        // further ones are simply dropped.
        if (iArr.length == ( BASE_SIZE * 2 )) {
            synchronized ((ArraySet.class)) {
                if (largeCacheSize < CACHE_SIZE) {
                    // Slots from 2 up to size - 1 are cleared so pooled arrays keep no elements
                    // alive.
                    objArr[0] = largeCache;
                    objArr[1] = iArr;
                    for (int i = size - 1; i >= 2; i--) {
                        objArr[i] = null;
                    }
                    largeCache = objArr;
                    largeCacheSize++;
                }
            }
        } else if (iArr.length == BASE_SIZE) {
            synchronized ((ArraySet.class)) {
                if (smallCacheSize < CACHE_SIZE) {
                    objArr[0] = smallCache;
                    objArr[1] = iArr;
                    for (int i = size - 1; i >= 2; i--) {
                        objArr[i] = null;
                    }
                    smallCache = objArr;
                    smallCacheSize++;
                }
            }
        }
    }

    /**
     * Callers must save the old arrays before this call, since it replaces both fields.
     */
    public final void allocArrays(int i) {
        if (i == ( BASE_SIZE * 2 )) {
            synchronized ((ArraySet.class)) {
                Object[] objArr = largeCache;
                if (objArr != null) {
                    elements = objArr;
                    largeCache = (Object[]) objArr[0];
                    hashes = (int[]) objArr[1];
                    // Link slots are cleared so the new owner starts with empty slots.
                    objArr[0] = null;
                    objArr[1] = null;
                    largeCacheSize--;
                    return;
                }
            }
        } else if (i == BASE_SIZE) {
            synchronized ((ArraySet.class)) {
                Object[] objArr = smallCache;
                if (objArr != null) {
                    elements = objArr;
                    smallCache = (Object[]) objArr[0];
                    hashes = (int[]) objArr[1];
                    objArr[0] = null;
                    objArr[1] = null;
                    smallCacheSize--;
                    return;
                }
            }
        }
        this.hashes = new int[i];
        this.elements = new Object[i];
    }

    /**
     * null is stored with hash 0 and matched by identity.
     */
    public final int indexOf(Object key) {
        return key == null ? indexOfNull() : indexOfEntry(key.hashCode(), key);
    }

    /**
     * Returns the index if found, otherwise the complement of the insertion point. E.g. for hashes
     * [1,5,5,9] and an unequal key with hash 5, the result is ~3: insert after the run of 5s.
     */
    public final int indexOfEntry(int hash, Object key) {
        int size = this.size;
        // -1 is ~0, meaning insert at index 0.
        if (size == 0) {
            return -1;
        }
        int i = storage.FolderStorage.binarySearch(size, hash, hashes);

        if (i < 0) {
            return i;
        }
        if (key.equals(elements[i])) {
            return i;
        }
        int i2 = i + 1;
        while (i2 < size && hashes[i2] == hash) {
            if (key.equals(elements[i2])) {
                return i2;
            }
            i2++;
        }
        int i3 = i - 1;
        while (i3 >= 0 && hashes[i3] == hash) {
            if (key.equals(elements[i3])) {
                return i3;
            }
            i3--;
        }
        return ~i2;
    }

    /**
     * Elements whose hashCode is 0 share the run with null, so slots are compared with == null.
     */
    public final int indexOfNull() {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int i = storage.FolderStorage.binarySearch(size, 0, hashes);

        if (i < 0) {
            return i;
        }
        if (elements[i] == null) {
            return i;
        }
        int i2 = i + 1;
        while (i2 < size && hashes[i2] == 0) {
            if (elements[i2] == null) {
                return i2;
            }
            i2++;
        }
        int i3 = i - 1;
        while (i3 >= 0 && hashes[i3] == 0) {
            if (elements[i3] == null) {
                return i3;
            }
            i3--;
        }
        return ~i2;
    }

    @SuppressWarnings("unused")
    public ArraySet() {
        this(0);
    }

    public ArraySet(int i) {
        // Shared zero-length arrays; the first add grows before writing into them.
        if (i == 0) {
            this.hashes = EMPTY_INTS;
            this.elements = EMPTY_OBJECTS;
        } else {
            allocArrays(i);
        }
        this.size = 0;
    }


    @Override
    public final boolean add(E obj) {
        int indexOf;
        int hashCode;
        if (obj == null) {
            indexOf = indexOfNull();
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
            indexOf = indexOfEntry(hashCode, obj);
        }
        // A duplicate leaves the set unchanged.
        if (indexOf >= 0) {
            return false;
        }
        int i = ~indexOf;
        int i2 = this.size;
        int[] iArr = this.hashes;
        // When full, capacity grows from under 4 to 4, from 4–7 to 8, and from 8 up by half: 8 →
        // 12, 12 → 18.
        if (i2 >= iArr.length) {
            int i3 = BASE_SIZE * 2;
            if (i2 >= (BASE_SIZE * 2)) {
                i3 = i2 + (i2 >> 1);
            } else if (i2 < BASE_SIZE) {
                i3 = BASE_SIZE;
            }
            Object[] objArr = this.elements;
            allocArrays(i3);
            int[] iArr2 = this.hashes;
            if (iArr2.length > 0) {
                System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
                System.arraycopy(objArr, 0, this.elements, 0, objArr.length);
            }
            // Must follow the copy, because recycling clears the old element slots.
            recycleArrays(iArr, objArr, this.size);
        }
        int i4 = this.size;
        // Shifts the tail right by one to open slot i, keeping hashes ordered.
        if (i < i4) {
            int[] iArr3 = this.hashes;
            int i5 = i + 1;
            System.arraycopy(iArr3, i, iArr3, i5, i4 - i);
            Object[] objArr2 = this.elements;
            System.arraycopy(objArr2, i, objArr2, i5, this.size - i);
        }
        this.hashes[i] = hashCode;
        this.elements[i] = obj;
        this.size++;
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // Grows once to the combined size before adding; duplicates make it an overcount. Returns
        // true if any element was added.
        int size = this.size + collection.size();
        int[] hashes2 = this.hashes;
        int length = hashes2.length;
        boolean z = false;
        if (length < size) {
            Object[] objArr = this.elements;
            allocArrays(size);
            int i = this.size;
            if (i > 0) {
                System.arraycopy(hashes2, 0, this.hashes, 0, i);
                System.arraycopy(objArr, 0, this.elements, 0, this.size);
            }
            recycleArrays(hashes2, objArr, this.size);
        }
        for (E add : collection) {
            z = add(add) | z;
        }
        return z;
    }

    @Override
    public final void clear() {
        int i = this.size;
        // Clearing an empty set does nothing. Otherwise the arrays are pooled and the set falls
        // back to the shared empty ones.
        if (i != 0) {
            recycleArrays(this.hashes, this.elements, i);
            this.hashes = EMPTY_INTS;
            this.elements = EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal to any Set of the same size that contains every element; exceptions from the other
        // set's contains count as unequal.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (this.size != set.size()) {
                return false;
            }
            try {
                for (int i = 0; i < this.size; i++) {
                    if (!set.contains(this.elements[i])) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sum of element hashes, with null counting as 0, as the Set contract requires; overflow
     * wraps.
     */
    @Override
    public final int hashCode() {
        int[] iArr = this.hashes;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += iArr[i3];
        }
        return i2;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final Iterator<E> iterator() {
        SetBackedCollections mVar = this.collections;
        if (mVar == null) {
            mVar = new SetBackedCollections(this);
            this.collections = mVar;
        }
        MapCollections.KeySet cVar = mVar.keySet;
        if (cVar == null) {
            cVar = mVar.new KeySet();
            mVar.keySet = cVar;
        }
        return cVar.iterator();
    }

    /**
     * i must be in [0, size). Removing the last element returns the arrays to the pool.
     */
    public final void removeAt(int i) {
        int i2;
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i3 = this.size;
        if (i3 <= 1) {
            recycleArrays(this.hashes, objArr, i3);
            this.hashes = EMPTY_INTS;
            this.elements = EMPTY_OBJECTS;
            this.size = 0;
            return;
        }
        int[] iArr = this.hashes;
        // Shrinks when capacity is above 8 and size is under a third of it. The new capacity is
        // 1.5 × size, at least 8: capacity 30 and size 9 gives 13, size 5 gives 8.
        if (iArr.length > (BASE_SIZE * 2) && i3 < iArr.length / 3) {
            if (i3 > (BASE_SIZE * 2)) {
                i2 = i3 + (i3 >> 1);
            } else {
                i2 = (BASE_SIZE * 2);
            }
            allocArrays(i2);
            // With size already decremented, copy the part before i, then the part after it,
            // closing the gap.
            this.size--;
            if (i > 0) {
                System.arraycopy(iArr, 0, this.hashes, 0, i);
                System.arraycopy(objArr, 0, this.elements, 0, i);
            }
            int i4 = this.size;
            if (i < i4) {
                int i5 = i + 1;
                System.arraycopy(iArr, i5, this.hashes, i, i4 - i);
                System.arraycopy(objArr, i5, this.elements, i, this.size - i);
                return;
            }
            return;
        }
        int i6 = i3 - 1;
        this.size = i6;
        if (i < i6) {
            int[] iArr2 = this.hashes;
            int i7 = i + 1;
            System.arraycopy(iArr2, i7, iArr2, i, i6 - i);
            Object[] objArr2 = this.elements;
            System.arraycopy(objArr2, i7, objArr2, i, this.size - i);
        }
        // Clears the vacated last slot so the removed object is not kept alive.
        this.elements[this.size] = null;
    }

    @Override
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean z = false;
        for (Object remove : collection) {
            z |= remove(remove);
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        boolean z = false;
        // Walks backwards so shifts from removeAt never skip an unchecked element.
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.elements[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray() {
        int i = this.size;
        Object[] objArr = new Object[i];
        System.arraycopy(this.elements, 0, objArr, 0, i);
        return objArr;
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        // A too-small array is replaced by a new one of the same component type. A larger one gets
        // null right after the last element.
        if (tArr.length < this.size) {
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), this.size));
        }
        System.arraycopy(this.elements, 0, tArr, 0, this.size);
        int length = tArr.length;
        int i = this.size;
        if (length > i) {
            tArr[i] = null;
        }
        return tArr;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.elements[i];
            // A set containing itself prints a marker instead of recursing forever.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

}
