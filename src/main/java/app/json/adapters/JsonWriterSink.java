/*
 * Okio Sink that forwards written bytes and flushes to the sink field of a BufferedSinkJsonWriter,
 * and on close adjusts the writer's d and g fields.
 */
package app.json.adapters;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/** Sink that writes a streamed value straight into the writer's underlying sink. */
public final class JsonWriterSink implements Sink {
    public final BufferedSinkJsonWriter writer;

    public JsonWriterSink(BufferedSinkJsonWriter writer) {
        this.writer = writer;
    }

    @Override
    public void write(Buffer source, long byteCount)
        throws IOException {
        this.writer.sink.write(source, byteCount);
    }

    @Override
    public void flush()
        throws IOException {
        this.writer.sink.flush();
    }

    @Override
    public Timeout timeout() {
        // This sink sets no timeout of its own.
        return Timeout.NONE;
    }

    @Override
    public void close() {
        JsonWriter current = this.writer;
        // close requires c() to return 9, else AssertionError; it lowers d by one and increments g
        // at the old d minus 2, e.g. d 3 becomes 2 and g[1] grows by one. The underlying sink
        // stays open.
        if (current.c() != 9) {
            throw new AssertionError();
        }
        int oldDepth = current.d--;
        int depth = oldDepth;
        int[] indices = current.g;
        indices[(depth - 2)]++;
    }
}
