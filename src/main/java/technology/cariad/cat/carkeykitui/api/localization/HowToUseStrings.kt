/*
 * Supplies the how-to-use title, the annotated description and the NFC and UWB section headings.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString

interface HowToUseStrings {
    fun title(): String
    fun description(): AnnotatedString
    fun textItemsTitleNFC(): AnnotatedString
    fun textItemsTitleUWB(): AnnotatedString
}
