// Stand-in for the shared "common std" utility library: a value of four parts.
package com.std.volkswagen.common.std

/** Four values kept together, like [Pair] and [Triple]. */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) {
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
