/*
 * Exposes the nanoseconds getter of Firebase Timestamp as a reflective property reference.
 */
package app.timestamps

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

val TimestampNanosecondsProperty: KProperty1<Timestamp, Int> =
    Timestamp::nanoseconds
