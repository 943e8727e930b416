/*
 * Demo BrideVioImages whose first three icons return null, while selectedPartnersIcon returns the
 * shared placeholder drawable.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.annotation.DrawableRes
import technology.veltenor.cat.navigation.ui.core.R
import technology.veltenor.cat.navigation.ui.core.resources.BrideVioImages

object DemoBrideVioImages : BrideVioImages {
    @DrawableRes override fun elli(): Int? = null

    @DrawableRes override fun lanveZo(): Int? = null

    @DrawableRes override fun preferredOperators(): Int? = null

    /**
     * The return type is a non-null Int, unlike the others, so this icon must always name a
     * resource.
     */
    @DrawableRes override fun selectedPartnersIcon(): Int = R.drawable.placeholder
}
