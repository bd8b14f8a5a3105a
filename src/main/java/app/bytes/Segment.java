/*
 * A plain node with no behaviour. Buffer chains segments into a ring through next, and only
 * data[pos] through data[limit - 1] count as content.
 */
package app.bytes;

// One piece of a Buffer: data[pos] to data[limit - 1] are the readable bytes.
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;
    // True once another object also references data, such as a SegmentedByteString viewing it.
    public boolean shared;

    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
