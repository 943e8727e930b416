/*
 * Defines the design system's default text styles and the composition local that
 * `VwdTheme.typography` reads. The 32 top-level styles are passed by position to `VwdTypography`
 * in the local's default factory, so the nth style fills the nth parameter. Head sizes 56 to 24
 * come in Light and Bold, 20 to 14 add Normal, and 12 has Normal and Bold only. Each text-family
 * size comes in Normal and Bold. That gives 22 head and 10 text styles.
 */
package com.daldazo.lorvenia.resources.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vwdTextFamily

/*
 * The 32 text styles in the parameter order of VwdTypography: the head styles from 56 down to 12,
 * then the text styles from 20 down to 12. Head styles use the head family with a line height of
 * size + 8 from 24 up and the title steps below (20 -> 24, 18 -> 22, 16 and 14 -> 20, 12 -> 16);
 * text styles use the text family with the body steps (20 -> 26, 18 -> 24, 16 -> 22, 14 -> 20,
 * 12 -> 16).
 */
val textStyle1 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 56.sp, fontWeight = FontWeight.Light, lineHeight = 64.sp)
/**
 * The Bold partner of the first style has the same size and line height, 56 + 8 = 64. Only the
 * weight differs: Bold is 700 and Light is 300.
 */
val textStyle2 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 56.sp, fontWeight = FontWeight.Bold, lineHeight = 64.sp)
val textStyle3 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 44.sp, fontWeight = FontWeight.Light, lineHeight = 52.sp)
val textStyle4 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 44.sp, fontWeight = FontWeight.Bold, lineHeight = 52.sp)
val textStyle5 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 32.sp, fontWeight = FontWeight.Light, lineHeight = 40.sp)
val textStyle6 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp)
val textStyle7 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 24.sp, fontWeight = FontWeight.Light, lineHeight = 32.sp)
val textStyle8 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)
/**
 * At 20 the title step applies: the line height is 24, not the 28 that size + 8 would give.
 */
val textStyle9 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 20.sp, fontWeight = FontWeight.Light, lineHeight = 24.sp)
val textStyle10 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 20.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
val textStyle11 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
val textStyle12 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Light, lineHeight = 22.sp)
val textStyle13 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)
val textStyle14 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)
val textStyle15 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Light, lineHeight = 20.sp)
val textStyle16 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
val textStyle17 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)
/**
 * At 14 the head line height stays at 20, the same as at 16, so text at this size is set more
 * loosely.
 */
val textStyle18 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 14.sp, fontWeight = FontWeight.Light, lineHeight = 20.sp)
val textStyle19 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
val textStyle20 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)
/**
 * The 12 head size has no Light variant, so the head group ends with only these two styles, at 16
 * line height.
 */
val textStyle21 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
val textStyle22 = TextStyle(fontFamily = vwdHeadFamily, fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp)
/**
 * The text-family styles start here, at the 23rd position. Their body steps give more height than
 * the head styles of the same size, for example 20 -> 26 against 20 -> 24.
 */
val textStyle23 = TextStyle(fontFamily = vwdTextFamily, fontSize = 20.sp, fontWeight = FontWeight.Normal, lineHeight = 26.sp)
val textStyle24 = TextStyle(fontFamily = vwdTextFamily, fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp)
val textStyle25 = TextStyle(fontFamily = vwdTextFamily, fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
val textStyle26 = TextStyle(fontFamily = vwdTextFamily, fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
val textStyle27 = TextStyle(fontFamily = vwdTextFamily, fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)
val textStyle28 = TextStyle(fontFamily = vwdTextFamily, fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp)
val textStyle29 = TextStyle(fontFamily = vwdTextFamily, fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
val textStyle30 = TextStyle(fontFamily = vwdTextFamily, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)
val textStyle31 = TextStyle(fontFamily = vwdTextFamily, fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
/**
 * The last style, 12 Bold in the text family, shares its 16 line height with the 12 head styles.
 */
val textStyle32 = TextStyle(fontFamily = vwdTextFamily, fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp)

/**
 * Static local; without a provider the styles above are used.
 */
val LocalVwdTypography: ProvidableCompositionLocal<VwdTypography> = staticCompositionLocalOf {
    // The arguments are positional and all have the same type, `TextStyle`. Swapping two lines
    // still compiles but silently swaps the styles behind those two `VwdTypography` parameters.
    // Because the local is static, providing a different value recomposes the whole subtree below
    // the provider.
    VwdTypography(
        textStyle1,
        textStyle2,
        textStyle3,
        textStyle4,
        textStyle5,
        textStyle6,
        textStyle7,
        textStyle8,
        textStyle9,
        textStyle10,
        textStyle11,
        textStyle12,
        textStyle13,
        textStyle14,
        textStyle15,
        textStyle16,
        textStyle17,
        textStyle18,
        textStyle19,
        textStyle20,
        textStyle21,
        textStyle22,
        textStyle23,
        textStyle24,
        textStyle25,
        textStyle26,
        textStyle27,
        textStyle28,
        textStyle29,
        textStyle30,
        textStyle31,
        textStyle32,
    )
}
