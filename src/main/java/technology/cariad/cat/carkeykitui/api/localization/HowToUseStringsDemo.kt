/*
 * Returns fixed English how-to-use texts, so every call yields equal values. Plain literals are
 * wrapped in AnnotatedString without any styling spans.
 */
package technology.cariad.cat.carkeykitui.api.localization

import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@OnlyForTesting
object HowToUseStringsDemo : HowToUseStrings {
    override fun title() = "How to use"

    override fun description(): AnnotatedString {
        // The embedded newline moves the list of the two standards, UWB and NFC, onto its own
        // line.
        return AnnotatedString("The Digital Key uses two different radio communication standards to unlock, start, and lock your vehicle: \nUWB (Ultra Wide Band) and/or NFC (Near Field Communication).")
    }

    override fun textItemsTitleNFC(): AnnotatedString {
        return AnnotatedString("How to use with NFC")
    }

    override fun textItemsTitleUWB(): AnnotatedString {
        return AnnotatedString("How to use with UWB")
    }
}
