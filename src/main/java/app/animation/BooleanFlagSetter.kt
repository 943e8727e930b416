/*
 * Sets the referenced boolean flag to true when called.
 */
package app.animation

import kotlin.jvm.internal.Ref

internal suspend fun setBooleanFlag(flag: Ref.BooleanRef) {
    flag.element = true
}
