/*
 * Streams a fixed byte array as an upload body, copying it chunk by chunk into the sink's buffers
 * and starting again from the first byte on rewind.
 */
package app.dispatch2;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;

import java.nio.ByteBuffer;

public final class ByteArrayUploadProvider extends UploadDataProvider {
  public final byte[] data;
  public int offset;

  public ByteArrayUploadProvider(byte[] data) {
    this.data = data;
  }

  public final long getLength() {
    return data.length;
  }

  public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
    // Copies at most what is left, so a 10-byte array read into 4-byte buffers goes 4, 4, 2.
    int pending = Math.min(byteBuffer.remaining(), data.length - offset);
    byteBuffer.put(data, offset, pending);
    offset += pending;
    uploadDataSink.onReadSucceeded(false);
  }

  public final void rewind(UploadDataSink uploadDataSink) {
    offset = 0;
    uploadDataSink.onRewindSucceeded();
  }
}
