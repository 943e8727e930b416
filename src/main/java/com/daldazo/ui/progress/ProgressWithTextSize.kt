/*
 * Three size constants, L, M and S, with ordinals 0 to 2.
 */
package com.daldazo.ui.progress

enum class ProgressWithTextSize {
    L,
    M,
    S,
}
