/*
 * Holds fifteen unrelated callbacks behind one three-argument function object, with the integer
 * type choosing which branch of invoke runs and flag feeding that branch's single boolean input.
 * Most branches are Compose content that draws UI into the receiver scope passed as the first
 * argument and return Unit. Branch 5 returns a Modifier, branch 8 returns a Boolean retry decision
 * for the Ktor HTTP retry plugin, and branches 12 and 13 are file-copy actions returning a
 * CopyActionResult. Each branch casts its arguments to the types it expects, so a caller must pair
 * each type with arguments of the matching types.
 */
package app.compose.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.GeneralCouponTypeHeader
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.Description
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.PrivorioImage
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.getDescriptionText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.MiddleValue
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.PrivorioColorsEmptyView
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.getTextColor

import com.daldazo.ui.chip.PreviewIcon
import com.daldazo.ui.layer.getBottomSheetTextColor
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.lorvenia.charging.compose.PredefinedCouponTypeHeader
import com.daldazo.lorvenia.resources.composables.progress.VwdProgressIndicator
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.line

import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.plugins.isTimeoutException
import io.ktor.client.request.HttpRequestBuilder

import java.nio.file.CopyOption
import java.nio.file.LinkOption
import java.nio.file.Path
import java.util.concurrent.CancellationException

import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.deleteRecursively

import app.compose2.DesignSpacing

/** Shared three-argument lambda; [type] selects the content or callback, [flag] is its captured boolean. */
@OptIn(ExperimentalPathApi::class)
class ComposeContentLambda(
    @JvmField val flag: Boolean,
    @JvmField val type: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on type and casts p1, and for branches 8, 12 and 13 also p2 and p3, to that
     * branch's expected types; a mismatched argument throws ClassCastException at the cast.
     * Arguments a branch does not cast are ignored, and any type outside 0 to 14, including
     * negative values, falls through to the turn-signal row at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (type) {
            0 -> {
                // The same caller-supplied modifier is applied to both the description and the
                // image, while flag only selects the description text through getDescriptionText.
                val modifier = p1 as Modifier
                Description(
                    modifier = modifier,
                    onboardingText = getDescriptionText(flag)
                )
                // Puts a fixed 48 dp gap between the description and the image below it.
                Spacer(modifier = Modifier.height(48.dp))
                PrivorioImage(modifier)
                Unit
            }

            1 -> {
                val column = p1 as AnimatedVisibilityScope
                // Only the line colour depends on flag, which is passed as the dark-theme switch;
                // the divider is always 1 dp thick.
                Divider(
                    color = VwdTheme.semColors.line(isDarkTheme = flag),
                    thickness = 1.dp
                )
                Unit
            }

            2 -> {
                val it = p1 as LazyItemScope
                PredefinedCouponTypeHeader(isDarkTheme = flag)
                Unit
            }

            3 -> {
                val column = p1 as ColumnScope
                MiddleValue()
                // MiddleValue is always drawn; the empty-colours view is added below it only when
                // flag is false.
                if (!flag) PrivorioColorsEmptyView()
                Unit
            }

            4 -> {
                val column = p1 as ColumnScope
                // Builds sample bottom-sheet content: an image, then a headline, a body text, a
                // primary button and a text button. The gaps are 16, 16 and 32 dp, 16 dp separates
                // the two buttons, and both buttons are inset 20 dp on each side.
                Column(modifier = Modifier) {
                    // These paddings are Float values, so every .dp use below converts them to Dp.
                    val verticalPadding = 16f
                    val horizontalPadding = 20f
                    val cs = com.daldazo.ui.VwdTheme.semColors
                    // Shows a placeholder icon stretched to full width, 150 dp tall, and tinted
                    // gray.
                    androidx.compose.foundation.Image(
                        painter = androidx.compose.ui.res.painterResource(
                            id = com.daldazo.ui.R.drawable.ic_placeholder_24
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                            .height(150.dp),
                        colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(
                            androidx.compose.ui.graphics.Color.Gray
                        )
                    )
                    Spacer(Modifier.height(verticalPadding.dp))
                    // The headline text carries inline <b> markup, and its colour comes from
                    // getTextColor, which takes the current semantic colours and flag.
                    com.daldazo.ui.content.Text(
                        text = "<b>Headline with emphasized content</b> and regular content",
                        textStyle = com.daldazo.ui.vwdHead24Light,
                        color = getTextColor(cs, flag),
                        fontFamily = com.daldazo.ui.vwdHeadFamily
                    )
                    Spacer(Modifier.height(verticalPadding.dp))
                    com.daldazo.ui.content.Text(
                        text = "The height of this bottom Sheet adjusts to the amount of content. Shorter text means less height. Please use the given paddings and adjust your bottom Sheet accordingly.",
                        textStyle = com.daldazo.ui.vwdBody16Regular,
                        color = getTextColor(
                            cs,
                            flag
                        )
                    )
                    Spacer(Modifier.height(32.dp))
                    com.daldazo.ui.button.ButtonPrimary(
                        text = "Button text",
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = horizontalPadding.dp),
                        isDarkTheme = flag,
                        onClick = {}
                    )
                    Spacer(Modifier.height(verticalPadding.dp))
                    com.daldazo.ui.button.TextButton(
                        text = "Button text",
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = horizontalPadding.dp),
                        isDarkTheme = flag,
                        onClick = {}
                    )
                }
                Unit
            }

            5 -> {
                val modifier = p1 as Modifier
                // Returns a Modifier instead of Unit: with flag true it is the plain Modifier, and
                // otherwise it is a Modifier with a rounded border drawn in the primary line
                // colour. The p1 modifier is cast but not chained into either result.
                if (flag) Modifier else Modifier.border(
                    border = BorderStroke(
                        DesignSpacing.borderWidth,
                        com.daldazo.ui.VwdTheme.semColors.linePrimary
                    ),
                    shape = RoundedCornerShape(DesignSpacing.spacing20)
                )
            }

            6 -> {
                val it = p1 as LazyItemScope
                GeneralCouponTypeHeader(isDarkTheme = flag)
                Unit
            }

            7 -> {
                val it = p1 as LazyItemScope
                GeneralCouponTypeHeader(isDarkTheme = flag)
                Unit
            }

            8 -> {
                // Decides whether the retry plugin should try a request again after the exception
                // passed in p3.
                val retryContext = p1 as HttpRetryShouldRetryContext
                val request = p2 as HttpRequestBuilder
                val e = p3 as Throwable
                // Timeouts retry only when flag is true.
                if (e.isTimeoutException())
                    return flag
                else if (e !is CancellationException)
                    // Any other failure is always retried, so flag affects only timeouts.
                    return true
                return false
            }

            9 -> {
                val column = p1 as ColumnScope
                // Same layout as branch 4, with four differences: the image is cropped instead of
                // tinted, colours come from getBottomSheetTextColor, gaps use VerticalSpacer, and
                // the second button is a TertiaryButton.
                Column(modifier = Modifier) {
                    val verticalPadding = 16f
                    val horizontalPadding = 20f
                    val cs = com.daldazo.ui.VwdTheme.semColors
                    androidx.compose.foundation.Image(
                        painter = androidx.compose.ui.res.painterResource(
                            id = com.daldazo.ui.R.drawable.image_placeholder
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                            .height(150.dp),
                        contentScale = androidx.compose.ui.layout.ContentScale.Crop
                    )
                    VerticalSpacer(spacingDp = verticalPadding.dp)
                    com.daldazo.ui.content.Text(
                        text = "<b>Headline with emphasized content</b> and regular content",
                        textStyle = com.daldazo.ui.vwdHead24Light,
                        color = getBottomSheetTextColor(cs, flag),
                        fontFamily = com.daldazo.ui.vwdHeadFamily
                    )
                    VerticalSpacer(spacingDp = verticalPadding.dp)
                    com.daldazo.ui.content.Text(
                        text = "The height of this bottom Sheet adjusts to the amount of content. Shorter text means less height. Please use the given paddings and adjust your bottom Sheet accordingly.",
                        textStyle = com.daldazo.ui.vwdBody16Regular,
                        color = getBottomSheetTextColor(
                            cs,
                            flag
                        )
                    )
                    VerticalSpacer(spacingDp = 32.dp)
                    com.daldazo.ui.button.ButtonPrimary(
                        text = "Button text",
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = horizontalPadding.dp),
                        isDarkTheme = flag,
                        onClick = {}
                    )
                    VerticalSpacer(spacingDp = verticalPadding.dp)
                    com.daldazo.ui.button.TertiaryButton(
                        text = "Button text",
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = horizontalPadding.dp),
                        isDarkTheme = flag,
                        onClick = {}
                    )
                }
                Unit
            }

            10 -> {
                val it = p1 as com.daldazo.ui.chip.ChipLColors
                // Branches 10 and 11 differ only in the fill: here the icon is filled when flag is
                // false, while branch 11 fills it when flag is true.
                PreviewIcon(filled = !flag)
                Unit
            }

            11 -> {
                val it = p1 as com.daldazo.ui.chip.ChipLColors
                PreviewIcon(filled = flag)
                Unit
            }

            12 -> {
                val copyContext = p1 as CopyActionContext
                val src = p2 as Path
                val dst = p3 as Path
                // Delegates to the copy context's default action, and flag is the follow-links
                // argument.
                return with(copyContext) { src.copyToIgnoringExistingDirectory(dst, flag) }
            }

            13 -> {
                val copyContext = p1 as CopyActionContext
                val src = p2 as Path
                val dst = p3 as Path
                // Turns flag into link options: following links gives no option, and not following
                // gives NOFOLLOW_LINKS, which applies to how src is read and copied.
                val followLinks = LinkFollowing.toLinkOptions(flag)
                // The destination is checked without following links, so a symbolic link at dst
                // that points to a directory does not count as a directory here.
                val isDirectory = java.nio.file.Files.isDirectory(dst, LinkOption.NOFOLLOW_LINKS)
                // When both src and dst are already directories, nothing is copied and the
                // existing destination directory is kept, so its contents can be merged with later
                // entries.
                if (java.nio.file.Files.isDirectory(src, *followLinks) && isDirectory) {
                } else {
                    if (isDirectory) {
                        // Files.copy with REPLACE_EXISTING fails on a non-empty directory, so a
                        // directory standing where a file or link will go is deleted with all its
                        // contents first. For example, copying file a.txt onto an existing
                        // directory a.txt/ removes that directory tree and then writes the file.
                        dst.deleteRecursively()
                    }
                    // REPLACE_EXISTING lets an existing file or link at dst be overwritten; for a
                    // directory src, Files.copy creates only the directory itself, not its
                    // entries.
                    val copyOptions = arrayOf<CopyOption>(*followLinks, java.nio.file.StandardCopyOption.REPLACE_EXISTING)
                    java.nio.file.Files.copy(src, dst, *copyOptions)
                }
                // Always continues the walk; a failing copy or delete throws instead of returning
                // another result.
                return CopyActionResult.CONTINUE
            }

            14 -> {
                val it = p1 as RowScope
                // While flag is true, a progress indicator takes the icon's place; the label after
                // it is shown either way.
                if (flag) {
                    VwdProgressIndicator()
                } else {
                    Icon(
                        painter = painterResource(id = com.daldazo.lorvenia.common.resources.R.drawable.ic_horn_24),
                        contentDescription = null
                    )
                }
                // Keeps 8 dp between the icon or indicator and the label.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = com.daldazo.common.translations.R.string.common_horn_and_turn_signals),
                    style = VwdTheme.typography.vwdHead16Regular
                )
                Unit
            }

            else -> {
                // Same row as branch 14, but with the turn-signals icon and text.
                val it = p1 as RowScope
                if (flag) {
                    VwdProgressIndicator()
                } else {
                    Icon(
                        painter = painterResource(id = com.daldazo.lorvenia.common.resources.R.drawable.ic_turn_signals_24),
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = com.daldazo.common.translations.R.string.common_turn_signals),
                    style = VwdTheme.typography.vwdHead16Regular
                )
                return Unit
            }
        }
    }
}
