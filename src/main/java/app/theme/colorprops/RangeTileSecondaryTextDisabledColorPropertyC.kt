/*
 * Property reference to rangeTileSecondaryTextDisabled on VwdColors; get casts the receiver to
 * VwdColors, so passing any other argument throws ClassCastException.
 */
package app.theme.colorprops

import com.daldazo.lorvenia.resources.theme.VwdColors
import kotlin.jvm.internal.PropertyReference1Impl

object RangeTileSecondaryTextDisabledColorPropertyC : PropertyReference1Impl(
    VwdColors::class.java,
    "rangeTileSecondaryTextDisabled",
    "getRangeTileSecondaryTextDisabled-0d7_KjU()J",
    0
) {
    override fun get(colorValueRef: Any?): Any? {
        return (colorValueRef as VwdColors).rangeTileSecondaryTextDisabled
    }
}
