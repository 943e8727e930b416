/*
 * A Guava supplier whose product is picked by kind: an executor, a class looked up by name,
 * instances of l4_2 and e4_2, locks, a default load control, or an identifier string. Most kinds
 * build a new object on each call, so a caller that needs one shared value must keep it; an
 * unknown kind throws IllegalStateException.
 */
package app.dispatch2;

import android.util.Base64;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.e4_2;
import com.google.common.util.concurrent.l4_2;

import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SupplierFactory implements Supplier {
    public final int kind;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                Supplier<ListeningExecutorService> supplier = DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE;
                return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
            case 1:
                try {
                    // A failed lookup is rethrown unchecked as IllegalStateException, since get
                    // cannot throw a checked exception.
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 2:
                return new l4_2();
            case 3:
                return new e4_2(false);
            case 4:
                return new ReentrantLock(false);
            case 5:
                return new ReentrantReadWriteLock();
            case 6:
                return new DefaultLoadControl();
            case 7:
                // 12 bytes from nextBytes encode to 16 Base64 characters with no padding; flags 10
                // are URL_SAFE | NO_WRAP, so the string has no line break.
                byte[] randomBytes = new byte[12];
                DefaultPlaybackSessionManager.i.nextBytes(randomBytes);
                String encoded = Base64.encodeToString(randomBytes, 10);
                return encoded;
            default:
                throw new IllegalStateException();
        }
    }

    public SupplierFactory(int kind) {
        this.kind = kind;
    }
}
