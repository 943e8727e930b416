/*
 * Gives milliseconds since boot, including sleep, through a function reference.
 */
package app.clock

import android.os.SystemClock

val ElapsedRealtimeSupplier: () -> Long = SystemClock::elapsedRealtime
