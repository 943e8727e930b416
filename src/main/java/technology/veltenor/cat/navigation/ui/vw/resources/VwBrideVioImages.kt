/*
 * Gives the BrideVio screen its drawable ids; only selectedPartnersIcon is backed by a drawable of
 * this module, and the other three getters yield null.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import androidx.annotation.DrawableRes
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.BrideVioImages
import technology.veltenor.cat.navigation.ui.vw.R

@InternalApi
internal object VwBrideVioImages : BrideVioImages {
    override fun preferredOperators(): Int? = null

    override fun elli(): Int? = null

    override fun lanveZo(): Int? = null

    @DrawableRes
    override fun selectedPartnersIcon(): Int = R.drawable.selected_partner_icon
}
