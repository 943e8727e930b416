/*
 * Pairs a UrlRequest with an a_2 object: reads go straight to the request, and cancel sets that
 * object's a to true before it cancels the request.
 */
package app.dispatch2;

import android.net.http.UrlRequest;

import java.nio.ByteBuffer;

public final class UrlRequestWrapper {
  public final UrlRequest request;
  public final androidx.media3.datasource.a_2 cancellation;

  public UrlRequestWrapper(UrlRequest urlRequest, androidx.media3.datasource.a_2 cancellationFlag) {
    this.request = urlRequest;
    this.cancellation = cancellationFlag;
  }

  public final void read(ByteBuffer byteBuffer) {
    this.request.read(byteBuffer);
  }

  public final void cancel() {
    this.cancellation.a = true;
    this.request.cancel();
  }
}
