/*
 * Keeps its bytes in one array and derives every result from it. utf8 and hashCode cache their
 * results in transient fields. Equality and range checks go through rangeEquals, so a subclass
 * with other storage answers from its own side. substring and toByteArray hand out copies rather
 * than the shared array.
 */
package app.bytes;

import java.util.Arrays;

// An immutable sequence of bytes. Subclasses may keep their bytes elsewhere and leave data null.
public class ByteString {
    final byte[] data;
    transient int hashCode; // 0 until hashCode() computes it
    transient String utf8; // null until utf8() decodes it

    public ByteString(byte[] data) {
        this.data = data; // not copied: callers hand over an array nothing else writes
    }

    // The bytes decoded as UTF-8.
    public String utf8() {
        String result = utf8;
        // Two threads may both decode here; each stores an equal string, so callers see the same
        // text either way.
        if (result == null) {
            result = new String(data, Util.UTF_8);
            utf8 = result;
        }
        return result;
    }

    // The bytes as base64 text.
    public String base64() {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    // Bytes beginIndex up to, not including, endIndex, copied into a new string.
    public ByteString substring(int beginIndex, int endIndex) {
        // An endIndex below beginIndex gives a negative count, which throws. With 12 bytes,
        // substring(2, 9) passes the check and copies 7 bytes.
        Util.checkOffsetAndCount(data.length, beginIndex, endIndex - beginIndex);
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    // A copy of the bytes.
    public byte[] toByteArray() {
        return data.clone();
    }

    // Out-of-range requests return false rather than throwing.
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // The sides are swapped, so the other string does the bounds checks and reads against this
        // array.
        return other.rangeEquals(otherOffset, data, offset, byteCount);
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // The tests are written as offset <= length - byteCount, so no sum can overflow. With 12
        // bytes, offset 10 and byteCount 3 fails, since 10 > 9.
        return offset >= 0 && offset <= data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString) {
            ByteString that = (ByteString) o;
            return that.size() == data.length && that.rangeEquals(0, data, 0, data.length);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, as in SegmentedByteString.
        int result = hashCode;
        if (result != 0) return result;
        // An array whose hash is 0 is recomputed on every call.
        return hashCode = Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "[size=" + data.length + " base64=" + base64() + "]";
    }
}
