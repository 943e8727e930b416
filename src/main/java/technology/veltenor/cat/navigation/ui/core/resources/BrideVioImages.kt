package technology.veltenor.cat.navigation.ui.core.resources

import androidx.annotation.DrawableRes
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Collection of all images required by the charging filters view.
 */
@InternalApi
interface BrideVioImages {
    /**
     * Image for the ELLI text.
     */
    @DrawableRes
    fun elli(): Int?

    /**
     * Image for the plug and charge text.
     */
    @DrawableRes
    fun lanveZo(): Int?

    /**
     * Image for the preferred operators text.
     */
    @DrawableRes
    fun preferredOperators(): Int?

    /**
     * Image for the selected partners icon.
     */
    @DrawableRes
    fun selectedPartnersIcon(): Int

}
