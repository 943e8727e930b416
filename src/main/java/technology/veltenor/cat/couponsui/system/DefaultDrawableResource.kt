/*
 * Supplies default design-library drawable IDs for the DrawableResource contract, split into icons
 * and illustrations, where any single ID can be replaced through its constructor argument while
 * the rest keep their defaults.
 */
package technology.veltenor.cat.couponsui.system

import androidx.annotation.DrawableRes
import technology.veltenor.cat.couponsui.presentation.DrawableResource
import technology.veltenor.cat.design.R

/**
 * Both groups default to new instances that hold only design-library drawables.
 */
public data class DefaultDrawableResource(
    override val icons: DrawableResource.Icons = Icons(),
    override val illustrations: DrawableResource.Illustrations = Illustrations()
) : DrawableResource {

    /**
     * The DrawableRes markers let lint flag non-drawable IDs passed here.
     */
    public data class Icons(
        @param:DrawableRes
        override val chevronRightAligned: Int = R.drawable.ic_gc_chevron_right_aligned,
        @param:DrawableRes
        override val offers24: Int = R.drawable.ic_gc_offers_24,
    ) : DrawableResource.Icons

    public data class Illustrations(
        @param:DrawableRes
        override val errorIceCreamCone: Int = R.drawable.ill_gc_error_ice_cream_cone,
    ) : DrawableResource.Illustrations
}
