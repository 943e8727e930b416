/*
 * Adapts a FontFamily.Resolver to the older Font.ResourceLoader interface by wrapping each font in
 * its own family and returning the resolved typeface value.
 */
package app.drawing

import androidx.compose.ui.text.DeprecatedBridgeFontResourceLoader
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.platform.SynchronizedObject

class FontResourceLoader(val resolver: FontFamily.Resolver) : Font.ResourceLoader {
    /**
     * resolve returns a State, and .value reads its current result.
     */
    override fun load(font: Font): Any =
        resolver.resolve(font.toFontFamily(), font.weight, font.style).value

    companion object {
        val instance = DeprecatedBridgeFontResourceLoader.Companion
        var cache = mutableMapOf<Any?, Any?>()
        val lock = SynchronizedObject()
    }
}
