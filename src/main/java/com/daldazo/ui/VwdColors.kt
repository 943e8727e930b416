/*
 * Defines a fixed palette of opaque ARGB colors and two builders that map them, by argument
 * position, into a VwdSemColors set for light or dark use. LocalVwdSemColors carries such a set
 * through composition and falls back to the light set when nothing is provided. ColorPreview wraps
 * ColorGrid in VwdTheme, and ColorGrid reads each semantic color from VwdTheme.semColors and draws
 * it as a labeled ColorCard swatch. Nothing here stores state: every call to a builder makes a new
 * VwdSemColors from the same palette vals.
 */
package com.daldazo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daldazo.ui.content.Text

/**
 * The default lambda runs only when the local is read with no provider above it. Because it is
 * deferred, it can call lightSemColorScheme even though the palette vals it uses are declared, and
 * initialized, further down the file. Being static, a change to the provided value recomposes the
 * whole subtree under the provider instead of tracking individual reads.
 */
val LocalVwdSemColors: ProvidableCompositionLocal<VwdSemColors> = staticCompositionLocalOf { lightSemColorScheme() }

// components color Palette
val pink = Color(0xFFFF00FF)
/**
 * Each literal is 0xAARRGGBB, and every one here starts with FF, so all are fully opaque;
 * translucent variants are made with copy(alpha) inside the schemes. Unlike pink above, these are
 * private, so other files reach them only through the VwdSemColors returned by the builders below.
 */
private val blue = Color(0xFF0040C5)
private val navy = Color(0xFF001E50)
private val oceanBlue = Color(0xFF00437A)
private val mediumBlue = Color(0xFF0082D6)
private val skyBlue = Color(0xFF009DE5)
private val azure = Color(0xFF00B0F0)
private val lightSkyBlue = Color(0xFF4CC7F4)
private val paleBlue = Color(0xFFA9E3FF)
private val midnightBlue = Color(0xFF1A3562)
private val slateBlue = Color(0xFF3D5379)
private val slate = Color(0xFF73839E)
private val steel = Color(0xFFA6B0C2)
private val white = Color(0xFFFFFFFF)
private val paleGrey = Color(0xFFE7E8EA)
private val lightGrey = Color(0xFFD0D1D5)
private val silver = Color(0xFFA1A4AC)
private val grey = Color(0xFF7E838F)
private val darkGrey = Color(0xFF606574)
private val deepNavy = Color(0xFF11192E)
private val black = Color(0xFF000000)
private val crimson = Color(0xFFE4002C)
private val red = Color(0xFFFF335C)
private val orange = Color(0xFFF16E00)
private val amber = Color(0xFFF8AC00)
private val yellow = Color(0xFFFFD100)
private val darkGreen = Color(0xFF128836)
private val green = Color(0xFF48AD3E)
private val purple = Color(0xFF5B08A4)
private val lavender = Color(0xFF977AD4)
private val cyan = Color(0xFF00E6E6)
private val charcoal = Color(0xFF16191C)
private val graphite = Color(0xFF24292E)

/**
 * The two previews render the same grid twice, differing only in uiMode: 16 and 32 are the values
 * of Android's Configuration.UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES. The 2000 by 2000 dp canvas is
 * sized to hold the grid built below.
 */
@Preview(widthDp = 2000, heightDp = 2000, uiMode = 16)
@Preview(widthDp = 2000, heightDp = 2000, uiMode = 32)
@Composable
fun ColorPreview() {
    VwdTheme {
        ColorGrid()
    }
}

@Composable
fun ColorGrid() {
    // Each card takes 210 dp plus 4 dp padding on every side, so 218 dp. The widest rows hold nine
    // cards, 9 × 218 = 1962 dp, and there are nine rows, also 1962 dp tall, so the grid fits the
    // 2000 dp preview in both directions. Adding a tenth card to a row or a tenth row would
    // overflow it.
    Column {
        Row {
            // Labels are string literals typed next to each property read, so renaming a
            // VwdSemColors property does not update its label; keep the two in step by hand.
            ColorCard("BackgroundPrimary", VwdTheme.semColors.backgroundPrimary)
            ColorCard("BackgroundSurface", VwdTheme.semColors.backgroundSurface)
            ColorCard("BackgroundSurfaceOnSurface", VwdTheme.semColors.backgroundSurfaceOnSurface)
            ColorCard("BackgroundPrimarySubtle", VwdTheme.semColors.backgroundPrimarySubtle)
            ColorCard("BackgroundSecondary", VwdTheme.semColors.backgroundSecondary)
            ColorCard("BackgroundSecondarySubtle", VwdTheme.semColors.backgroundSecondarySubtle)
            ColorCard("BackgroundSecondaryEmphasis", VwdTheme.semColors.backgroundSecondaryEmphasis)
            ColorCard("BackgroundImagePrimary", VwdTheme.semColors.backgroundImagePrimary)
            ColorCard("BackgroundImagePrimaryText", VwdTheme.semColors.backgroundImagePrimaryText)
        }
        Row {
            ColorCard("ForegroundPrimary", VwdTheme.semColors.foregroundPrimary)
            ColorCard("ForegroundPrimaryVariant", VwdTheme.semColors.foregroundPrimaryVariant)
            ColorCard("ForegroundSecondary", VwdTheme.semColors.foregroundSecondary)
            ColorCard("ForegroundSubdued", VwdTheme.semColors.foregroundSubdued)
            ColorCard("ForegroundSubduedSecondary", VwdTheme.semColors.foregroundSubduedSecondary)
        }
        Row {
            ColorCard("LinePrimary", VwdTheme.semColors.linePrimary)
            ColorCard("LineSubdued", VwdTheme.semColors.lineSubdued)
            ColorCard("LineFilled", VwdTheme.semColors.lineFilled)
            ColorCard("LineSelected", VwdTheme.semColors.lineSelected)
            ColorCard("LineSelectedVariant", VwdTheme.semColors.lineSelectedVariant)
            ColorCard("LineSecondary", VwdTheme.semColors.lineSecondary)
            ColorCard("LineSecondarySubdued", VwdTheme.semColors.lineSecondarySubdued)
            ColorCard("LineSecondaryFilled", VwdTheme.semColors.lineSecondaryFilled)
            ColorCard("LineSecondarySelected", VwdTheme.semColors.lineSecondarySelected)
        }
        Row {
            ColorCard("DisabledPrimary", VwdTheme.semColors.disabledPrimary)
            ColorCard("DisabledSubdued", VwdTheme.semColors.disabledSubdued)
            ColorCard("DisabledOnSubdued", VwdTheme.semColors.disabledOnSubdued)
            ColorCard("DisabledOnSubduedEmphasis", VwdTheme.semColors.disabledOnSubduedEmphasis)
            ColorCard("DisabledSubduedVariant", VwdTheme.semColors.disabledSubduedVariant)
            ColorCard("DisabledOnSubduedVariant", VwdTheme.semColors.disabledOnSubduedVariant)
            ColorCard("DisabledSecondary", VwdTheme.semColors.disabledSecondary)
            ColorCard("DisabledSecondarySubdued", VwdTheme.semColors.disabledSecondarySubdued)
            ColorCard("DisabledOnSecondary", VwdTheme.semColors.disabledOnSecondary)
        }
        Row {
            ColorCard("AccentPrimary", VwdTheme.semColors.accentPrimary)
            ColorCard("AccentPrimarySubduedText", VwdTheme.semColors.accentPrimarySubduedText)
            ColorCard("AccentOnPrimary", VwdTheme.semColors.accentOnPrimary)
            ColorCard("AccentSubdued", VwdTheme.semColors.accentSubdued)
            ColorCard("AccentSecondary", VwdTheme.semColors.accentSecondary)
            ColorCard("AccentSecondarySubdued", VwdTheme.semColors.accentSecondarySubdued)
            ColorCard("AccentSecondarySubduedText", VwdTheme.semColors.accentSecondarySubduedText)
            ColorCard("AccentOnSecondary", VwdTheme.semColors.accentOnSecondary)
        }
        Row {
            ColorCard("CriticalPrimary", VwdTheme.semColors.criticalPrimary)
            ColorCard("CriticalOnPrimary", VwdTheme.semColors.criticalOnPrimary)
            ColorCard("CriticalSecondary", VwdTheme.semColors.criticalSecondary)
        }
        Row {
            ColorCard("SuccessPrimary", VwdTheme.semColors.successPrimary)
            ColorCard("SuccessOnPrimary", VwdTheme.semColors.successOnPrimary)
            ColorCard("SuccessSecondary", VwdTheme.semColors.successSecondary)
        }
        Row {
            ColorCard("CautionPrimary", VwdTheme.semColors.cautionPrimary)
            ColorCard("CautionSecondary", VwdTheme.semColors.cautionSecondary)
            ColorCard("CautionOnCaution", VwdTheme.semColors.cautionOnCaution)
        }
        Row {
            ColorCard("NotificationPrimary", VwdTheme.semColors.notificationPrimary)
            ColorCard("NotificationOnPrimary", VwdTheme.semColors.notificationOnPrimary)
            ColorCard("NotificationSecondary", VwdTheme.semColors.notificationSecondary)
            ColorCard("NotificationOnSecondary", VwdTheme.semColors.notificationOnSecondary)
        }
    }
}

@Composable
private fun ColorCard(name: String, color: Color) {
    // Modifier order matters here: padding comes first, so the 4 dp is an outer margin around the
    // swatch rather than inset color. clip comes before background, so the fill is drawn with the
    // rounded corners; swapping them would paint square corners.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .size(210.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(color),
        contentAlignment = Alignment.BottomStart,
    ) {
        // The label strip spans the card's full width and sits at the bottom start through
        // contentAlignment. Its fixed white background keeps the 12 sp text readable over any
        // swatch color, including dark ones or translucent white.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(8.dp),
            text = name,
            fontSize = 12.sp,
        )
    }
}

/**
 * Arguments are passed by position, so each one fills whichever VwdSemColors parameter sits at
 * that index. Inserting, removing or reordering a parameter shifts every later color here and in
 * darkSemColorScheme, and those lists must change together. The first argument is false here and
 * true in the dark builder, and isOnSecondary is passed through unchanged as the second. deepNavy
 * at alpha 0.5f and 0.65f keeps its RGB and only lowers opacity, to about 128 and 166 out of 255.
 */
fun lightSemColorScheme(
        isOnSecondary: Boolean = false,
): VwdSemColors = VwdSemColors(
                false,
                isOnSecondary,
                white,
                white,
                white,
                paleGrey,
                navy,
                slateBlue,
                black,
                deepNavy.copy(alpha = 0.5f),
                deepNavy.copy(alpha = 0.65f),
                navy,
                black,
                white,
                darkGrey,
                steel,
                lightGrey,
                paleGrey,
                silver,
                navy,
                black,
                slateBlue,
                midnightBlue,
                slate,
                white,
                silver,
                lightGrey,
                grey,
                darkGrey,
                paleGrey,
                silver,
                slateBlue,
                slate,
                midnightBlue,
                navy,
                white,
                grey,
                darkGrey,
                white,
                navy,
                slate,
                steel,
                crimson,
                white,
                red,
                darkGreen,
                white,
                green,
                amber,
                yellow,
                navy,
                purple,
                white,
                cyan,
                navy,
                Color(0xFF043A7A),
                azure,
                orange,
                cyan,
                deepNavy,
                white,
                navy,
                deepNavy,
                azure,
                navy,
                blue,
                red,
                skyBlue,
                blue,
                red,
)

/**
 * Uses the same positional layout as lightSemColorScheme and differs mainly in the early slots:
 * darker fills such as black, charcoal and graphite, translucent white at 0.15f, 0.1f and 0.25f
 * alpha, and white in place of several navy or black entries. Two long runs are identical in both
 * builders: from slateBlue through red after the pink block, and everything from Color(0xFF043A7A)
 * to the end. A change meant for both themes must therefore be made in both lists at the same
 * index.
 */
fun darkSemColorScheme(
        isOnSecondary: Boolean = false,
): VwdSemColors = VwdSemColors(
                true,
                isOnSecondary,
                black,
                charcoal,
                graphite,
                pink,
                navy,
                slateBlue,
                white,
                deepNavy.copy(alpha = 0.5f),
                deepNavy.copy(alpha = 0.65f),
                white,
                white,
                white,
                silver,
                steel,
                white.copy(alpha = 0.15f),
                white.copy(alpha = 0.1f),
                white.copy(alpha = 0.25f),
                white,
                white,
                slateBlue,
                midnightBlue,
                slate,
                white,
                darkGrey,
                pink,
                pink,
                pink,
                pink,
                pink,
                slateBlue,
                slate,
                midnightBlue,
                navy,
                white,
                grey,
                darkGrey,
                white,
                navy,
                slate,
                steel,
                crimson,
                white,
                red,
                green,
                white,
                green,
                yellow,
                yellow,
                black,
                cyan,
                black,
                cyan,
                black,
                Color(0xFF043A7A),
                azure,
                orange,
                cyan,
                deepNavy,
                white,
                navy,
                deepNavy,
                azure,
                navy,
                blue,
                red,
                skyBlue,
                blue,
                red,
)
