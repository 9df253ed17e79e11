/** Stand-in for Glide's ByteBufferUtil internals (buffer reference, SafeArray) that the copy reads; declarations only. */
package buffer;

import java.util.concurrent.atomic.AtomicReference;

public class BufferAccess {
    public static AtomicReference cachedReference;

    public static class ArraySlice {
        public int offset;
        public int limit;
        public byte[] data;

        public ArraySlice(byte[] data, int offset, int limit) {
        }
    }
}
