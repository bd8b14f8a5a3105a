/*
 * A plain holder with no methods: whoever fills it must keep size and the segment ring consistent.
 */
package app.bytes;

// Bytes held in a circular list of segments. This holds only what SegmentedByteString reads.
public final class Buffer {
    public long size; // bytes readable across all segments
    public Segment head; // first segment; the last one's next is head again
}
