package com.daldazo.ui

import androidx.compose.runtime.Composable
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
 * These defaults are the unscaled styles; limitedScaling is not applied to them. Since the local
 * is static, providing a different instance recomposes the whole subtree below the provider.
 */
val LocalVwdTypography: ProvidableCompositionLocal<VwdTypography> =
    staticCompositionLocalOf {
        VwdTypography(
            display64Bold = VwdDisplay64Bold,
            display64Light = VwdDisplay64Light,
            display56Bold = VwdDisplay56Bold,
            display56Light = VwdDisplay56Light,
            display44Bold = VwdDisplay44Bold,
            display44Light = VwdDisplay44Light,
            display36Bold = VwdDisplay36Bold,
            display36Light = VwdDisplay36Light,
            display32Bold = VwdDisplay32Bold,
            display32Light = VwdDisplay32Light,
            display28Bold = VwdDisplay28Bold,
            display28Light = VwdDisplay28Light,
            head24Light = VwdHead24Light,
            head24Bold = VwdHead24Bold,
            title20Bold = VwdTitle20Bold,
            title20Regular = VwdTitle20Regular,
            title18Bold = VwdTitle18Bold,
            title18Regular = VwdTitle18Regular,
            title16Bold = VwdTitle16Bold,
            title16Regular = VwdTitle16Regular,
            body18Bold = VwdBody18Bold,
            body18Regular = VwdBody18Regular,
            body16Bold = VwdBody16Bold,
            body16Regular = VwdBody16Regular,
            body14Bold = VwdBody14Bold,
            body14Regular = VwdBody14Regular,
            label18SpacedBold = VwdLabel18SpacedBold,
            label18SpacedRegular = VwdLabel18SpacedRegular,
            label14Regular = VwdLabel14Regular,
            label14Bold = VwdLabel14Bold,
            label12Regular = VwdLabel12Regular,
            label12Bold = VwdLabel12Bold,
        )
    }

/**
 * The regular font has no weight, so it registers as FontWeight.Normal. This family has no Light
 * face, so Light styles use VwdHeadFamily.
 */
val VwdTextFamily = FontFamily(
    Font(R.font.vw_text_regular),
    Font(R.font.vw_text_bold, FontWeight.Bold),
)

val VwdHeadFamily = FontFamily(
    Font(R.font.vw_head_regular),
    Font(R.font.vw_head_light, FontWeight.Light),
    Font(R.font.vw_head_bold, FontWeight.Bold),
)

/**
 * Display and head styles use a line height of font size + 8, so 64 gives 72 and 24 gives 32.
 */
val VwdDisplay64Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 64.sp, fontWeight = FontWeight.Bold, lineHeight = 72.sp)

val VwdDisplay64Light =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 64.sp, fontWeight = FontWeight.Light, lineHeight = 72.sp)

val VwdDisplay56Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 56.sp, fontWeight = FontWeight.Bold, lineHeight = 64.sp)

val VwdDisplay56Light =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 56.sp, fontWeight = FontWeight.Light, lineHeight = 64.sp)

val VwdDisplay44Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 44.sp, fontWeight = FontWeight.Bold, lineHeight = 52.sp)

val VwdDisplay44Light =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 44.sp, fontWeight = FontWeight.Light, lineHeight = 52.sp)

val VwdDisplay36Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 36.sp, fontWeight = FontWeight.Bold, lineHeight = 44.sp)

val VwdDisplay36Light =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 36.sp, fontWeight = FontWeight.Light, lineHeight = 44.sp)

val VwdDisplay32Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp)

val VwdDisplay32Light =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 32.sp, fontWeight = FontWeight.Light, lineHeight = 40.sp)

val VwdDisplay28Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp)

val VwdDisplay28Light =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 28.sp, fontWeight = FontWeight.Light, lineHeight = 36.sp)

val VwdHead24Light =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 24.sp, fontWeight = FontWeight.Light, lineHeight = 32.sp)

val VwdHead24Bold = TextStyle(fontFamily = VwdHeadFamily, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)

/**
 * Title styles use the head family with a line height of size + 4, so 20 gives 24.
 */
val VwdTitle20Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)

val VwdTitle20Regular =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 20.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)

val VwdTitle18Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)

val VwdTitle18Regular =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)

val VwdTitle16Bold =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

val VwdTitle16Regular =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

/**
 * Body styles use VwdTextFamily, which has only Normal and Bold faces. Their line heights are 24,
 * 22 and 20 for sizes 18, 16 and 14.
 */
val VwdBody18Bold = TextStyle(fontFamily = VwdTextFamily, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)

val VwdBody18Regular =
    TextStyle(fontFamily = VwdTextFamily, fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)

val VwdBody16Bold = TextStyle(fontFamily = VwdTextFamily, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)

val VwdBody16Regular =
    TextStyle(fontFamily = VwdTextFamily, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)

val VwdBody14Bold = TextStyle(fontFamily = VwdTextFamily, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

val VwdBody14Regular =
    TextStyle(fontFamily = VwdTextFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

/**
 * letterSpacing is in sp, so it still grows with the full font scale. limitedScaling caps only
 * fontSize and lineHeight.
 */
val VwdLabel18SpacedBold =
    TextStyle(
        fontFamily = VwdHeadFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 4.sp,
        lineHeight = 22.sp
    )

val VwdLabel18SpacedRegular =
    TextStyle(
        fontFamily = VwdHeadFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 4.sp,
        lineHeight = 22.sp
    )

/**
 * Label line heights are 20 for size 14 and 16 for size 12, matching those title and body steps.
 */
val VwdLabel14Regular =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

val VwdLabel14Bold = TextStyle(fontFamily = VwdHeadFamily, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)

val VwdLabel12Regular =
    TextStyle(fontFamily = VwdHeadFamily, fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)

val VwdLabel12Bold = TextStyle(fontFamily = VwdHeadFamily, fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp)

// Returns a copy of this style whose font size and line height use the capped font scale.
@Composable
private fun TextStyle.limitedScaling(): TextStyle =
    copy(fontSize = limitFontScale(fontSize), lineHeight = limitFontScale(lineHeight))

// Scales the given size by the user's font scale, capped at 1.2.
@Composable
fun limitFontScale(size: TextUnit): TextUnit {
    val density = LocalDensity.current

    // Below the 1.2 cap this is just the user's font scale, so sizes come back unchanged. Scales
    // under 1.0 are not raised.
    val scale = minOf(density.fontScale, 1.2f)

    // toSp() divides pixels by density times fontScale, so the returned sp is pre-shrunk, and
    // Compose multiplies it by fontScale again when drawing. At fontScale 1.5, 16.sp becomes 16 *
    // 1.2 / 1.5 = 12.8.sp, which draws like 19.2.sp at scale 1.0.
    return with(density) {
        (density.density * (size.value * scale)).toSp()
    }
}
