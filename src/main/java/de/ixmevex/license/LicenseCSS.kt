package de.ixmevex.license

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Abstract Base of all available CSS Styles
 *
 * [Values] offers basic styling, [Html] allows a completely custom CSS.
 *
 * Included FontFace for styles is only possible for subclass Values.
 *
 */
public sealed class LicenseCSS {

    /**
     * CSS declarations that represent the style of the license.
     */
    internal abstract val html: String

    /**
     * By using this Style, you can use custom CSS yourself.
     *
     * @param html utf-8 encoded css html content.
     *
     */
    public data class Html(override val html: String) : LicenseCSS()

    /**
     * By using these Values, basic styling features are available.
     *
     * @param backgroundColor background color of the page
     * @param textColor color of text and links
     * @param fontFace optional
     *
     */
    public data class Values(
        @ColorInt val backgroundColor: Int = Color.BLACK,
        @ColorInt val textColor: Int = Color.WHITE,
        val fontFace: FontFace? = null
    ) : LicenseCSS() {
        /**
         * Rebuilt on every access from the current colors and font face.
         */
        override val html: String
            get () {
                // Alpha is dropped, so text, links and active links share one six-digit color,
                // e.g. 0xFF00FF00 gives "#00ff00".
                val hexColorString = "#"+getAlphaFilteredHex(textColor)

                val builder = StringBuilder()
                builder.let {
                    var fontString: String? = null
                    // Custom FONT FACE CSS 3 definition (will be ignored if not supported)
                    fontFace?.let { fontFaceString ->
                        fontString =
                            StringBuilder().apply {
                                // Declares the font under its name and asset path so the body rule
                                // below can refer to it by font-family.
                                append("@font-face { ")
                                append("font-family:${fontFaceString.name}; ")
                                append("src: url(\"${fontFaceString.assetPath}\") ")
                                append("}\n")
                            }.toString()
                    }

                    // Without a font face, no @font-face rule is emitted and body keeps the
                    // default font.
                    it.append(fontString ?: "")
                    it.append("body { ")
                    //region General body color and font style
                    // colors
                    it.append("   background-color:#${getAlphaFilteredHex(backgroundColor)};\n")

                    // text alignment and color
                    it.append("   text-align: center;\n")
                    it.append("   color: $hexColorString;\n")
                    // font
                    it.append("   word-break: break-word;\n")
                    // Emitted only when fontFace is set, matching the @font-face rule above.
                    val fontFamilyString: String? =
                        fontFace?.let { fontFaceString -> "   font-family: ${fontFaceString.name}\n" }
                    it.append(fontFamilyString ?: "")
                    it.append("}\n")
                    //endregion
                    //region license_title
                    it.append("div.license_title { text-align: center; }\n")
                    //endregion
                    //region license_body
                    it.append("div.license_body { text-align: left; }\n")
                    //endregion
                    //region license link
                    it.append("a:link, a:visited, a:focus, a:hover {\n")
                    // Links use the text color with no underline in normal states. Only an active
                    // link is underlined.
                    it.append("    color: $hexColorString;\n")
                    it.append("    text-decoration: none;\n")
                    it.append("}\n")
                    it.append("a:active { color: $hexColorString; text-decoration: underline; }\n")
                    //endregion
                    //region Image
                    // fixed size for <img/> elements
                    it.append("img.logo { width: 178pt; }\n")
                    //endregion
                }
                return builder.toString()
            }

        /**
         * Required font-information
         *
         * @param name font-family name
         * @param assetPath asset path of the font file
         */
        public data class FontFace(val name: String, val assetPath: String)
    }
}
