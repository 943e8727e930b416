/*
 * Gathers many small UI lambdas into private top-level values and exposes them through one class,
 * ComposableLambda2, which picks a value by its arity and calls it. Most values are composable
 * content slots: list items and spacers for a remote-start screen, icons, button labels, sample
 * lists, a card and a toolbar. Two values are plain functions that read window insets. invoke
 * looks up the value for its arity, casts it to a three-argument function and passes its own three
 * arguments through unchanged. Callers must pass arguments that match the value chosen.
 */
package recommendation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.remoteStartActions
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.remoteStartInfo
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.remoteStartStatus
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.remoteStartTestTags
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.chip.ChipLColors
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import com.daldazo.lorvenia.resources.composables.animation.animatedCardContent
import com.daldazo.lorvenia.resources.composables.cards.VwdCard
import com.daldazo.lorvenia.resources.theme.VwdTheme
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.PageTopSpacerDefault
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.SectionSpacerDefault

/**
 * Returns the card's message unchanged. It is declared composable, so it can only be called during
 * composition.
 */
private val renewLicenseCardMessage: @Composable (RenewLicenseViewModel.State.Card) -> String = { it.message }

/**
 * A chevron with no content description, so accessibility services skip it. It is tinted with the
 * theme's primary accent so it follows the current theme colors.
 */
private val localeChevronIcon: @Composable (Unit) -> Unit = {
    Image(
        painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_down_12),
        contentDescription = null,
        colorFilter = ColorFilter.tint(VwdTheme.semColors.accentPrimary)
    )
}

/**
 * Shows the provider header with a fixed test tag that UI tests can find.
 */
private val remoteStartElliHeader: @Composable LazyItemScope.() -> Unit = {
    remoteStartTestTags
    VolkswagenElliPublicChargingProvider(testTag = "remotestart_authorization_elli_header")
}

/**
 * Indexes 2 to 10 in invoke are the remote-start list items. Content items are separated by 24 dp
 * spacers, and a 12 dp spacer ends the list.
 */
private val remoteStartSpacerAfterElli: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

private val remoteStartStatusItem: @Composable LazyItemScope.() -> Unit = {
    remoteStartStatus()
}

private val remoteStartSpacerAfterStatus: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

private val remoteStartSpacerBeforeInfo: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

private val remoteStartInfoItem: @Composable LazyItemScope.() -> Unit = {
    remoteStartInfo()
}

private val remoteStartSpacerAfterInfo: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}

private val remoteStartActionsItem: @Composable LazyItemScope.() -> Unit = {
    remoteStartActions()
}

private val remoteStartBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
}

/**
 * An info row with a circular icon at the start and a headline over body copy. Top alignment keeps
 * the icon level with the first line when the copy wraps.
 */
private val priceUpdateInfo: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A 24 dp circle filled with the subdued accent color. The 24 dp image drawn on top covers
        // it exactly.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(com.daldazo.ui.VwdTheme.semColors.accentSubdued, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(veltenor.charging.evrovex.sdk.volkswagen.R.drawable.multi_vw_ic_info_borderless),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        // 12 dp gap between the icon and the text column.
        Spacer(Modifier.width(12.dp))
        // Filling the width makes the text wrap within the space left of the row after the icon
        // and gap.
        Column(modifier = Modifier.fillMaxWidth()) {
            // The 10 dp bottom padding separates the headline from the body copy below it.
            VWText(
                modifier = Modifier.padding(bottom = 10.dp),
                text = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_remoteStart_priceReservation_priceUpdate_headline.asStringResource,
                style = com.daldazo.ui.VwdTheme.typography.vwdTitle18Bold
            )
            VWText(
                text = veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_remoteStart_priceReservation_priceUpdate_copy.asStringResource,
                style = com.daldazo.ui.VwdTheme.typography.vwdBody14Regular
            )
        }
    }
}

/**
 * A decorative trailing chevron, tinted with the subdued accent.
 */
private val ixteTecChevron: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_right_aligned_12),
        contentDescription = null,
        tint = com.daldazo.ui.VwdTheme.semColors.accentSubdued
    )
}

/**
 * Tinted with the chip's content color so the icon follows the chip's color state. The s20 end
 * padding spaces it from the chip's label.
 */
private val addVehicleCarIcon: @Composable (ChipLColors) -> Unit = { colors ->
    Icon(
        painter = painterResource(com.daldazo.ui.vehicle.R.drawable.ic_car_plus_24),
        contentDescription = "",
        modifier = Modifier.padding(end = s20),
        tint = colors.content
    )
}

/**
 * Same layout and tint as the car icon, with a QR drawable.
 */
private val addVehicleQrIcon: @Composable (ChipLColors) -> Unit = { colors ->
    Icon(
        painter = painterResource(com.daldazo.ui.vehicle.R.drawable.ic_authent_qr_24),
        contentDescription = "",
        modifier = Modifier.padding(end = s20),
        tint = colors.content
    )
}

/**
 * Leaves 100 dp of empty space below the last garage item.
 */
private val garageBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(100.dp))
}

// Inset on the layout's start side
private val startInsetValue: (WindowInsets, LayoutDirection, Density) -> Int = { insets, direction, density ->
    if (direction == LayoutDirection.Ltr) insets.getLeft(density, direction) else insets.getRight(density, direction)
}

// Inset on the layout's end side
private val endInsetValue: (WindowInsets, LayoutDirection, Density) -> Int = { insets, direction, density ->
    if (direction == LayoutDirection.Rtl) insets.getLeft(density, direction) else insets.getRight(density, direction)
}

/**
 * Adds the default section spacing between statistics sections.
 */
private val allStatisticsSectionSpacer: @Composable LazyItemScope.() -> Unit = {
    SectionSpacerDefault()
}

/**
 * Shows a fixed label that is not taken from string resources.
 */
private val tabBarButtonText: @Composable RowScope.() -> Unit = {
    com.daldazo.ui.content.Text(text = AnnotatedString("Go to 1"))
}

/**
 * Accepts any list and draws nothing. It fills a slot where nothing should render.
 */
private val emptyTabRowIndicator: @Composable (List<*>) -> Unit = {}

/**
 * Like the indicator above, it draws nothing for any list.
 */
private val emptyTabRowOverlay: @Composable (List<*>) -> Unit = {}

/**
 * Wraps the shared animatedCardContent in a card inset by 20 dp. The AnimatedVisibilityScope
 * receiver is not used inside.
 */
private val animatedCard: @Composable AnimatedVisibilityScope.() -> Unit = {
    VwdCard(
        modifier = Modifier.padding(20.dp),
        content = animatedCardContent
    )
}

/**
 * A fixed label for the first gradient sample button.
 */
private val gradientButtonText: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text("Button")
}

/**
 * Applies the caller's padding to the column so items start inside the area it reserves.
 */
private val gradientItemList: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(modifier = Modifier.padding(paddingValues)) {
        // Emits 50 rows, labelled Item: 0 through Item: 49.
        for (index in 0 until 50) {
            androidx.compose.material3.Text(
                text = "Item: $index",
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp)
            )
        }
    }
}

/**
 * The same fixed label as gradientButtonText, for the second sample.
 */
private val gradientSecondButtonText: @Composable RowScope.() -> Unit = {
    androidx.compose.material3.Text("Button")
}

/**
 * Same 50 rows as gradientItemList, but spaced with the s20 and s08 tokens instead of dp literals.
 */
private val gradientSecondItemList: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(modifier = Modifier.padding(paddingValues)) {
        for (index in 0 until 50) {
            androidx.compose.material3.Text(
                text = "Item: $index",
                modifier = Modifier.padding(horizontal = s20, vertical = s08)
            )
        }
    }
}

/**
 * Puts the default page top spacing above the error content.
 */
private val rtsErrorTopSpacer: @Composable LazyItemScope.() -> Unit = {
    PageTopSpacerDefault()
}

/**
 * A fixed Add label for the notification button.
 */
private val addNotificationButtonText: @Composable RowScope.() -> Unit = {
    Text("Add")
}

/**
 * Shows the toolbar with the new-contract title from string resources. The ToolbarScope receiver
 * is not used.
 */
private val mibeNorToolbar: @Composable ToolbarScope<MibeNorUiState>.() -> Unit = {
    VolkswagenToolbar(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_newContract_title.asStringResource)
}

/**
 * Dispatches to one of several three-argument lambdas, selected by [arity].
 * Composable lambdas receive their composer and change flags as the second and third argument.
 */
public class ComposableLambda2(public val arity: Int) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indexes 0 to 28 each map to one value. Any other arity, including a negative one, falls
        // through to mibeNorToolbar. Index 16 returns the start-side inset: in Ltr it reads the
        // left inset, and in Rtl it reads the right. Index 17 is the mirror case, so Rtl gives the
        // left inset. These two return an Int. Indexes 1 to 15 and 18 to 29 return Unit. Index 0
        // returns a String.
        val lambda: Any = when (arity) {
            0 -> renewLicenseCardMessage
            1 -> localeChevronIcon
            2 -> remoteStartElliHeader
            3 -> remoteStartSpacerAfterElli
            4 -> remoteStartStatusItem
            5 -> remoteStartSpacerAfterStatus
            6 -> remoteStartSpacerBeforeInfo
            7 -> remoteStartInfoItem
            8 -> remoteStartSpacerAfterInfo
            9 -> remoteStartActionsItem
            10 -> remoteStartBottomSpacer
            11 -> priceUpdateInfo
            12 -> ixteTecChevron
            13 -> addVehicleCarIcon
            14 -> addVehicleQrIcon
            15 -> garageBottomSpacer
            16 -> startInsetValue
            17 -> endInsetValue
            18 -> allStatisticsSectionSpacer
            19 -> tabBarButtonText
            20 -> emptyTabRowIndicator
            21 -> emptyTabRowOverlay
            22 -> animatedCard
            23 -> gradientButtonText
            24 -> gradientItemList
            25 -> gradientSecondButtonText
            26 -> gradientSecondItemList
            27 -> rtsErrorTopSpacer
            28 -> addNotificationButtonText
            else -> mibeNorToolbar
        }
        // The cast is unchecked. p1, p2 and p3 go to the chosen value in order, so argument types
        // that value does not accept fail inside the call, not here. For index 16, p1 must be the
        // WindowInsets, p2 the LayoutDirection and p3 the Density.
        return (lambda as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    }
}
