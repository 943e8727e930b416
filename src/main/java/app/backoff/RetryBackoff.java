/*
 * Blocks outgoing requests for a while after failed HTTP responses. onHttpResponse counts
 * consecutive failures and records when the backoff ends, and canRequest refuses requests until
 * that time has passed. Both methods hold this object's monitor, so the count and the end time are
 * always read and written together.
 */
package app.backoff;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
    public static final long defaultBackoff = TimeUnit.HOURS.toMillis(24L);

    public static final long maxBackoff = TimeUnit.MINUTES.toMillis(30L);

    public long backoffEndTime;
    public final Utils clock;
    public int failureCount;

    public RetryBackoff() {
        clock = Utils.getInstance();
        failureCount = 0;
    }

    public final synchronized boolean canRequest() {
        boolean allowed;

        allowed = true;
        // A zero failure count allows the request whatever the stored end time is. Otherwise the
        // request is refused while the current time is at or before the end time.
        if (failureCount != 0 && clock.currentTimeInMillis() <= this.backoffEndTime) {
            allowed = false;
        }
        return allowed;
    }

    public final void onHttpResponse(int statusCode) {
        synchronized (this) {
            long delayMillis;

            if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
                synchronized (this) {
                    this.failureCount = 0;
                }
            } else {
                this.failureCount++;
                synchronized (this) {
                    if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                        // For 429 and 5xx the wait is 2^failureCount milliseconds plus the clock's
                        // random delay, capped at maxBackoff; for example the third failure in a
                        // row gives 8 ms plus that delay.
                        delayMillis = (long) Math.min(Math.pow(2.0d, this.failureCount) + clock.getRandomDelayForSyncPrevention(), maxBackoff);
                    } else {
                        // Any other failing code, such as 400 or 403, waits the full 24 hours,
                        // which is longer than the 30-minute cap on retryable codes.
                        delayMillis = defaultBackoff;
                    }
                }
                this.backoffEndTime = clock.currentTimeInMillis() + delayMillis;
            }
        }
    }
}
