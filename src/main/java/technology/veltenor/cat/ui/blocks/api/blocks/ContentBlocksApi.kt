package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment
import technology.veltenor.cat.ui.blocks.internal.Theme

/**
 * Implementation for CON_30.
 *
 * @param modifier The [CON30] composable modifier.
 * @param headingTextNormal The title text of the component.
 * @param optionalText The optional title text of the component.
 * @param paragraphText The paragraph text to display in the component.
 * @param image The image to display in the component.
 * @param textAlignment The alignment of the heading and paragraph text.
 * @param isEnabled Whether the heading component responds to user input.
 */
@Composable
fun CON30(
    modifier: Modifier = Modifier,
    headingTextNormal: String,
    optionalText: String? = null,
    paragraphText: String,
    image: BlockDrawable,
    textAlignment: HorizontalAlignment,
    isEnabled: Boolean
) = Theme.blocks.CON30block(
    modifier = modifier,
    headingTextNormal = headingTextNormal,
    optionalText = optionalText,
    paragraphText = paragraphText,
    image = image,
    textAlignment = textAlignment,
    isEnabled = isEnabled
)

/**
 * Image - paragraph  - heading - *optional text*
 *
 * @param modifier The [CON40] composable modifier.
 * @param paragraphText The paragraph text to display in the component.
 * @param image The image to display in the component.
 * @param headingTextNormal The title text of the component.
 * @param optionalText The optional title text of the component.
 * @param textAlignment The alignment of the heading and paragraph text.
 * @param isEnabled Whether the heading component responds to user input.
 *
 */
@Composable
fun CON40(
    modifier: Modifier = Modifier,
    paragraphText: String,
    image: BlockDrawable,
    headingTextNormal: String,
    optionalText: String? = null,
    textAlignment: HorizontalAlignment,
    isEnabled: Boolean
) = Theme.blocks.CON40block(
    modifier = modifier,
    paragraphText = paragraphText,
    image = image,
    headingTextNormal = headingTextNormal,
    optionalText = optionalText,
    textAlignment = textAlignment,
    isEnabled = isEnabled
)

/**
 * Implementation for CON_60.
 *
 * @param modifier The [CON60] composable modifier.
 * @param pricingHeader The pricing text.
 * @param regularityPhase The regularity phrase text.
 * @param contentDescription The narration for Talkback and the like.
 * @param isEnabled Whether the component responds to user input.
 */
@Composable
fun CON60(
    modifier: Modifier = Modifier,
    pricingHeader: String,
    regularityPhase: String,
    contentDescription: String,
    isEnabled: Boolean,
) = Theme.blocks.CON60block(
    modifier = modifier,
    pricingHeader = pricingHeader,
    regularityPhase = regularityPhase,
    contentDescription = contentDescription,
    isEnabled = isEnabled
)

/**
 * Implementation for CON_61.
 *
 * @param modifier The [CON61] Composable modifier.
 * @param image The image to display in the component.
 * @param text1 The first text.
 * @param text2 The second text.
 * @param isEnabled Whether the component responds to user input.
 */
@Composable
fun CON61(
    modifier: Modifier = Modifier,
    image: BlockDrawable,
    text1: String,
    text2: String,
    isEnabled: Boolean
) = Theme.blocks.CON61block(
    modifier = modifier,
    image = image,
    text1 = text1,
    text2 = text2,
    isEnabled = isEnabled
)

/**
 * Delegates to [CON30].
 */
@Composable
fun HeadingParagraphImage(
    modifier: Modifier = Modifier,
    headingTextNormal: String,
    optionalText: String? = null,
    paragraphText: String,
    image: BlockDrawable,
    textAlignment: HorizontalAlignment,
    isEnabled: Boolean
) = CON30(
    modifier = modifier,
    headingTextNormal = headingTextNormal,
    optionalText = optionalText,
    paragraphText = paragraphText,
    image = image,
    textAlignment = textAlignment,
    isEnabled = isEnabled
)

/**
 * Delegates to [CON61].
 */
@Composable
fun ImageLogoText(
    modifier: Modifier = Modifier,
    image: BlockDrawable,
    text1: String,
    text2: String,
    isEnabled: Boolean
) = CON61(modifier, image, text1, text2, isEnabled)

/**
 * Delegates to [CON40].
 */
@Composable
fun ImageParagraph(
    modifier: Modifier = Modifier,
    paragraphText: String,
    image: BlockDrawable,
    headingTextNormal: String,
    optionalText: String? = null,
    textAlignment: HorizontalAlignment,
    isEnabled: Boolean
) = CON40(
    modifier, paragraphText, image, headingTextNormal, optionalText, textAlignment, isEnabled
)

/**
 * Delegates to [CON60].
 */
@Composable
fun PricingHeader(
    modifier: Modifier = Modifier,
    pricingHeader: String,
    regularityPhase: String,
    contentDescription: String,
    isEnabled: Boolean,
) = CON60(modifier, pricingHeader, regularityPhase, contentDescription, isEnabled)
