/*
 * Property reference to rangeSliderActiveTrackDefault on VwdColors; get casts its argument to
 * VwdColors, so passing any other receiver throws ClassCastException.
 */
package app.theme.colorprops

import com.daldazo.lorvenia.resources.theme.VwdColors
import kotlin.jvm.internal.PropertyReference1Impl

object RangeSliderActiveTrackDefaultColorProperty : PropertyReference1Impl(
    VwdColors::class.java,
    "rangeSliderActiveTrackDefault",
    "getRangeSliderActiveTrackDefault-0d7_KjU()J",
    0
) {
    override fun get(colorValueRef: Any?): Any? {
        return (colorValueRef as VwdColors).rangeSliderActiveTrackDefault
    }
}
