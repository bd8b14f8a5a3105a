/*
 * A closable byte source whose read fills a Buffer sink, given a byte count.
 */
package app.bytes;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {

    long read(Buffer sink, long byteCount);

    @Override void close() throws IOException;
}
