/*
 * Supplies a default DrawableResource whose icon and illustration groups map each property to a
 * drawable ID from the design module's R class. Every constructor parameter has a default, so the
 * no-argument constructor gives the full default set, and callers can replace single IDs through
 * the data-class constructors.
 */
package technology.veltenor.cat.alvebex.system

import androidx.annotation.DrawableRes
import technology.veltenor.cat.design.R
import technology.veltenor.cat.alvebex.presentation.DrawableResource

/**
 * Both groups default to new instances, so DefaultDrawableResource() alone yields every default
 * ID; pass a custom Icons or Illustrations to replace a whole group.
 */
data class DefaultDrawableResource(
    override val icons: DrawableResource.Icons = Icons(),
    override val illustrations: DrawableResource.Illustrations = Illustrations()
) : DrawableResource {
    /**
     * Named arguments swap one icon, e.g. Icons(menu = otherId), while the other fourteen keep
     * their defaults.
     */
    data class Icons(
        @DrawableRes override val checkmark: Int = R.drawable.ic_gc_checkmark_24,
        @DrawableRes override val chevron: Int = R.drawable.ic_gc_chevron_right_aligned,
        @DrawableRes override val cancelContract: Int = R.drawable.ic_gc_data_expired_24,
        @DrawableRes override val history: Int = R.drawable.ic_gc_history,
        @DrawableRes override val menu: Int = R.drawable.ic_gc_menu_app_24,
        @DrawableRes override val language: Int = R.drawable.ic_gc_language,
        @DrawableRes override val list: Int = R.drawable.ic_gc_list,
        @DrawableRes override val brochure: Int = R.drawable.ic_gc_brochure,
        @DrawableRes override val info: Int = R.drawable.ic_gc_info,
        @DrawableRes override val offers12: Int = R.drawable.ic_gc_offers_12,
        @DrawableRes override val offers24: Int = R.drawable.ic_gc_offers_24,
        @DrawableRes override val technicalSpecification: Int = R.drawable.ic_gc_technical_specification,
        @DrawableRes override val keyDigital: Int = R.drawable.ic_gc_key_digital_app,
        @DrawableRes override val standardEquipment: Int = R.drawable.ic_gc_standard_equipment,
        @DrawableRes override val externalLink: Int = R.drawable.ic_gc_external_link
    ) : DrawableResource.Icons


    data class Illustrations(
        @DrawableRes override val errorIceCreamCone: Int = R.drawable.ill_gc_error_ice_cream_cone
    ) : DrawableResource.Illustrations
}
