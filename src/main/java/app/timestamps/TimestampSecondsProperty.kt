/*
 * Exposes the seconds getter of Firebase Timestamp as a reflective property reference.
 */
package app.timestamps

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

val TimestampSecondsProperty: KProperty1<Timestamp, Long> =
    Timestamp::seconds
