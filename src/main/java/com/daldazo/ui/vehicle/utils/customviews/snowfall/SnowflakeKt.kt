/*
 * Returns start plus a [0, 1) fraction of the span, so reversed ranges work.
 */
package com.daldazo.ui.vehicle.utils.customviews.snowfall

import java.util.concurrent.ThreadLocalRandom

fun ClosedRange<Float>.random(): Float =
    ThreadLocalRandom.current().nextFloat().let { start + (endInclusive - start) * it }
