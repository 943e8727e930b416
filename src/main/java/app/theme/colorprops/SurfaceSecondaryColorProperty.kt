/*
 * Property reference to surfaceSecondary on VwdColors; get reads that color after casting the
 * receiver, and a non-VwdColors argument throws ClassCastException.
 */
package app.theme.colorprops

import com.daldazo.lorvenia.resources.theme.VwdColors
import kotlin.jvm.internal.PropertyReference1Impl

object SurfaceSecondaryColorProperty : PropertyReference1Impl(
    VwdColors::class.java,
    "surfaceSecondary",
    "getSurfaceSecondary-0d7_KjU()J",
    0
) {
    override fun get(colorValueRef: Any?): Any? {
        return (colorValueRef as VwdColors).surfaceSecondary
    }
}
