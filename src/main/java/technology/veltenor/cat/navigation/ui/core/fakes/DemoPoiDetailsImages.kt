/*
 * Fakes every POI-details icon with a single placeholder drawable. Members come in two forms,
 * fixed by the PoiDetailsImages interface. @DrawableRes functions return the
 * R.drawable.placeholder resource id. @Composable functions return a Painter from placeholder().
 * Because every icon looks the same, layouts can be tested without depending on real artwork.
 * Icons cannot be told apart visually, however.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import technology.veltenor.cat.navigation.ui.core.R
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsImages

object DemoPoiDetailsImages : PoiDetailsImages {
    /**
     * Resource-id icons can be called outside composition. Callers resolve the id to an image
     * themselves.
     */
    @DrawableRes
    override fun appAuth(): Int = R.drawable.placeholder

    @Composable
    override fun calculateRoute(): Painter = placeholder()

    @DrawableRes
    override fun card(): Int = R.drawable.placeholder

    @DrawableRes
    override fun cash(): Int = R.drawable.placeholder

    @DrawableRes
    override fun chademoPlug(): Int = R.drawable.placeholder

    @DrawableRes
    override fun elliRemote(): Int = R.drawable.placeholder

    @DrawableRes
    override fun email(): Int = R.drawable.placeholder

    @Composable
    override fun errorLoadingPoiDetails(): Painter = placeholder()

    @Composable
    override fun favoritePoi(): Painter = placeholder()

    @DrawableRes
    override fun frontdeskAuth(): Int = R.drawable.placeholder

    @DrawableRes
    override fun genericPlug(): Int = R.drawable.placeholder

    @DrawableRes
    override fun homepage(): Int = R.drawable.placeholder

    @DrawableRes
    override fun info(): Int = R.drawable.placeholder

    @DrawableRes
    override fun mobile(): Int = R.drawable.placeholder

    @DrawableRes
    override fun mobileWebsite(): Int = R.drawable.placeholder

    @DrawableRes
    override fun noAuth(): Int = R.drawable.placeholder

    @DrawableRes
    override fun onSiteAuth(): Int = R.drawable.placeholder

    @DrawableRes
    override fun phone(): Int = R.drawable.placeholder

    @DrawableRes
    override fun lanveZoAuth(): Int = R.drawable.placeholder

    @DrawableRes
    override fun qrAuth(): Int = R.drawable.placeholder

    /**
     * The interface allows a null reserve icon, but this fake always returns a painter. Any
     * handling for a missing reserve icon is therefore never reached with it.
     */
    @Composable
    override fun reserve(): Painter? = placeholder()

    @DrawableRes
    override fun rfidAuth(): Int = R.drawable.placeholder

    @Composable
    override fun savePoi(): Painter = placeholder()

    @DrawableRes
    override fun schukoPlug(): Int = R.drawable.placeholder

    @Composable
    override fun sendToCar(): Painter = placeholder()

    @Composable
    override fun share(): Painter = placeholder()

    @DrawableRes
    override fun statistics(): Int = R.drawable.placeholder

    /**
     * The four type1/type2 plug icons all map to the same id, so plug-type icons cannot be told
     * apart.
     */
    @DrawableRes
    override fun type1CCSPlug(): Int = R.drawable.placeholder

    @DrawableRes
    override fun type1Plug(): Int = R.drawable.placeholder

    @DrawableRes
    override fun type2CCSPlug(): Int = R.drawable.placeholder

    @DrawableRes
    override fun type2Plug(): Int = R.drawable.placeholder
}
