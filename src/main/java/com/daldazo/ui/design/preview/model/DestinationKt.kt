/*
 * Finds the Destination whose invocation result equals this string, otherwise null.
 */
package com.daldazo.ui.design.preview.model

fun String.asDestinationOrNull(): Destination? {
    return Destination.entries.find { it() == this }
}
