/*
 * Declares text blocks built on TXTHeadline and AnnotatedString. TXT00 through TXT06 take only a
 * required headline, a visibility flag and a modifier. The remaining methods take an optional
 * headline or none, plus alignment and TextEmphasis or a TXT12item list, with an isEnabled flag
 * instead of isVisible.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment
import technology.veltenor.cat.ui.blocks.helpers.TXTHeadline
import technology.veltenor.cat.ui.blocks.helpers.TextEmphasis
import technology.veltenor.cat.ui.blocks.models.TXT12item

internal interface TextBlocks {

    /**
     * In every TextBlocks method the modifier comes last.
     */
    @Composable
    fun TXT00block(
        headline: TXTHeadline,
        isVisible: Boolean,
        modifier: Modifier
    )

    @Composable
    fun TXT01block(
        headline: TXTHeadline,
        isVisible: Boolean,
        modifier: Modifier
    )

    @Composable
    fun TXT02block(
        headline: TXTHeadline,
        isVisible: Boolean,
        modifier: Modifier
    )

    @Composable
    fun TXT03block(
        headline: TXTHeadline,
        isVisible: Boolean,
        modifier: Modifier
    )

    @Composable
    fun TXT05block(
        headline: TXTHeadline,
        isVisible: Boolean,
        modifier: Modifier
    )

    @Composable
    fun TXT06block(
        headline: TXTHeadline,
        isVisible: Boolean,
        modifier: Modifier
    )

    /**
     * TXT10block and TXT20block have identical parameter lists, so calls can be switched between
     * them by name alone.
     */
    @Composable
    fun TXT10block(
        headline: TXTHeadline?,
        text: AnnotatedString,
        alignment: HorizontalAlignment,
        emphasis: TextEmphasis,
        isEnabled: Boolean,
        modifier: Modifier
    )

    /**
     * The headline is optional, and the body is a list of TXT12item values with no alignment or
     * emphasis parameter.
     */
    @Composable
    fun TXT12FeatureList(
        headline: TXTHeadline?,
        items: List<TXT12item>,
        isEnabled: Boolean,
        modifier: Modifier
    )

    @Composable
    fun TXT20block(
        headline: TXTHeadline?,
        text: AnnotatedString,
        alignment: HorizontalAlignment,
        emphasis: TextEmphasis,
        isEnabled: Boolean,
        modifier: Modifier
    )

    /**
     * Takes the same parameters as TXT10block, minus the headline.
     */
    @Composable
    fun TXT40block(
        text: AnnotatedString,
        alignment: HorizontalAlignment,
        emphasis: TextEmphasis,
        isEnabled: Boolean,
        modifier: Modifier
    )
}
