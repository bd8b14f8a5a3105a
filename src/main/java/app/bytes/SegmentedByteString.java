/*
 * Exposes the first byteCount bytes of a Buffer as a ByteString by holding each segment's data
 * array rather than copying it. The first half of directory holds each segment's cumulative end
 * offset, and the second half holds each segment's start position inside its array. getByte,
 * rangeEquals, equals and hashCode walk these arrays in place. utf8, base64, substring, toString
 * and toByteArray first copy everything into one array through joinSegments.
 */
package app.bytes;

import java.util.Arrays;

// A byte string whose bytes stay in the segments of the buffer they were read from.
public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments; // the data. formed by segments.
    public final transient int[] directory; // end offset of each segment, then each segment's start position

    public SegmentedByteString(Buffer buffer, int byteCount) {
        // The superclass gets null; every accessor here reads its bytes through segments and
        // directory.
        super(null);
        Util.checkOffsetAndCount(buffer.size, 0, byteCount);

        // This first pass only counts the segments that cover byteCount, after byteCount has been
        // checked against buffer.size. An empty segment is rejected with AssertionError.
        Segment s = buffer.head;
        int pos = 0;
        int segmentCount = 0;
        while (pos < byteCount) {
            if (s.limit == s.pos) throw new AssertionError("s.limit == s.pos"); // Empty segment.
            pos += (s.limit - s.pos);
            segmentCount++;
            s = s.next;
        }

        segments = new byte[segmentCount][];
        directory = new int[segmentCount * 2];

        s = buffer.head;
        pos = 0;
        int i = 0;
        while (pos < byteCount) {
            segments[i] = s.data;
            pos += (s.limit - s.pos);
            // The last segment may hold more than is needed. Example: a 3-byte segment starting at
            // 5, then a 4-byte segment starting at 0, with byteCount 6, gives directory [3, 6, 5,
            // 0], the second end clamped from 7 to 6.
            if (pos > byteCount) {
                pos = byteCount;
            }
            directory[i] = pos;
            directory[segments.length + i] = s.pos;
            // Marked shared because this object now keeps a reference to the segment's array.
            s.shared = true;
            i++;
            s = s.next;
        }
    }

    @Override
    public String utf8() {
        ByteString byteString = asByteString();
        String result = byteString.utf8;
        if (result == null) {
            result = new String(byteString.data, Util.UTF_8);
            byteString.utf8 = result;
        }
        return result;
    }

    @Override public String base64() {
        return asByteString().base64();
    }

    @Override public byte getByte(int pos) {
        // The bound is the last cumulative offset, which is size().
        Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
        int i = segmentIndex(pos);
        // With directory [3, 6, 5, 0], getByte(4) picks segment 1, offset 3, start 0, and reads
        // segments[1][1].
        int segmentOffset = (i == 0) ? 0 : directory[i - 1];
        int segmentPos = directory[segments.length + i];
        return segments[i][(pos - segmentOffset) + segmentPos];
    }

    @Override public int size() {
        return directory[segments.length - 1];
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return asByteString().substring(beginIndex, endIndex);
    }

    public final int segmentIndex(int pos) {
        // Searches only the end offsets, for pos + 1, so a pos equal to an end offset falls into
        // the next segment. pos 2 finds 3 at index 0; pos 3 misses 4, and ~i gives the insertion
        // point 1.
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    public byte[] joinSegments() {
        // Copies each segment's used range end to end. With [3, 6, 5, 0] it copies bytes 5..7 of
        // the first array, then bytes 0..2 of the second.
        byte[] result = new byte[directory[segments.length - 1]];
        int baseIndex = 0, i = 0;
        for (int s = segments.length; i < s; i++) {
            int pos = directory[s + i];
            int nextSegmentOffset = directory[i];
            System.arraycopy(segments[i], pos, result, baseIndex, nextSegmentOffset - baseIndex);
            baseIndex = nextSegmentOffset;
        }
        return result;
    }

    @Override public byte[] toByteArray() {
        return joinSegments();
    }

    public final ByteString asByteString() {
        // Allocates and copies on every call; utf8, base64, substring and toString each go through
        // this.
        return new ByteString(joinSegments());
    }

    @Override public boolean rangeEquals(int offset, ByteString other,
                                         int otherOffset, int byteCount) {
        // A range that falls outside this string returns false instead of throwing.
        if (offset < 0 || offset > size() - byteCount) return false;

        int i = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = (i == 0) ? 0 : directory[i - 1];
            int segmentPos = directory[segments.length + i];
            int segmentLimit = directory[i];
            // This reduces to segmentLimit - offset, the bytes left in the current segment, capped
            // by byteCount. Each later pass starts at the first byte of the next segment.
            int length = Math.min(byteCount, segmentLimit - segmentOffset + segmentOffset - offset);
            int segmentViewOffset = (offset - segmentOffset) + segmentPos;
            // Each chunk is handed to the other string's array overload, so neither side gets
            // joined.
            if (!other.rangeEquals(otherOffset, segments[i], segmentViewOffset, length)) {
                return false;
            }
            offset += length;
            otherOffset += length;
            byteCount -= length;
            i++;
        }

        return true;
    }

    @Override public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Unlike the ByteString overload, this also bounds otherOffset against the array length.
        if (offset < 0 || offset > size() - byteCount
                || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }

        int i = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = (i == 0) ? 0 : directory[i - 1];
            int segmentPos = directory[segments.length + i];
            int segmentLimit = directory[i];
            int length = Math.min(byteCount, segmentLimit - segmentOffset + segmentOffset - offset);
            int segmentViewOffset = (offset - segmentOffset) + segmentPos;
            if (!Util.arrayRangeEquals(segments[i], segmentViewOffset, other, otherOffset, length)) {
                return false;
            }
            offset += length;
            otherOffset += length;
            byteCount -= length;
            i++;
        }

        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString) {
            ByteString that = (ByteString) o;
            // Sizes are compared first, so rangeEquals only runs over equal lengths, and no joined
            // copy is made.
            return that.size() == size() && rangeEquals(0, that, 0, size());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode field caches the result, with 0 meaning not yet computed.
        if (result != 0) return result;

        // Starts at 1 and applies 31 * h + b over the bytes in order, as Arrays.hashCode would on
        // the joined bytes, so the result doesn't depend on how the bytes are split.
        result = 1;
        for (int s = segments.length, i = 0, segmentOffset = 0; i < s; i++) {
            byte[] segment = segments[i];
            int segmentPos = directory[s + i];
            int segmentLimit = directory[i];
            // limit is this segment's byte count added to its start position in the array.
            for (int j = segmentPos, limit = (segmentLimit - segmentOffset) + segmentPos;
                 j < limit; j++) {
                result = 31 * result + segment[j];
            }
            segmentOffset = segmentLimit;
        }
        return hashCode = result;
    }

    @Override
    public String toString() {
        return asByteString().toString();
    }
}
