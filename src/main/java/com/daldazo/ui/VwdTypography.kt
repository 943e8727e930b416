/*
 * Defines the app's type scale as top-level TextStyle values built on two font families, and
 * gathers them into a VwdTypography instance that a static CompositionLocal hands to composables.
 * Each style pairs one of the two families with a fixed size, weight and line height.
 * VwdTypography only stores what it is given, adds head aliases and supplies label defaults.
 * Composables read LocalVwdTypography.current, which falls back to the unscaled top-level styles
 * when no provider is present. limitFontScale is a separate composable helper that reads
 * LocalDensity to cap how far the user's font scale enlarges a size at 1.2, so it can run only
 * inside composition.
 */
package com.daldazo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Because this local is static, providing a new value invalidates the whole subtree under the
 * provider, not only the composables that read it. The lambda runs only when no provider supplies
 * a value, so composables rendered outside a provider still get a complete set of styles.
 */
val LocalVwdTypography: ProvidableCompositionLocal<VwdTypography> =
    staticCompositionLocalOf {
        // The fallback passes the top-level styles as they are, with no font-scale cap. It leaves
        // label16, label18 and label24 to the constructor defaults, which are the same top-level
        // values.
        VwdTypography(
            display64Bold = vwdDisplay64Bold,
            display64Light = vwdDisplay64Light,
            display56Bold = vwdDisplay56Bold,
            display56Light = vwdDisplay56Light,
            display44Bold = vwdDisplay44Bold,
            display44Light = vwdDisplay44Light,
            display36Bold = vwdDisplay36Bold,
            display36Light = vwdDisplay36Light,
            display32Bold = vwdDisplay32Bold,
            display32Light = vwdDisplay32Light,
            display28Bold = vwdDisplay28Bold,
            display28Light = vwdDisplay28Light,
            head24Light = vwdHead24Light,
            head24Bold = vwdHead24Bold,
            title20Bold = vwdTitle20Bold,
            title20Regular = vwdTitle20Regular,
            title18Bold = vwdTitle18Bold,
            title18Regular = vwdTitle18Regular,
            title16Bold = vwdTitle16Bold,
            title16Regular = vwdTitle16Regular,
            body18Bold = vwdBody18Bold,
            body18Regular = vwdBody18Regular,
            body16Bold = vwdBody16Bold,
            body16Regular = vwdBody16Regular,
            body14Bold = vwdBody14Bold,
            body14Regular = vwdBody14Regular,
            label18SpacedBold = vwdLabel18SpacedBold,
            label18SpacedRegular = vwdLabel18SpacedRegular,
            label14Regular = vwdLabel14Regular,
            label14Bold = vwdLabel14Bold,
            label12Regular = vwdLabel12Regular,
            label12Bold = vwdLabel12Bold,
        )
    }

/**
 * The regular font has no weight, so it registers as FontWeight.Normal. This family has no Light
 * face, so Light styles use vwdHeadFamily.
 */
val vwdTextFamily = FontFamily(
    Font(R.font.vw_text_regular),
    Font(R.font.vw_text_bold, FontWeight.Bold),
)

/**
 * The unweighted regular file registers as FontWeight.Normal, so Regular styles on this family
 * resolve to it, while Light and Bold each pick their own file. Every display, head, title and
 * label style in this file uses this family.
 */
val vwdHeadFamily = FontFamily(
    Font(R.font.vw_head_regular),
    Font(R.font.vw_head_light, FontWeight.Light),
    Font(R.font.vw_head_bold, FontWeight.Bold),
)

/**
 * Display and head styles set the line height to size plus 8: 64/72, 56/64, 44/52, 36/44, 32/40,
 * 28/36, and 24/32 for head 24. Sizes and line heights are in sp, so both follow the system font
 * scale unless they are passed through limitFontScale.
 */
val vwdDisplay64Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 64.sp, fontWeight = FontWeight.Bold, lineHeight = 72.sp)

val vwdDisplay64Light =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 64.sp, fontWeight = FontWeight.Light, lineHeight = 72.sp)

val vwdDisplay56Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 56.sp, fontWeight = FontWeight.Bold, lineHeight = 64.sp)

val vwdDisplay56Light =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 56.sp, fontWeight = FontWeight.Light, lineHeight = 64.sp)

val vwdDisplay44Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 44.sp, fontWeight = FontWeight.Bold, lineHeight = 52.sp)

val vwdDisplay44Light =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 44.sp, fontWeight = FontWeight.Light, lineHeight = 52.sp)

val vwdDisplay36Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 36.sp, fontWeight = FontWeight.Bold, lineHeight = 44.sp)

val vwdDisplay36Light =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 36.sp, fontWeight = FontWeight.Light, lineHeight = 44.sp)

val vwdDisplay32Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp)

val vwdDisplay32Light =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 32.sp, fontWeight = FontWeight.Light, lineHeight = 40.sp)

val vwdDisplay28Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp)

val vwdDisplay28Light =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 28.sp, fontWeight = FontWeight.Light, lineHeight = 36.sp)

val vwdHead24Light =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 24.sp, fontWeight = FontWeight.Light, lineHeight = 32.sp)

val vwdHead24Bold = TextStyle(fontFamily = vwdHeadFamily, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)

/**
 * Title styles use size plus 4 for the line height (20/24, 18/22, 16/20). Their Regular weight
 * resolves to the head family's unweighted regular face.
 */
val vwdTitle20Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)

val vwdTitle20Regular =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 20.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)

val vwdTitle18Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)

val vwdTitle18Regular =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)

val vwdTitle16Bold =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

val vwdTitle16Regular =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

/**
 * Body styles use vwdTextFamily, which has only Normal and Bold faces. Their line heights are 24,
 * 22 and 20 for sizes 18, 16 and 14.
 */
val vwdBody18Bold = TextStyle(fontFamily = vwdTextFamily, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)

val vwdBody18Regular =
    TextStyle(fontFamily = vwdTextFamily, fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)

val vwdBody16Bold = TextStyle(fontFamily = vwdTextFamily, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)

val vwdBody16Regular =
    TextStyle(fontFamily = vwdTextFamily, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)

val vwdBody14Bold = TextStyle(fontFamily = vwdTextFamily, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

val vwdBody14Regular =
    TextStyle(fontFamily = vwdTextFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

/**
 * The spaced labels add 4.sp letter spacing to the title 18 metrics. Because the spacing is in sp,
 * it also grows with the font scale.
 */
val vwdLabel18SpacedBold =
    TextStyle(
        fontFamily = vwdHeadFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 4.sp,
        lineHeight = 22.sp
    )

val vwdLabel18SpacedRegular =
    TextStyle(
        fontFamily = vwdHeadFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 4.sp,
        lineHeight = 22.sp
    )

/**
 * Label 14 matches body 14 in size and line height (14/20) but draws with the head family, while
 * label 12 uses 12/16.
 */
val vwdLabel14Regular =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

val vwdLabel14Bold = TextStyle(fontFamily = vwdHeadFamily, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

val vwdLabel12Regular =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)

val vwdLabel12Bold = TextStyle(fontFamily = vwdHeadFamily, fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp)

/**
 * Label 16 and 18 follow the title steps (20 and 22), label 24 the head step (32).
 */
val vwdLabel16Regular =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

val vwdLabel16Bold = TextStyle(fontFamily = vwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

val vwdLabel18Regular =
    TextStyle(fontFamily = vwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)

val vwdLabel18Bold = TextStyle(fontFamily = vwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)

/**
 * Label 24 Bold has the same family, size, weight and line height as vwdHead24Bold, so the two
 * render alike although they are separate instances.
 */
val vwdLabel24Bold = TextStyle(fontFamily = vwdHeadFamily, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)

// Returns a copy of this style whose font size and line height use the capped font scale.
@Composable
private fun TextStyle.limitedScaling(): TextStyle =
    copy(fontSize = limitFontScale(fontSize), lineHeight = limitFontScale(lineHeight))

// Scales the given size by the user's font scale, capped at 1.2.
@Composable
fun limitFontScale(size: TextUnit): TextUnit {
    // LocalDensity supplies both the pixel density and the user's font scale. Reading it here
    // makes the result recompute when either of them changes.
    val density = LocalDensity.current

    // Below the cap the user's scale is kept unchanged: a font scale of 1.5 is cut to 1.2, while
    // 0.85 stays 0.85, so shrinking is never limited.
    val scale = minOf(density.fontScale, 1.2f)

    // The size is turned into pixels with the capped scale and then converted back to sp, which
    // divides by the density times the real font scale. The renderer multiplies the real scale
    // back in, so the net enlargement is the capped one. At density 2, font scale 1.5 and 16.sp: 2
    // × 16 × 1.2 = 38.4 px, then 38.4 / (2 × 1.5) = 12.8.sp, drawn as 12.8 × 1.5 = 19.2 dp, which
    // equals 16 × 1.2.
    return with(density) {
        (density.density * (size.value * scale)).toSp()
    }
}

/**
 * The text styles of the design system. The constructor takes the unscaled styles by their short
 * names; they are read as vwd-prefixed properties. Head 32 and 28 share the display metrics (size
 * + 8 line height); label 16, 18 and 24 default to the top-level label styles.
 */
@Immutable
class VwdTypography(
    display64Bold: TextStyle,
    display64Light: TextStyle,
    display56Bold: TextStyle,
    display56Light: TextStyle,
    display44Bold: TextStyle,
    display44Light: TextStyle,
    display36Bold: TextStyle,
    display36Light: TextStyle,
    display32Bold: TextStyle,
    display32Light: TextStyle,
    display28Bold: TextStyle,
    display28Light: TextStyle,
    head24Light: TextStyle,
    head24Bold: TextStyle,
    title20Bold: TextStyle,
    title20Regular: TextStyle,
    title18Bold: TextStyle,
    title18Regular: TextStyle,
    title16Bold: TextStyle,
    title16Regular: TextStyle,
    body18Bold: TextStyle,
    body18Regular: TextStyle,
    body16Bold: TextStyle,
    body16Regular: TextStyle,
    body14Bold: TextStyle,
    body14Regular: TextStyle,
    label18SpacedBold: TextStyle,
    label18SpacedRegular: TextStyle,
    label14Regular: TextStyle,
    label14Bold: TextStyle,
    label12Regular: TextStyle,
    label12Bold: TextStyle,
    label16Regular: TextStyle = vwdLabel16Regular,
    label16Bold: TextStyle = vwdLabel16Bold,
    label18Regular: TextStyle = vwdLabel18Regular,
    label18Bold: TextStyle = vwdLabel18Bold,
    label24Bold: TextStyle = vwdLabel24Bold,
) {
    /**
     * Each property holds its constructor argument unchanged, and the class applies no scaling. A
     * provider that wants capped sizes must therefore pass styles that are already adjusted.
     */
    val vwdDisplay64Bold: TextStyle = display64Bold
    val vwdDisplay64Light: TextStyle = display64Light
    val vwdDisplay56Bold: TextStyle = display56Bold
    val vwdDisplay56Light: TextStyle = display56Light
    val vwdDisplay44Bold: TextStyle = display44Bold
    val vwdDisplay44Light: TextStyle = display44Light
    val vwdDisplay36Bold: TextStyle = display36Bold
    val vwdDisplay36Light: TextStyle = display36Light
    val vwdDisplay32Bold: TextStyle = display32Bold
    val vwdDisplay32Light: TextStyle = display32Light
    val vwdDisplay28Bold: TextStyle = display28Bold
    val vwdDisplay28Light: TextStyle = display28Light
    val vwdHead24Light: TextStyle = head24Light
    val vwdHead24Bold: TextStyle = head24Bold
    val vwdTitle20Bold: TextStyle = title20Bold
    val vwdTitle20Regular: TextStyle = title20Regular
    val vwdTitle18Bold: TextStyle = title18Bold
    val vwdTitle18Regular: TextStyle = title18Regular
    val vwdTitle16Bold: TextStyle = title16Bold
    val vwdTitle16Regular: TextStyle = title16Regular
    val vwdBody18Bold: TextStyle = body18Bold
    val vwdBody18Regular: TextStyle = body18Regular
    val vwdBody16Bold: TextStyle = body16Bold
    val vwdBody16Regular: TextStyle = body16Regular
    val vwdBody14Bold: TextStyle = body14Bold
    val vwdBody14Regular: TextStyle = body14Regular
    val vwdLabel18SpacedBold: TextStyle = label18SpacedBold
    val vwdLabel18SpacedRegular: TextStyle = label18SpacedRegular
    val vwdLabel14Regular: TextStyle = label14Regular
    val vwdLabel14Bold: TextStyle = label14Bold
    val vwdLabel12Regular: TextStyle = label12Regular
    val vwdLabel12Bold: TextStyle = label12Bold
    /**
     * These five come from defaulted parameters. Callers such as the LocalVwdTypography fallback
     * can omit them and get the top-level label styles.
     */
    val vwdLabel16Regular: TextStyle = label16Regular
    val vwdLabel16Bold: TextStyle = label16Bold
    val vwdLabel18Regular: TextStyle = label18Regular
    val vwdLabel18Bold: TextStyle = label18Bold
    val vwdLabel24Bold: TextStyle = label24Bold
    /**
     * The head 32 and 28 properties are not constructor parameters; they point at the same display
     * arguments. A caller who passes a custom display32Light or display28Bold therefore changes
     * the matching head style too.
     */
    val vwdHead32Light: TextStyle = display32Light
    val vwdHead32Bold: TextStyle = display32Bold
    val vwdHead28Light: TextStyle = display28Light
    val vwdHead28Bold: TextStyle = display28Bold
}
