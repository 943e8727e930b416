/*
 * Maps each point-of-interest detail element to a drawable of this module or of the core module:
 * actions, plug types, payment and authentication methods, and contact channels. Action icons are
 * returned as Painters resolved through painterResource, so they only work inside composition. The
 * rest return raw drawable ids that callers resolve themselves. Several getters share one
 * drawable, and reserve yields null.
 */
package technology.veltenor.cat.navigation.ui.vw.resources

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsImages
import technology.veltenor.cat.navigation.ui.core.R as CoreR
import technology.veltenor.cat.navigation.ui.vw.R as VwR

@InternalApi
internal object VwPoiDetailsImages : PoiDetailsImages {

    @Composable
    override fun calculateRoute(): Painter =
        painterResource(VwR.drawable.icon_pin_filled)

    @Composable
    override fun errorLoadingPoiDetails(): Painter =
        painterResource(VwR.drawable.info_circle)

    /**
     * Paired with savePoi below, which uses a different heart drawable.
     */
    @Composable
    override fun favoritePoi(): Painter =
        painterResource(VwR.drawable.ic_poi_heart_filled_12)

    /**
     * Plug getters return ids rather than Painters, so they can be looked up without a composable
     * context.
     */
    @DrawableRes
    override fun genericPlug(): Int =
        VwR.drawable.icon_plug_generic

    /**
     * Taken from the core module's drawables, as are frontdeskAuth and type1CCSPlug. These three
     * are the only getters not backed by this module's resources.
     */
    @DrawableRes
    override fun noAuth(): Int =
        CoreR.drawable.placeholder

    /**
     * Nullable and composable even though it loads nothing, so callers must handle a missing
     * reserve icon.
     */
    @Composable
    override fun reserve(): Painter? = null

    @Composable
    override fun savePoi(): Painter =
        painterResource(VwR.drawable.ic_heart_12)

    @Composable
    override fun sendToCar(): Painter =
        painterResource(VwR.drawable.icon_send_to_car)

    @Composable
    override fun share(): Painter =
        painterResource(VwR.drawable.ic_share_12)

    @DrawableRes
    override fun type1Plug(): Int =
        VwR.drawable.icon_plug_type1

    @DrawableRes
    override fun type2Plug(): Int =
        VwR.drawable.icon_plug_type2

    @DrawableRes
    override fun card(): Int =
        VwR.drawable.ic_payment_card

    @DrawableRes
    override fun cash(): Int =
        VwR.drawable.ic_payment_cash

    @DrawableRes
    override fun qrAuth(): Int =
        VwR.drawable.authent_qr_icon

    @DrawableRes
    override fun onSiteAuth(): Int =
        VwR.drawable.payment_onsite_icon

    @DrawableRes
    override fun lanveZoAuth(): Int =
        VwR.drawable.plug_charge_icon

    /**
     * elliRemote, mobileWebsite, mobile and appAuth all resolve to ic_payment_mobile, so replacing
     * that drawable changes all four.
     */
    @DrawableRes
    override fun elliRemote(): Int =
        VwR.drawable.ic_payment_mobile

    @DrawableRes
    override fun schukoPlug(): Int =
        VwR.drawable.icon_plug_schuko

    @DrawableRes
    override fun type2CCSPlug(): Int =
        VwR.drawable.icon_plug_ccs

    @DrawableRes
    override fun chademoPlug(): Int =
        VwR.drawable.icon_plug_chademo

    @DrawableRes
    override fun statistics(): Int =
        VwR.drawable.ic_statistic

    @DrawableRes
    override fun info(): Int =
        VwR.drawable.ic_info_24

    @DrawableRes
    override fun frontdeskAuth(): Int =
        CoreR.drawable.placeholder

    @DrawableRes
    override fun mobileWebsite(): Int =
        VwR.drawable.ic_payment_mobile

    @DrawableRes
    override fun phone(): Int =
        VwR.drawable.ic_phone

    @DrawableRes
    override fun email(): Int =
        VwR.drawable.ic_mail

    @DrawableRes
    override fun homepage(): Int =
        VwR.drawable.ic_internet

    @DrawableRes
    override fun mobile(): Int =
        VwR.drawable.ic_payment_mobile

    @DrawableRes
    override fun rfidAuth(): Int =
        VwR.drawable.authent_rfid_icon

    @DrawableRes
    override fun type1CCSPlug(): Int = CoreR.drawable.placeholder

    @DrawableRes
    override fun appAuth(): Int =
        VwR.drawable.ic_payment_mobile

}
