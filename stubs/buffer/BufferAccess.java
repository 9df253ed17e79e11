/** Stand-in for Glide's ByteBufferUtil internals (SafeArray) that the copy reads; declarations only. */
package buffer;

public class BufferAccess {
    public static class ArraySlice {
        public int offset;
        public int limit;
        public byte[] data;

        /**
         * Stores nothing, unlike Glide's SafeArray.
         */
        public ArraySlice(byte[] data, int offset, int limit) {
        }
    }
}
