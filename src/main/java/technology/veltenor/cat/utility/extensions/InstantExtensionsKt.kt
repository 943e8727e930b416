/*
 * Shortcuts that render an Instant as text by delegating to InstantFormat.format. Each one fixes a
 * single InstantFormat constant: ISO_INSTANT, MILLIS or UNIX.
 */
package technology.veltenor.cat.utility.extensions

import java.time.Instant

import technology.veltenor.cat.utility.time.InstantFormat

fun Instant.format(instantFormat: InstantFormat): String = instantFormat.format(instant = this)

fun Instant.inIsoInstantFormat(): String = this.format(instantFormat = InstantFormat.ISO_INSTANT)

fun Instant.inMillisFormat(): String = this.format(instantFormat = InstantFormat.MILLIS)

fun Instant.inUnixFormat(): String = this.format(instantFormat = InstantFormat.UNIX)
