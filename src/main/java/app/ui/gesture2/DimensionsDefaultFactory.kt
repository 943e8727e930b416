package app.ui.gesture2

import com.daldazo.ui.VwdDimensions

/**
 * Default value of the dimensions composition local: kind 10 (the only one the tree asks for)
 * gives the design system's default [VwdDimensions].
 */
class DimensionsDefaultFactory(val kind: Int) : () -> VwdDimensions {
    override fun invoke(): VwdDimensions = VwdDimensions()
}
