/*
 * Packs the composable content of eight screens into one three-argument function object whose
 * invoke picks a block by the stored variant code. A caller builds an instance with one of the
 * constructors, which store up to six captured values in the fields first to sixth. invoke casts
 * its first argument to the block's receiver or parameter type, its second to a Composer and its
 * third to Int change flags, and runs the block through runComposable. Each block casts the fields
 * back to the types it expects, so what a field holds depends on the variant and on the
 * constructor that filled it.
 */
package app.compose.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.painter.Painter

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioBottomSheetContent

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TertiaryButton
import com.daldazo.ui.card.recommendation.RecommendationCardCarousel
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s48
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.utils.VerticalSpacer

import java.time.LocalDate

import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState
import technology.veltenor.cat.carkeykitui.vw.screenprovider.CarKeyKitErrorMessage
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.couponsui.system.FrequenciesContent
import technology.veltenor.cat.couponsui.system.PreferencesContent
import technology.veltenor.cat.design.system.FullScreenError
import technology.veltenor.cat.design.system.FullScreenLoading
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel
import technology.veltenor.cat.alvebex.system.ProductDetailContent
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.LastDiagnoseDescription
import technology.veltenor.cat.remotediagnosticsui.volkswagen.start.SingleListHeadingItem
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsVwDatePicker
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.contentDescription
import technology.veltenor.cat.ui.blocks.helpers.painter

// Invokes a composable lambda with the composer and change flags that were handed to invoke.
@Suppress("UNCHECKED_CAST")
private fun <T> runComposable(argument: Any?, composer: Any?, changed: Any?, content: @Composable (T) -> Unit) {
    (content as (Any?, Composer, Int) -> Unit)(argument, composer as Composer, changed as Int)
}

// Composable content of several screens; [variant] selects which one is shown.
class ScreenLambda2 : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Captured values with no fixed type of their own; each block casts them with as, so a field
     * holding the wrong type for the stored variant, or null where a non-null type is read, fails
     * at runtime only when that content is composed.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val variant: Int

    /**
     * Stores each argument in the field of the same name; variants 0, 3, 6 and the date picker
     * have no typed constructor, so their callers must place values in exactly the slots those
     * blocks read, for example the back callback in fourth and the preferences scroll state in
     * fifth for variant 6.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Takes its values in the order first, second, third, fifth, sixth, fourth, so the fourth
     * argument lands in field fifth and the last value argument in field fourth; callers must
     * follow the parameter names rather than the position.
     */
    constructor(first: Any?, second: Any?, third: Any?, fifth: Any?, sixth: Function<*>, fourth: () -> Unit, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.sixth = sixth
        this.fourth = fourth
    }

    /**
     * Hands tertiaryButtonText sixth and onTertiaryClick fifth, so the block for variant 1 reads
     * the text from field sixth and the callback from field fifth; changing one side without the
     * other breaks the casts.
     */
    constructor(title: String, description: String, primaryButtonText: String, onPrimaryClick: () -> Unit, tertiaryButtonText: String, onTertiaryClick: () -> Unit) : this(title, description, primaryButtonText, onPrimaryClick, onTertiaryClick, tertiaryButtonText, 1)

    /**
     * Puts onUnpairClick in fourth, onTextButtonClick in fifth and the unpairing state in sixth,
     * which is the slot order the block for variant 4 reads.
     */
    constructor(strings: PairedKeyStrings, error: CarKeyKitError?, images: PairedKeyImages, state: UnpairingState, onUnpairClick: () -> Unit, onTextButtonClick: () -> Unit) : this(strings, error, images, onUnpairClick, onTextButtonClick, state, 4)

    /**
     * Reorders its arguments so the error callback lands in fourth and the three content callbacks
     * in second, third and sixth, matching the casts in the block for variant 2.
     */
    constructor(state: ProductDetailViewModel.State, onErrorAction: () -> Unit, onContentClick: (Any?) -> Unit, onContentChange: (Any?) -> Unit, onContentBack: () -> Unit, onContentSelect: (Any?) -> Unit) : this(state, onContentClick, onContentChange, onErrorAction, onContentBack, onContentSelect, 2)

    /**
     * Moves contentPadding to the last slot, so the block for variant 5 reads the padding from
     * sixth and the card, close and limiter values from third to fifth.
     */
    constructor(state: RecommendationCardsViewModel.State, modifier: Modifier, contentPadding: PaddingValues, onCardClick: (Any?, Any?) -> Unit, onCloseClick: (Any?, Any?) -> Unit, limiter: DebounceEventsLimiter) : this(state, modifier, onCardClick, onCloseClick, limiter, contentPadding, 5)

    /**
     * p1, p2 and p3 are passed on unchanged; only the block knows whether p1 is a scope receiver
     * (column, bottom sheet, animated visibility) or a plain parameter (padding values or a
     * Boolean).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> runComposable<ColumnScope>(p1, p2, p3) {
                val strings = first as AlveTraRootViewStringsV2
                val state = second as AlveTraRootViewState
                val images = third as AlveTraImages
                val primaryCallback = fourth as () -> Unit
                val secondaryCallback = fifth as () -> Unit
                val paddingValues = sixth as PaddingValues
                Spacer(Modifier.height(s20))
                Column(modifier = Modifier.padding(horizontal = s20), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // This when has no else branch, so adding a AlveTraState value
                    // requires a new image here and in the two string selections below.
                    val stateImage: Painter = when (state.alveTraState) {
                        // Maps each diagnosis state to its own header image, so the picture shown
                        // above the title always follows the current state.
                        AlveTraState.NoLicense -> images.noLicenseImage()
                        AlveTraState.PrivacyMode -> images.privacyModeImage()
                        AlveTraState.Disabled -> images.serviceDisabledImage()
                        AlveTraState.Available -> images.defaultImage()
                    }
                    // The painter is wrapped in a BlockDrawable so the image's painter and content
                    // description both come from the same helper pair.
                    val drawable = BlockDrawable.Painter(stateImage)
                    Image(painter = drawable.painter(), contentDescription = drawable.contentDescription(), modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
                    Spacer(Modifier.height(s24))
                }
                Text(strings.rootViewTextTitle.text, modifier = Modifier.padding(horizontal = s20).padding(bottom = s16), textAlign = TextAlign.Start, style = VwdTheme.typography.vwdHead24Light, fontFamily = vwdHeadFamily)
                Column(modifier = Modifier.padding(horizontal = s20), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Chooses the subtitle from the same four states as the image, so image and
                    // subtitle never disagree.
                    val subtitle: AnnotatedString = when (state.alveTraState) {
                        AlveTraState.NoLicense -> strings.rootViewTextSubtitleNoLicense
                        AlveTraState.PrivacyMode -> strings.rootViewTextSubtitlePrivacyMode
                        AlveTraState.Disabled -> strings.rootViewTextSubtitleServiceDisabled
                        AlveTraState.Available -> strings.rootViewTextSubtitleDefault
                    }
                    Text(subtitle.text, textAlign = TextAlign.Start, style = VwdTheme.typography.vwdLabel16Regular)
                    Spacer(Modifier.height(s24))
                }
                // Only the three states in which the service cannot run get an extra description
                // row; Available skips this whole branch.
                if (state.alveTraState == AlveTraState.NoLicense || state.alveTraState == AlveTraState.PrivacyMode || state.alveTraState == AlveTraState.Disabled) {
                    // The when must still list Available to cover every state; it yields null
                    // there, and the let below would then show nothing.
                    val description: AnnotatedString? = when (state.alveTraState) {
                        AlveTraState.NoLicense -> strings.rootViewTextNoLicense
                        AlveTraState.PrivacyMode -> strings.rootViewTextPrivacyMode
                        AlveTraState.Disabled -> strings.rootViewTextServiceDisabled
                        AlveTraState.Available -> null
                    }
                    description?.let {
                        SingleListHeadingItem(it, images.safetyEventsInfoIcon())
                    }
                }
                // The last diagnosis appears only when the state is Available and previousDiagnose
                // is non-null, so it never shows together with the description row above.
                state.previousDiagnose?.takeIf { state.alveTraState == AlveTraState.Available }?.let {
                    // Keyed on both callbacks, the combined click handler is rebuilt only when
                    // either one changes; a click runs the primary callback first and then the
                    // secondary one.
                    val onClick = remember(primaryCallback, secondaryCallback) { { primaryCallback(); secondaryCallback() } }
                    LastDiagnoseDescription(it, strings, images, onClick)
                }
                // Ends the column with empty space as tall as the bottom padding, so the last item
                // is not drawn inside the space that padding reserves.
                Spacer(Modifier.height(paddingValues.calculateBottomPadding()))
            }

            // Stacks title, description and two inverse-style buttons; the primary button fills
            // the width minus horizontal padding, while the tertiary button keeps its own size.
            1 -> runComposable<ColumnScope>(p1, p2, p3) {
                val title = first as String
                val description = second as String
                val primaryButtonText = third as String
                val onPrimaryClick = fourth as () -> Unit
                val tertiaryButtonText = sixth as String
                val onTertiaryClick = fifth as () -> Unit
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(title, color = VwdTheme.semColors.foregroundSecondary, style = VwdTheme.typography.vwdHead24Light)
                    VerticalSpacer(s16)
                    Text(description, color = VwdTheme.semColors.foregroundSecondary, style = VwdTheme.typography.vwdBody16Regular)
                    VerticalSpacer(s32)
                    ButtonPrimary(primaryButtonText, modifier = Modifier.fillMaxWidth().padding(horizontal = s20), inverse = true, onClick = onPrimaryClick)
                    VerticalSpacer(s16)
                    TertiaryButton(tertiaryButtonText, inverse = true, onClick = onTertiaryClick)
                }
            }

            // Here the padding arrives as the lambda parameter rather than a captured field, and
            // it is applied to the outer Box around every state.
            2 -> runComposable<PaddingValues>(p1, p2, p3) { paddingValues ->
                val state = first as ProductDetailViewModel.State
                val onErrorAction = fourth as () -> Unit
                val onContentClick = second as (Any?) -> Unit
                val onContentChange = third as (Any?) -> Unit
                val onContentBack = fifth as () -> Unit
                val onContentSelect = sixth as (Any?) -> Unit
                Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
                    // Loading is checked before error, so a state with both isLoading and isError
                    // true still shows the loading screen.
                    if (state.isLoading) {
                        FullScreenLoading()
                    } else {
                        if (state.isError) {
                            // The retry or error action receives the page error state from the
                            // same State object, so the error screen reflects the latest emitted
                            // state.
                            FullScreenError(state.pageErrorState, onErrorAction)
                        } else {
                            ProductDetailContent(state, onContentClick, onContentChange, onContentBack, onContentSelect)
                        }
                    }
                }
            }

            // The bottom sheet scope from invoke's first argument is passed straight through as
            // the content's first argument, together with four captured strings and the link
            // callback.
            3 -> runComposable<BottomSheetScope>(p1, p2, p3) { bottomSheetScope ->
                val title = first as String
                val description = second as String
                val linkText = third as String
                val primaryText = fourth as String
                val secondaryText = fifth as String
                val onLinkClick = sixth as (Any?) -> Unit
                HyperLinkPrivorioBottomSheetContent(bottomSheetScope, title, description, linkText, primaryText, secondaryText, onLinkClick)
            }

            // Lays out the unpair screen: header, description, an optional error message, then a
            // full-width primary button and a cancel text button.
            4 -> runComposable<ColumnScope>(p1, p2, p3) {
                val strings = first as PairedKeyStrings
                val error = second as CarKeyKitError?
                val images = third as PairedKeyImages
                val onUnpairClick = fourth as () -> Unit
                val onTextButtonClick = fifth as () -> Unit
                val state = sixth as UnpairingState
                Spacer(Modifier.height(s20))
                // The header text is reused below as the primary button's label, so both always
                // show the same wording.
                Text(text = strings.unpairHeader(), modifier = Modifier.padding(horizontal = s20).padding(bottom = s24), textAlign = TextAlign.Start, style = VwdTheme.typography.vwdHead32Light, fontFamily = vwdHeadFamily)
                Column(modifier = Modifier.padding(horizontal = s20), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(strings.unpairEvreZaDescription().text, textAlign = TextAlign.Start, style = VwdTheme.typography.vwdLabel16Regular)
                    Spacer(Modifier.height(s24))
                }
                // The error message and the space below it appear only when an error was captured;
                // with null the buttons follow the description directly.
                error?.let {
                    CarKeyKitErrorMessage(it, strings, images)
                    Spacer(Modifier.height(s16))
                }
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // While the state is Running the primary button is disabled and shows its
                    // loading indicator; in every other state it is enabled and not loading.
                    ButtonPrimary(strings.unpairHeader(), onClick = onUnpairClick, modifier = Modifier.fillMaxWidth().padding(horizontal = s20).height(s48), enabled = state != UnpairingState.Running, loading = state == UnpairingState.Running)
                    Spacer(Modifier.padding(bottom = s16))
                    // The cancel button is disabled under the same Running condition, so neither
                    // action can start while unpairing is in progress, and it then uses the
                    // disabled content color.
                    TextButton(onClick = onTextButtonClick, modifier = Modifier.fillMaxWidth().padding(horizontal = s20).height(s32), enabled = state != UnpairingState.Running, contentPadding = PaddingValues(s20, s04), colors = ButtonDefaults.textButtonColors(contentColor = VwdTheme.semColors.accentPrimary, disabledContentColor = VwdTheme.semColors.disabledOnSubduedEmphasis)) {
                        Text(text = strings.cancelButtonTitle(), style = VwdTheme.typography.vwdLabel16Regular)
                    }
                }
            }

            // Shows the recommendation cards in a carousel, with the caller's modifier and padding
            // and the debounce limiter shared by the card and close callbacks.
            5 -> runComposable<AnimatedVisibilityScope>(p1, p2, p3) {
                val state = first as RecommendationCardsViewModel.State
                val modifier = second as Modifier
                val paddingValues = sixth as PaddingValues
                val onCardClick = third as (Any?, Any?) -> Unit
                val onCloseClick = fourth as (Any?, Any?) -> Unit
                val debounceEventsLimiter = fifth as DebounceEventsLimiter
                // Four fixed lambdas fill the positional slots after the padding: two no-op
                // lambdas, then an identity lambda and another no-op held by remember, so each of
                // those two keeps one instance while this content stays composed.
                RecommendationCardCarousel(
                    state.cards,
                    modifier,
                    paddingValues,
                    { _, _ -> },
                    { },
                    remember { { it } },
                    remember { { _, _ -> } },
                    onCardClick = onCardClick,
                    onCloseClick = onCloseClick,
                    limiter = debounceEventsLimiter)
            }

            // The Boolean parameter chooses between the frequency list and the preferences list;
            // each has its own ScrollState held in the fields, so switching back restores the
            // previous scroll position of that list.
            6 -> runComposable<Boolean>(p1, p2, p3) { showFrequencies ->
                val frequenciesScrollState = first as ScrollState
                val state = second as CouponPreferencesViewModel.State
                val onFrequencyChange = third as (Any?) -> Unit
                val preferencesScrollState = fifth as ScrollState
                val onUpdateCouponPreferences = sixth as (Any?, Any?) -> Unit
                val back = fourth as () -> Unit
                if (showFrequencies) {
                    // Only the frequenciesState part of the state is passed here, while the
                    // preferences list receives the whole State.
                    FrequenciesContent(state = state.frequenciesState, modifier = Modifier.verticalScroll(frequenciesScrollState), onChange = onFrequencyChange)
                } else {
                    PreferencesContent(state = state, onUpdateCouponPreferences = onUpdateCouponPreferences, modifier = Modifier.verticalScroll(preferencesScrollState), back = back)
                }
            }

            else -> runComposable<ColumnScope>(p1, p2, p3) {
                // Any variant other than 0 to 6 composes the date picker, reading its strings,
                // images, optional date and text from first to third and fifth.
                val strings = first as RtsCalendarStrings
                val images = second as RtsImages
                // The date may be null, and it is passed on unchanged so the picker decides what a
                // missing date shows.
                val date = third as LocalDate?
                val text = fifth as String
                val onDateSelected = sixth as (Any?) -> Unit
                // The dismiss callback is read from fourth and the selection callback from sixth,
                // matching the slot order the caller used with the primary constructor.
                val onDismiss = fourth as () -> Unit
                RtsVwDatePicker(strings, images, date, text, onDateSelected, onDismiss)
            }
        }
    }
}
