/*
 * Exposes the public Compose entry points for text blocks. Each descriptively named function
 * forwards its arguments unchanged to a matching TXT-numbered function. That function calls the
 * corresponding block on the object returned by Theme.getBlocks(). The headline-only variants
 * (TXT00 to TXT06) emit nothing when the headline is null. The text and list variants always call
 * their block and pass a missing headline through as null. One extra TXT06 overload builds a
 * TXTHeadline from a bare AnnotatedString before joining the headline path.
 */
package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment
import technology.veltenor.cat.ui.blocks.helpers.TXTHeadline
import technology.veltenor.cat.ui.blocks.helpers.TextEmphasis
import technology.veltenor.cat.ui.blocks.internal.Theme
import technology.veltenor.cat.ui.blocks.models.TXT12item

/**
 * Name alias for TXT06, so a null headline produces no UI here either.
 */
@Composable
public fun HeadingOverline(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    TXT06(headline = headline, modifier = modifier, isEnabled = isEnabled)
}

/**
 * The null guard is the only logic. A null headline skips the block call entirely, so no
 * composable is emitted and the modifier is never applied.
 */
@Composable
public fun TXT06(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    if (headline != null) {
        Theme.getBlocks().TXT06block(
            headline = headline,
            isEnabled = isEnabled,
            modifier = modifier,
        )
    }
}

/**
 * AnnotatedString counterpart of the headline alias above. It forwards alignment as given,
 * including an explicit null.
 */
@Composable
public fun HeadingOverline(
    string: AnnotatedString?,
    modifier: Modifier = Modifier,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading,
    isEnabled: Boolean = true
): Unit {
    TXT06(
        string = string,
        modifier = modifier,
        alignment = alignment,
        isEnabled = isEnabled
    )
}

/**
 * Converts a plain string into a headline and then reuses the headline overload, so both overloads
 * end in the same null check and block call.
 */
@Composable
public fun TXT06(
    string: AnnotatedString?,
    modifier: Modifier = Modifier,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading,
    isEnabled: Boolean = true
): Unit {

    // A null string yields a null headline, which the headline overload turns into no output. For
    // example, passing "Offers" with the default alignment builds TXTHeadline("Offers", Leading,
    // Low). Emphasis is always Low here and cannot be chosen by the caller, unlike the High
    // default of the text blocks below.
    val headline = string?.let {
        TXTHeadline(
            string = string,
            alignment = alignment,
            emphasis = TextEmphasis.Low
        )
    }

    TXT06(
        headline = headline,
        modifier = modifier,
        isEnabled = isEnabled
    )
}

/**
 * Alias for TXT20 with identical parameters and defaults, so changing a default in one without the
 * other makes the two entry points behave differently.
 */
@Composable
public fun Caption(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    headline: TXTHeadline? = null,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading,
    emphasis: TextEmphasis? = TextEmphasis.High,
    isEnabled: Boolean = true
): Unit {
    TXT20(
        text = text,
        modifier = modifier,
        headline = headline,
        alignment = alignment,
        emphasis = emphasis,
        isEnabled = isEnabled
    )
}

/**
 * Alias for TXT40. Like TXT40 it takes no headline, so a disclaimer is rendered from its text
 * alone.
 */
@Composable
public fun Disclaimer(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading,
    emphasis: TextEmphasis? = TextEmphasis.High,
    isEnabled: Boolean = true
): Unit {
    TXT40(
        text = text,
        modifier = modifier,
        alignment = alignment,
        emphasis = emphasis,
        isEnabled = isEnabled
    )
}

/**
 * Alias for TXT12. The list is passed on unchanged, so an empty list still reaches the block
 * rather than being skipped.
 */
@Composable
public fun FeatureListHeading(
    items: List<TXT12item>,
    modifier: Modifier = Modifier,
    headline: TXTHeadline? = null,
    isEnabled: Boolean = true
): Unit {
    TXT12(
        items = items,
        modifier = modifier,
        headline = headline,
        isEnabled = isEnabled
    )
}

/**
 * Alias for TXT05, inheriting its skip-on-null behaviour.
 */
@Composable
public fun HeadingContentSection(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    TXT05(
        headline = headline,
        modifier = modifier,
        isEnabled = isEnabled
    )
}

/**
 * The size-named headings map one to one onto TXT00, TXT01, TXT02 and TXT03, each dropping output
 * for a null headline.
 */
@Composable
public fun HeadingExtraLarge(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    TXT00(headline = headline, modifier = modifier, isEnabled = isEnabled)
}

@Composable
public fun HeadingLarge(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    TXT01(headline = headline, modifier = modifier, isEnabled = isEnabled)
}

@Composable
public fun HeadingMedium(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    TXT02(headline = headline, modifier = modifier, isEnabled = isEnabled)
}

@Composable
public fun HeadingSmall(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    TXT03(headline = headline, modifier = modifier, isEnabled = isEnabled)
}

@Composable
public fun ParagraphHeading(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    headline: TXTHeadline? = null,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading,
    emphasis: TextEmphasis? = TextEmphasis.High,
    isEnabled: Boolean = true
): Unit {
    TXT10(
        text = text,
        modifier = modifier,
        headline = headline,
        alignment = alignment,
        emphasis = emphasis,
        isEnabled = isEnabled
    )
}

/**
 * Same guard pattern as TXT06. Only non-null headlines reach TXT00block, which therefore receives
 * a non-null value.
 */
@Composable
public fun TXT00(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    if (headline != null) {
        Theme.getBlocks().TXT00block(
            headline = headline,
            isEnabled = isEnabled,
            modifier = modifier
        )
    }
}

@Composable
public fun TXT01(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    if (headline != null) {
        Theme.getBlocks().TXT01block(
            headline = headline,
            isEnabled = isEnabled,
            modifier = modifier,
        )
    }
}

@Composable
public fun TXT02(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    if (headline != null) {
        Theme.getBlocks().TXT02block(
            headline = headline,
            isEnabled = isEnabled,
            modifier = modifier,
        )
    }
}

@Composable
public fun TXT03(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    if (headline != null) {
        Theme.getBlocks().TXT03block(
            headline = headline,
            isEnabled = isEnabled,
            modifier = modifier,
        )
    }
}

@Composable
public fun TXT05(
    headline: TXTHeadline?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
): Unit {
    if (headline != null) {
        Theme.getBlocks().TXT05block(
            headline = headline,
            isEnabled = isEnabled,
            modifier = modifier,
        )
    }
}

/**
 * Unlike the headline variants, this has no null guard. The block is always called, and a null
 * headline is handed to it as is.
 */
@Composable
public fun TXT10(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    headline: TXTHeadline? = null,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading,
    emphasis: TextEmphasis? = TextEmphasis.High,
    isEnabled: Boolean = true
): Unit {
    // The public parameter text is passed under the block's name string.
    Theme.getBlocks().TXT10block(
        headline = headline,
        string = text,
        alignment = alignment,
        emphasis = emphasis,
        isEnabled = isEnabled,
        modifier = modifier
    )
}

/**
 * Delegates to TXT12FeatureList rather than a TXT12block-named member. Items and headline are
 * forwarded without checks.
 */
@Composable
public fun TXT12(
    items: List<TXT12item>,
    modifier: Modifier = Modifier,
    headline: TXTHeadline? = null,
    isEnabled: Boolean = true
): Unit {
    Theme.getBlocks().TXT12FeatureList(
        headline = headline,
        modifier = modifier,
        items = items,
        isEnabled = isEnabled
    )
}

/**
 * Same shape and defaults as TXT10, differing only in the block it invokes.
 */
@Composable
public fun TXT20(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    headline: TXTHeadline? = null,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading,
    emphasis: TextEmphasis? = TextEmphasis.High,
    isEnabled: Boolean = true
): Unit {
    Theme.getBlocks().TXT20block(
        headline = headline,
        string = text,
        alignment = alignment,
        emphasis = emphasis,
        isEnabled = isEnabled,
        modifier = modifier
    )
}

/**
 * The only text block without a headline parameter, so nothing above the text can be supplied.
 */
@Composable
public fun TXT40(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    alignment: HorizontalAlignment? = HorizontalAlignment.Leading,
    emphasis: TextEmphasis? = TextEmphasis.High,
    isEnabled: Boolean = true
): Unit {
    Theme.getBlocks().TXT40block(
        string = text,
        alignment = alignment,
        emphasis = emphasis,
        isEnabled = isEnabled,
        modifier = modifier
    )
}
