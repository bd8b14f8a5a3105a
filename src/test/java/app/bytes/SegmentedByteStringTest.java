/*
 * Checks that a SegmentedByteString over a Buffer's segment ring reads as one continuous byte
 * string. It covers byte access across segment edges, the byteCount cutoff, substring and both
 * rangeEquals overloads. It also checks agreement with a flat ByteString on equals, hashCode and
 * toString. Every test builds its view from the helloWorld fixture, which rewires the shared
 * buffer field.
 */
package app.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SegmentedByteStringTest {
    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private final Buffer buffer = new Buffer();

    // "hello, world" in three segments: "hel" from pos 2, "lo, w", and "orld!!", whose "!!" lies
    // past byteCount.
    private SegmentedByteString helloWorld() {
        Segment a = new Segment(bytes("..hel"), 2, 5);
        Segment b = new Segment(bytes("lo, w"), 0, 5);
        Segment c = new Segment(bytes("orld!!"), 0, 6);
        a.next = b;
        b.next = c;
        c.next = a;
        buffer.head = a;
        // The segments hold 3 + 5 + 6 bytes, but the view covers only the first 12.
        buffer.size = 14;
        return new SegmentedByteString(buffer, 12);
    }

    @Test public void viewsSegmentsAsOneByteStringWithoutCopying() {
        SegmentedByteString s = helloWorld();
        assertEquals("hello, world", s.utf8());
        assertArrayEquals(bytes("hello, world"), s.toByteArray());
        // The view holds the first segment's own array, not a copy.
        assertSame(buffer.head.data, s.segments[0]);
        assertTrue(buffer.head.shared && buffer.head.next.next.shared);
    }

    @Test public void getByteAndSizeStopAtByteCount() {
        SegmentedByteString s = helloWorld();
        assertEquals(12, s.size());
        // Index 2 maps to data[4] of "..hel", because that segment starts at pos 2.
        assertEquals('l', s.getByte(2)); // last byte of the first segment
        assertEquals('l', s.getByte(3)); // first byte of the second
        assertEquals('d', s.getByte(11));
        // Index 12 is the first '!', which is held but lies outside the view.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.getByte(12));
    }

    @Test public void substringSpansSegments() {
        // Indices 2 to 8 take 'l' from the first segment, all of "lo, w" from the second and 'o'
        // from the third.
        assertEquals("llo, wo", helloWorld().substring(2, 9).utf8());
    }

    @Test public void rangeEqualsInAndOutOfRange() {
        SegmentedByteString s = helloWorld();
        assertTrue(s.rangeEquals(1, bytes("xello, wor"), 1, 9));
        assertTrue(s.rangeEquals(2, new ByteString(bytes("llo, world")), 0, 10));
        assertFalse(s.rangeEquals(2, new ByteString(bytes("llo, wXrld")), 0, 10));
        assertFalse(s.rangeEquals(10, bytes("ld!"), 0, 3)); // '!' is held but past byteCount
        assertFalse(s.rangeEquals(-1, bytes("he"), 0, 2));
        // Two bytes starting at otherOffset 1 overrun the two-byte array.
        assertFalse(s.rangeEquals(0, bytes("he"), 1, 2));
        assertFalse(s.rangeEquals(10, new ByteString(bytes("ld!")), 0, 3));
    }

    @Test public void equalsAndHashCodeMatchFlatByteString() {
        SegmentedByteString s = helloWorld();
        ByteString flat = new ByteString(bytes("hello, world"));
        assertEquals(flat, s);
        assertEquals(s, flat);
        assertEquals(flat.hashCode(), s.hashCode());
        assertEquals(flat.toString(), s.toString());
        assertNotEquals(s, new ByteString(bytes("hello, worle")));
        assertNotEquals(s, new ByteString(bytes("hello, world!")));
    }
}
