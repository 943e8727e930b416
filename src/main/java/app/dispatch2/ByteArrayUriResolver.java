/*
 * Resolves every URI to the same byte array given at construction, whatever the URI holds.
 */
package app.dispatch2;

import android.net.Uri;

import androidx.media3.datasource.ByteArrayDataSource;

public final class ByteArrayUriResolver implements ByteArrayDataSource.UriResolver {
  public final byte[] bytes;

  public ByteArrayUriResolver(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public final byte[] resolve(Uri uri) {
    return this.bytes;
  }
}
