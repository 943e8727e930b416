package com.daldazo.lib.flow

import kotlin.time.Duration

/**
 * Spacing used for ticks below amount, before the policy's regular spacing applies.
 */
data class BurstLimit(
    val amount: Int,

    /**
     * A delay between each burst item
     */
    val delay: Duration,
)
