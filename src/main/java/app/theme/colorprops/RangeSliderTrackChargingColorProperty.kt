/*
 * Property reference to rangeSliderTrackCharging on VwdColors; get casts its argument to
 * VwdColors, so any other receiver throws ClassCastException.
 */
package app.theme.colorprops

import com.daldazo.lorvenia.resources.theme.VwdColors
import kotlin.jvm.internal.PropertyReference1Impl

object RangeSliderTrackChargingColorProperty : PropertyReference1Impl(
    VwdColors::class.java,
    "rangeSliderTrackCharging",
    "getRangeSliderTrackCharging-0d7_KjU()J",
    0
) {
    override fun get(colorValueRef: Any?): Any? {
        return (colorValueRef as VwdColors).rangeSliderTrackCharging
    }
}
