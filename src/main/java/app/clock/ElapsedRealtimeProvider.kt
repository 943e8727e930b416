/*
 * Exposes the milliseconds-since-boot clock, counting deep sleep, as a plain function.
 */
package app.clock

import android.os.SystemClock

val ElapsedRealtimeProvider: () -> Long = SystemClock::elapsedRealtime
