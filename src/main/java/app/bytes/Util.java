/*
 * Bounds and byte-comparison helpers for the package's byte strings.
 */
package app.bytes;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

final class Util {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    // Throws unless offset and byteCount, both non-negative, stay within size.
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // size - offset is compared rather than offset + byteCount, so the sum can't overflow.
        // Size 12, offset 10 and byteCount 3 throws, because 2 < 3.
        if (offset < 0 || byteCount < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // Callers check both ranges first.
    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[aOffset + i] != b[bOffset + i]) return false;
        }
        return true;
    }
}
