/*
 * Supplies the icons that the POI details view draws, in two forms. The @DrawableRes functions
 * return Android resource IDs for plug types, authentication methods, contact channels and payment
 * means, and the caller still has to load them. The @Composable functions return a ready Painter,
 * so they may only be called during composition.
 */
package technology.veltenor.cat.navigation.ui.core.resources

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
interface PoiDetailsImages {

    @DrawableRes
    fun statistics(): Int

    @DrawableRes
    fun genericPlug(): Int
    @DrawableRes
    fun schukoPlug(): Int
    @DrawableRes
    fun chademoPlug(): Int
    @DrawableRes
    fun type1Plug(): Int
    @DrawableRes
    fun type2Plug(): Int
    @DrawableRes
    fun type1CCSPlug(): Int
    @DrawableRes
    fun type2CCSPlug(): Int

    @DrawableRes
    fun rfidAuth(): Int
    @DrawableRes
    fun frontdeskAuth(): Int
    @DrawableRes
    fun appAuth(): Int
    @DrawableRes
    fun qrAuth(): Int
    @DrawableRes
    fun lanveZoAuth(): Int
    @DrawableRes
    fun elliRemote(): Int
    @DrawableRes
    fun onSiteAuth(): Int
    @DrawableRes
    fun noAuth(): Int

    @DrawableRes
    fun mobile(): Int
    @DrawableRes
    fun mobileWebsite(): Int
    @DrawableRes
    fun info(): Int
    @DrawableRes
    fun phone(): Int
    @DrawableRes
    fun email(): Int
    @DrawableRes
    fun homepage(): Int
    @DrawableRes
    fun cash(): Int
    @DrawableRes
    fun card(): Int

    @Composable
    fun favoritePoi(): Painter
    @Composable
    fun calculateRoute(): Painter
    /**
     * Returns a nullable Painter, so callers must handle the case where no reserve icon is
     * supplied.
     */
    @Composable
    fun reserve(): Painter?
    @Composable
    fun errorLoadingPoiDetails(): Painter
    @Composable
    fun sendToCar(): Painter
    @Composable
    fun savePoi(): Painter


    @Composable
    fun share(): Painter

}
