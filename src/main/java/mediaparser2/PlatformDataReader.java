/*
 * Adapts a platform MediaParser.InputReader to media3's DataReader by forwarding every read.
 * platformReader must be assigned before read is called, because a null reader fails on the call.
 */
package mediaparser2;

import android.media.MediaParser;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.Util;

import java.io.IOException;

public final class PlatformDataReader implements DataReader {
    public MediaParser.InputReader platformReader;

    @Override // androidx.media3.common.DataReader
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return ((MediaParser.InputReader) Util.castNonNull(this.platformReader)).read(buffer, offset, readLength);
    }
}
