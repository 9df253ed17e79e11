/*
 * Set of objects kept in two parallel arrays ordered by hash code. hashes holds each element's
 * hashCode, 0 for null, and elements holds the element at the same index; the first size slots are
 * in use. Lookups go through FolderStorage.binarySearch and then scan the run of equal hashes both
 * ways. They return the index, or a negative value that add turns into an insertion point with ~
 * to keep the order. Arrays of length 4 and 8 are recycled through two static pools shared by
 * every instance and guarded by the class lock.
 */
package util.collection;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements java.util.Collection<E>, java.util.Set<E> {

    /**
     * Smallest non-empty capacity; arrays of this length and of twice it are the only ones pooled.
     */
    private static final int BASE_SIZE = 4;
    /**
     * Most arrays each pool keeps; further freed arrays are left to the garbage collector.
     */
    static final int CACHE_SIZE = 10;

    /**
     * Shared zero-length arrays for an empty set; recycleArrays ignores them because their length
     * matches neither pooled size.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Head of a linked list of freed length-4 element arrays: slot 0 of each points to the next
     * array and slot 1 holds its paired hash array.
     */
    public static Object[] smallCache;

    /**
     * Counts the arrays in the small list; largeCache and largeCacheSize do the same for length 8.
     */
    public static int smallCacheSize;
    public static Object[] largeCache;
    public static int largeCacheSize;

    public SetBackedCollections collections;

    /**
     * hashes is ascending over the first size slots and hashes[i] belongs to elements[i]; array
     * length is the capacity.
     */
    public int[] hashes;
    public Object[] elements;
    public int size;

    // Keeps freed arrays of the two base sizes in small pools for reuse.
    public static void recycleArrays(int[] hashes, Object[] array, int size) {
        if (hashes.length == (BASE_SIZE * 2)) {
            synchronized (ArraySet.class) {
                if (largeCacheSize < CACHE_SIZE) {
                    array[0] = largeCache;
                    array[1] = hashes;
                    for (int i = size - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    largeCache = array;
                    largeCacheSize++;
                }
            }
        } else if (hashes.length == BASE_SIZE) {
            synchronized (ArraySet.class) {
                if (smallCacheSize < CACHE_SIZE) {
                    array[0] = smallCache;
                    array[1] = hashes;
                    for (int i = size - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    smallCache = array;
                    smallCacheSize++;
                }
            }
        }
    }

    /**
     * Points hashes and elements at arrays of the given size. For 4 or 8 it pops a pooled pair if
     * one exists, restores the list head from slot 0 and nulls slots 0 and 1, so the reused array
     * is all null. Otherwise it allocates fresh arrays. It does not free the old arrays; callers
     * copy from them first and then recycle them.
     */
    public final void allocArrays(int size) {
        if (size == (BASE_SIZE * 2)) {
            synchronized (ArraySet.class) {
                Object[] array = largeCache;
                if (array != null) {
                    elements = array;
                    largeCache = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[0] = null;
                    array[1] = null;
                    largeCacheSize--;
                    return;
                }
            }
        } else if (size == BASE_SIZE) {
            synchronized (ArraySet.class) {
                Object[] array = smallCache;
                if (array != null) {
                    elements = array;
                    smallCache = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[0] = null;
                    array[1] = null;
                    smallCacheSize--;
                    return;
                }
            }
        }
        this.hashes = new int[size];
        this.elements = new Object[size];
    }

    /**
     * Null has no hashCode, so it is searched separately as an entry with hash 0.
     */
    public final int indexOf(Object key) {
        return key == null ? indexOfNull() : indexOfEntry(key.hashCode(), key);
    }

    /**
     * An empty set gives -1, i.e. ~0. A hash not found passes the lookup's negative result
     * through. A hash found with no equal element gives ~end, just past the run of equal hashes.
     * For example, hashes 3,5,5,9 and a new key with hash 5 give ~3, so add inserts it at index 3.
     */
    public final int indexOfEntry(int hash, Object key) {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int index = storage.FolderStorage.binarySearch(size, hash, hashes);

        if (index < 0) {
            return index;
        }
        if (key.equals(elements[index])) {
            return index;
        }
        // Different elements can share a hash, so the run is scanned forward and then backward
        // from the hit.
        int end = index + 1;
        while (end < size && hashes[end] == hash) {
            if (key.equals(elements[end])) {
                return end;
            }
            end++;
        }
        int i = index - 1;
        while (i >= 0 && hashes[i] == hash) {
            if (key.equals(elements[i])) {
                return i;
            }
            i--;
        }
        return ~end;
    }

    /**
     * Same search as indexOfEntry with hash 0, but compared by identity with null instead of
     * equals, because non-null elements may also hash to 0.
     */
    public final int indexOfNull() {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int index = storage.FolderStorage.binarySearch(size, 0, hashes);

        if (index < 0) {
            return index;
        }
        if (elements[index] == null) {
            return index;
        }
        int end = index + 1;
        while (end < size && hashes[end] == 0) {
            if (elements[end] == null) {
                return end;
            }
            end++;
        }
        int i = index - 1;
        while (i >= 0 && hashes[i] == 0) {
            if (elements[i] == null) {
                return i;
            }
            i--;
        }
        return ~end;
    }

    @SuppressWarnings("unused")
    public ArraySet() {
        this(0);
    }

    /**
     * Capacity 0 shares the empty arrays; any other capacity goes through allocArrays, so 4 or 8
     * may reuse pooled arrays.
     */
    public ArraySet(int capacity) {
        if (capacity == 0) {
            this.hashes = EMPTY_INTS;
            this.elements = EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }
        this.size = 0;
    }


    /**
     * Returns false and changes nothing if the element is present. When full it grows to 4 below
     * size 4, to 8 from 4 to 7, and then by half: 8 becomes 12 and 12 becomes 18. It copies the
     * old arrays, offers them to the pools, and shifts the tail right so slot ~index is free for
     * the new entry.
     */
    @Override
    public final boolean add(E element) {
        int index;
        int hashCode;
        if (element == null) {
            index = indexOfNull();
            hashCode = 0;
        } else {
            hashCode = element.hashCode();
            index = indexOfEntry(hashCode, element);
        }
        if (index >= 0) {
            return false;
        }
        int i = ~index;
        int size = this.size;
        int[] oldHashes = this.hashes;
        if (size >= oldHashes.length) {
            int newCapacity = BASE_SIZE * 2;
            if (size >= (BASE_SIZE * 2)) {
                newCapacity = size + (size >> 1);
            } else if (size < BASE_SIZE) {
                newCapacity = BASE_SIZE;
            }
            Object[] oldElements = this.elements;
            allocArrays(newCapacity);
            int[] newHashes = this.hashes;
            if (newHashes.length > 0) {
                System.arraycopy(oldHashes, 0, newHashes, 0, oldHashes.length);
                System.arraycopy(oldElements, 0, this.elements, 0, oldElements.length);
            }
            // Recycling has to come after the copy, because it overwrites slots 0 and 1 of the old
            // arrays.
            recycleArrays(oldHashes, oldElements, this.size);
        }
        int count = this.size;
        // Moves entries from i onward one slot right to open slot i while keeping hashes sorted.
        if (i < count) {
            int[] hashArray = this.hashes;
            int next = i + 1;
            System.arraycopy(hashArray, i, hashArray, next, count - i);
            Object[] elementArray = this.elements;
            System.arraycopy(elementArray, i, elementArray, next, this.size - i);
        }
        this.hashes[i] = hashCode;
        this.elements[i] = element;
        this.size++;
        return true;
    }

    /**
     * Presizes once to the current size plus the incoming count. It then adds each element through
     * add, which skips duplicates, and returns true if at least one was new. A sum of exactly 4 or
     * 8 may reuse pooled arrays.
     */
    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        int size = this.size + collection.size();
        int[] oldHashes = this.hashes;
        int length = oldHashes.length;
        boolean changed = false;
        if (length < size) {
            Object[] oldElements = this.elements;
            allocArrays(size);
            int count = this.size;
            if (count > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, count);
                System.arraycopy(oldElements, 0, this.elements, 0, this.size);
            }
            recycleArrays(oldHashes, oldElements, this.size);
        }
        for (E element : collection) {
            // The non-short-circuit | makes add run for every element even after changed is
            // already true.
            changed = add(element) | changed;
        }
        return changed;
    }

    @Override
    public final void clear() {
        // An empty set is left untouched; otherwise the arrays are offered to the pools before the
        // shared empty arrays replace them.
        int size = this.size;
        if (size != 0) {
            recycleArrays(this.hashes, this.elements, size);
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

    /**
     * Equal to any Set of the same size that contains every element here; a NullPointerException
     * or ClassCastException from the other set's contains counts as not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
     * Sums the stored hashes, with null counted as 0 and int overflow wrapping, which matches the
     * Set hashCode contract so other Set implementations with the same elements agree.
     */
    @Override
    public final int hashCode() {
        int[] hashArray = this.hashes;
        int size = this.size;
        int sum = 0;
        for (int i = 0; i < size; i++) {
            sum += hashArray[i];
        }
        return sum;
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    /**
     * Iterates through the KeySet view of a lazily built SetBackedCollections, which maps each
     * index to elements[index]; both objects are cached for later calls.
     */
    @Override
    public final Iterator<E> iterator() {
        SetBackedCollections views = this.collections;
        if (views == null) {
            views = new SetBackedCollections(this);
            this.collections = views;
        }
        MapCollections.KeySet keySet = views.keySet;
        if (keySet == null) {
            keySet = views.new KeySet();
            views.keySet = keySet;
        }
        return keySet.iterator();
    }

    /**
     * Removes slot i, which must be below size. Removing the only entry recycles the arrays and
     * switches to the empty ones. If capacity exceeds 8 and fewer than a third of it is used, it
     * copies into new arrays of 1.5 times size, at least 8; for example, size 10 in 36 slots moves
     * to 15. Otherwise it shifts the tail left in place.
     */
    public final void removeAt(int i) {
        int newCapacity;
        Object[] oldElements = this.elements;
        int size = this.size;
        if (size <= 1) {
            recycleArrays(this.hashes, oldElements, size);
            this.hashes = EMPTY_INTS;
            this.elements = EMPTY_OBJECTS;
            this.size = 0;
            return;
        }
        int[] oldHashes = this.hashes;
        if (oldHashes.length > (BASE_SIZE * 2) && size < oldHashes.length / 3) {
            if (size > (BASE_SIZE * 2)) {
                newCapacity = size + (size >> 1);
            } else {
                newCapacity = (BASE_SIZE * 2);
            }
            allocArrays(newCapacity);
            // size is lowered before copying, so count is the new size and the tail copy takes
            // count-i entries starting after i.
            this.size--;
            if (i > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, i);
                System.arraycopy(oldElements, 0, this.elements, 0, i);
            }
            int count = this.size;
            if (i < count) {
                int next = i + 1;
                System.arraycopy(oldHashes, next, this.hashes, i, count - i);
                System.arraycopy(oldElements, next, this.elements, i, this.size - i);
                return;
            }
            return;
        }
        int newSize = size - 1;
        this.size = newSize;
        if (i < newSize) {
            int[] hashArray = this.hashes;
            int next = i + 1;
            System.arraycopy(hashArray, next, hashArray, i, newSize - i);
            Object[] elementArray = this.elements;
            System.arraycopy(elementArray, next, elementArray, i, this.size - i);
        }
        // Nulls the slot freed by the shift so the removed element is no longer reachable from the
        // array.
        this.elements[this.size] = null;
    }

    @Override
    public final boolean remove(Object obj) {
        int index = indexOf(obj);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /**
     * Each element of the collection is removed at most once; repeats in it find nothing the
     * second time.
     */
    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean changed = false;
        for (Object element : collection) {
            changed |= remove(element);
        }
        return changed;
    }

    /**
     * Walks from the end so that removeAt's left shift never moves an unchecked element into an
     * index already visited.
     */
    @Override
    public final boolean retainAll(Collection<?> collection) {
        boolean changed = false;
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.elements[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray() {
        int size = this.size;
        Object[] result = new Object[size];
        System.arraycopy(this.elements, 0, result, 0, size);
        return result;
    }

    /**
     * Fills the given array if it is large enough, else makes one of the same component type; when
     * it is longer than the set, the slot just after the last element is set to null.
     */
    @Override
    public final <T> T[] toArray(T[] array) {
        if (array.length < this.size) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), this.size);
        }
        System.arraycopy(this.elements, 0, array, 0, this.size);
        int length = array.length;
        int size = this.size;
        if (length > size) {
            array[size] = null;
        }
        return array;
    }

    /**
     * Renders as {a, b}; an element that is this set itself prints as (this Set), so printing it
     * does not recurse without end.
     */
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
            Object element = this.elements[i];
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

}
