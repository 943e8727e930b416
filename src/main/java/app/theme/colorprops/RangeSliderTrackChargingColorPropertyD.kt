/*
 * Property reference to rangeSliderTrackCharging on VwdColors; get reads that color from the
 * receiver, and a non-VwdColors argument throws ClassCastException.
 */
package app.theme.colorprops

import com.daldazo.lorvenia.resources.theme.VwdColors
import kotlin.jvm.internal.PropertyReference1Impl

object RangeSliderTrackChargingColorPropertyD : PropertyReference1Impl(
    VwdColors::class.java,
    "rangeSliderTrackCharging",
    "getRangeSliderTrackCharging-0d7_KjU()J",
    0
) {
    override fun get(colorValueRef: Any?): Any? {
        return (colorValueRef as VwdColors).rangeSliderTrackCharging
    }
}
