/*
 * Picks one of many bodies by kind each time invoke runs: most draw a Compose screen part, one
 * inflates a view binding and one forwards a navigation call. Every branch gets its three
 * arguments untyped and casts them, so a caller must pass the types its kind expects or a cast
 * exception is thrown before anything happens. Most composable branches share one path: fold the
 * first argument's change into the flags, ask the composer whether to run, bracket the work with
 * trace events when tracing is on, then hand the state and onAction to a drawing function. Error
 * branches also keep a retry callback in the composer's remembered slot, rebuilt only when
 * onAction changes. Kinds 22 to 28 go to private methods, and any kind outside 0 to 28 draws the
 * cpoi header.
 */
package app.charging.history

import actions.ActionCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.GoBackUseCaseKt
import veltenor.charging.evrovex.common.presentation.KoinInjectionKt
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.SelectedDates
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiState
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.VWGarviViaOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenErrorKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsFormKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiHeaderKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmwareKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioPairingOptionsKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccessKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.innerScreen.PairingOptionsUiKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRioKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.UnlinkPrivorioSheetKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextKt
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.databinding.ItemChargingLocationTargetSocBinding
import compose.runtime.CodeHelpers as CompositeKeyHelper
import compose.runtime.CodeHelpers as LayoutNodeHelper
import spacing.SpacerTraceHelper
import targetsoc.TargetSocChangeListener

/**
 * Several compose and view lambdas merged into one class: [kind] selects the body,
 * [onAction] receives the UI events of that body.
 */
@Suppress("UNCHECKED_CAST")
class ChargingComposeLambda(@JvmField val onAction: (Any?) -> Unit, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Error body for privorio settings. Retry sends ActionCallback 14, and no back callback is
     * given.
     */
    private fun telveRioError(p1: Any?, p2: Any?, p3: Any?): Any {
        // Each private body casts the same three slots: the state, the active Composer and the
        // change flags. A null or wrong type in any slot fails here, before any composer call is
        // made.
        val state = p1 as ErrorUiState
        val composer = p2 as Composer
        var flags = p3 as Int
        // When bits 1 and 2 (mask 6) are zero, the caller did not say whether the state changed,
        // so the body compares it itself; bit 8 picks changedInstance over changed. For example,
        // flags 16 with an equal state becomes 16 or 2 = 18, and with a different state becomes 16
        // or 4 = 20.
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
        }
        // The first argument to shouldExecute is false only when flags and 0x13 equal 18, meaning
        // bit 0 clear, bit 1 set and bit 4 set. Tracing the example above: 18 and 0x13 = 18 passes
        // false, so the composer may skip; 20 and 0x13 = 16 passes true, so the body runs. Bit 0
        // is handed on as the second argument.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // The trace start and end are both guarded by isTraceInProgress, so each start is
            // matched by exactly one end within this body.
            if (isTraceInProgress()) {
                traceEventStart(879381698, flags, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRio.<anonymous> (VolkswagenTelveRio.kt:87)")
            }
            // The retry callback lives in the composer's remembered slot. It is rebuilt when
            // onAction differs from the last composition, or when the slot still holds
            // Composer.Empty on the first pass; otherwise the stored instance is reused, so
            // VolkswagenError gets the same object on every recomposition.
            val changed = composer.changed(onAction)
            var onRetry = composer.rememberedValue()
            if (changed || onRetry === Composer.Empty) {
                onRetry = ActionCallback(onAction, 14)
                composer.updateRememberedValue(onRetry)
            }
            // The shift moves the state's change bits from bits 1-3 into bits 4-6, the slot of
            // VolkswagenError's second argument, because the state is passed second there; 6 fills
            // the first slot for the literal tag. With flags 20, (20 shl 3) and 0x70 = 32. The
            // trailing 4 goes with the null passed as the third argument.
            VolkswagenErrorKt.VolkswagenError("privorio_settings", state, null, onRetry as Function0<Unit>, composer,
                (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, the previous output of this group stays in place; nothing
            // is drawn and onAction is not read.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Runs the standard change check, then passes the state and onAction to drawContent. The
     * state's bits 1-3 are kept in place by mask 0xe, and ConsentsFormUiState.$stable is ORed in.
     */
    private fun consentsFormContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = p1 as ConsentsFormUiState
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1261479044, flags, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsForm.<anonymous> (VolkswagenConsentsForm.kt:83)")
            }
            VolkswagenConsentsFormKt.drawContent(state, onAction, composer, (flags and 0xe) or ConsentsFormUiState.`$stable`)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Follows the same steps as telveRioError, with the tag "consents_" and a retry callback built
     * from ActionCallback with 23.
     */
    private fun consentsFormError(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = p1 as ErrorUiState
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(472643514, flags, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsForm.<anonymous> (VolkswagenConsentsForm.kt:85)")
            }
            // The onAction check is what makes the rebuild happen. Without it, the remembered
            // callback would keep the first onAction it was built with and keep sending retries
            // there.
            val changed = composer.changed(onAction)
            var onRetry = composer.rememberedValue()
            if (changed || onRetry === Composer.Empty) {
                onRetry = ActionCallback(onAction, 23)
                composer.updateRememberedValue(onRetry)
            }
            VolkswagenErrorKt.VolkswagenError("consents_", state, null, onRetry as Function0<Unit>, composer,
                (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws a body text above a full-width primary button. The ColumnScope receiver is cast but
     * never used, and no change bits are computed for it.
     */
    private fun countrySelectionConfirmationSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // With no parameter bits computed, only bit 0 and bit 4 are tested (mask 0x11). Flags 16
        // gives 16 and 0x11 = 16, so false is passed and a skip is allowed; flags 0 or 17 give
        // true, so the body runs.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1770148698, flags, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.DrawCountrySelectionConfirmationBottomSheet.<anonymous> (VolkswagenConsentsForm.kt:273)")
            }
            // The text gets 24 dp of bottom padding, which separates it from the button below.
            // Only the modifier, the string and the body-16-regular typography are supplied; the
            // other arguments are given as null or zero, followed by the call's masks.
            VWTextKt.VWText_ngl_teo(Modifier.padding(bottom = 24.dp),
                KoinInjectionKt.getAsStringResource(R.string.multi_volkswagen_GDC_consent_confirmResidenceDrawer_copy, composer, 0),
                null, 0L, null, 0L, null, null, 0L, 0, 0, null, null,
                VwdTheme.INSTANCE.getTypography(composer, VwdTheme.`$stable`).getVwdBody16Regular(), null, composer,
                6, 0, 24572)
            // The same 20 units are used for start and end padding, with 16 dp at the bottom.
            // fillMaxWidth comes after the padding, so the button fills the width left inside it.
            val horizontalPadding = 20f
            val modifier = Modifier.padding(start = horizontalPadding.dp, end = horizontalPadding.dp, bottom = 16.dp).fillMaxWidth()
            val text = KoinInjectionKt.getAsStringResource(R.string.multi_volkswagen_GDC_consent_confirmTerms_confirm_button, composer, 0)
            val type = VWButtonType.PRIMARY
            // The confirm click callback is remembered the same way as the retry callbacks, keyed
            // on onAction, and is built from ActionCallback with 22.
            val changed = composer.changed(onAction)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                onClick = ActionCallback(onAction, 22)
                composer.updateRememberedValue(onClick)
            }
            // Only the modifier, text, type and onClick carry values here. This call passes no
            // icon, whereas the export button in kind 3 passes one and uses the mask 216 instead
            // of 248.
            VWButtonKt.VWButton(modifier, text, type, false, false, null, null, false, onClick as Function0<Unit>,
                composer, 390, 248)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Follows the same flow as consentsFormContent but draws through drawCouponsOverview, adding
     * CouponsOverviewUiState.$stable to the state's bits.
     */
    private fun couponsOverviewContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = p1 as CouponsOverviewUiState
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1866067558, flags, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverview.<anonymous> (VolkswagenCouponsOverview.kt:103)")
            }
            VolkswagenCouponsOverviewKt.drawCouponsOverview(state, onAction, composer, (flags and 0xe) or CouponsOverviewUiState.`$stable`)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * This is the only error body here that supplies a real back callback instead of null.
     */
    private fun couponsOverviewError(p1: Any?, p2: Any?, p3: Any?): Any {
        val state = p1 as ErrorUiState
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1249390473, flags, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverview.<anonymous> (VolkswagenCouponsOverview.kt:105)")
            }
            // goBack comes from a composable call, so it has to be made during composition, inside
            // the branch that runs. It is fetched again on each execution, while the retry
            // callback below is remembered.
            val goBack: Function0<Unit> = GoBackUseCaseKt.createGoBackUseCase(composer, 0)
            val changed = composer.changed(onAction)
            var onRetry = composer.rememberedValue()
            if (changed || onRetry === Composer.Empty) {
                onRetry = ActionCallback(onAction, 27)
                composer.updateRememberedValue(onRetry)
            }
            // Because goBack is a real value, the last argument is 0 here rather than the 4 used
            // where the third argument is null.
            VolkswagenErrorKt.VolkswagenError("coupons", state, goBack, onRetry as Function0<Unit>, composer,
                (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The change check runs on the CpoiUiState.Details value itself. drawCpoiDetails then receives
     * it with onAction and CpoiUiState.Details.$stable.
     */
    private fun cpoiDetailsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val details = p1 as CpoiUiState.Details
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(details) else composer.changedInstance(details)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1987134079, flags, -1,
                    "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetails.<anonymous> (VolkswagenCpoiDetails.kt:106)")
            }
            VolkswagenCpoiDetailsKt.drawCpoiDetails(details, onAction, composer, (flags and 0xe) or CpoiUiState.Details.`$stable`)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branches on kind on every call. Kinds 0 to 21 are written out inline, 22 to 28 call the
     * private bodies, and every other value, negatives included, reaches the header body at the
     * end. Each branch yields Unit except kind 16, which returns the inflated binding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // The detail branch has no date-picker split; the whole state always goes to
                // DrawContent with onAction.
                val state = p1 as HomeChargingHistoryDetailUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1358175970, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetail.<anonymous> (VolkswagenHomeChargingHistoryDetail.kt:89)")
                    }
                    VolkswagenHomeChargingHistoryDetailKt.DrawContent(state, onAction, composer,
                        (flags and 0xe) or HomeChargingHistoryDetailUiState.`$stable`)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // This is the same state check as in the private bodies: bits 1-2 unset means
                    // the body compares the state itself, and bit 8 switches to an instance
                    // comparison.
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(783504202, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetail.<anonymous> (VolkswagenHomeChargingHistoryDetail.kt:91)")
                    }
                    val changed = composer.changed(onAction)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === Composer.Empty) {
                        // Kinds 1, 4, 6, 8, 10 and 12 build their retry callback from
                        // DismissPopupLambda, each with its own second argument (0 here, then 1,
                        // 6, 5, 9 and 14). Kind 18 and the private error bodies use ActionCallback
                        // instead.
                        onRetry = DismissPopupLambda(onAction, 0)
                        composer.updateRememberedValue(onRetry)
                    }
                    // The tag string differs per error branch. Kinds 6 and 8 are the only pair
                    // that share one.
                    VolkswagenErrorKt.VolkswagenError("home_charging_history_detail", state, null, onRetry as Function0<Unit>,
                        composer, (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // The export state is cast here; its isDatePicker flag then decides which of two
                // replace groups is drawn.
                val state = p1 as HomeChargingHistoryExportPDFUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-123121671, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDF.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:88)")
                    }
                    // Each branch opens its own replace group with its own key, so switching
                    // isDatePicker replaces the whole subtree rather than reusing slots from the
                    // other branch. Each branch also closes its own group, keeping starts and ends
                    // balanced.
                    if (state.isDatePicker) {
                        composer.startReplaceGroup(1939160315)
                        // Only the selected dates reach the picker, and no change bits are known
                        // for them here. Only SelectedDates.$stable is passed, shifted into the
                        // second argument's slot, because the dates are the second parameter.
                        VolkswagenHomeChargingHistoryExportPDFKt.DatePickerContent(onAction, state.selectedDates, composer,
                            SelectedDates.`$stable` shl 3)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1939163204)
                        // The full page gets the whole state and the state's own change bits, the
                        // same as the other content branches.
                        VolkswagenHomeChargingHistoryExportPDFKt.DrawFullPageContent(state, onAction, composer,
                            (flags and 0xe) or HomeChargingHistoryExportPDFUiState.`$stable`)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Item content for a lazy list. The LazyItemScope receiver is only cast, so, as in
                // the country sheet body, only bits 0 and 4 decide whether the body can be
                // skipped.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(106567178, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ctaButton.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:193)")
                    }
                    // The value 20 is used twice: as horizontal padding for the button and as the
                    // size given to the spacer helper after it.
                    val horizontalPadding = 20f
                    // Padding is applied before fillMaxWidth, and the test tag is added last, so
                    // tests find the node by "export_cta".
                    val modifier = Modifier.padding(horizontal = horizontalPadding.dp).fillMaxWidth().testTag("export_cta")
                    val text = KoinInjectionKt.getAsStringResource(R.string.multi_volkswagen_homeChargingPdfExport_exportButton_button,
                        composer, 0)
                    val type = VWButtonType.PRIMARY
                    // Only the export drawable is supplied; under Kotlin's default-argument
                    // convention, mask 2 asks the builder to use the default for its second
                    // parameter in place of the null given.
                    val icon = VWButtonIcon.Companion.`medium_0Yiz4hI$default`(VWButtonIcon.Companion,
                        R.drawable.multi_vw_ic_export, null, 2, null)
                    val changed = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        // The click callback is DismissPopupLambda with 2, remembered under the
                        // same onAction key as the retry callbacks.
                        onClick = DismissPopupLambda(onAction, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    VWButtonKt.VWButton(modifier, text, type, false, false, icon, null, false,
                        onClick as Function0<Unit>, composer, 390, 216)
                    // Adds the bottom spacer and reports whether tracing is active.
                    if (SpacerTraceHelper.spacerThenIsTracing(horizontalPadding, Modifier, composer, 6)) {
                        // traceEventEnd runs only when the helper reports that tracing is active,
                        // which pairs it with the traceEventStart at the top of this branch.
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // The export error branch has the same shape as kind 1. Only its tag differs,
                // along with the DismissPopupLambda argument, which is 1.
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(936010208, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDF.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:94)")
                    }
                    val changed = composer.changed(onAction)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === Composer.Empty) {
                        onRetry = DismissPopupLambda(onAction, 1)
                        composer.updateRememberedValue(onRetry)
                    }
                    VolkswagenErrorKt.VolkswagenError("home_charging_history_export_pdf", state, null,
                        onRetry as Function0<Unit>, composer, (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // This branch has no change check and no skip: it runs on every call, inside trace
                // events when tracing is on. Only the cast to List is checked; its elements are
                // not.
                val list = p1 as List<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-929169216, flags, -1,
                        "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.DrawListContent.<anonymous>.<anonymous> (VolkswagenHomeChargingHistory.kt:164)")
                }
                // flags and 0xe forwards the caller's bits for the list unchanged. Since this
                // branch never computes them, they are whatever the caller set, possibly zero.
                VolkswagenHomeChargingHistoryKt.DrawContentColumn(list, onAction, composer, flags and 0xe)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            6 -> {
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1354963402, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.DrawListContent.<anonymous>.<anonymous> (VolkswagenHomeChargingHistory.kt:159)")
                    }
                    val changed = composer.changed(onAction)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === Composer.Empty) {
                        // The retry callback here is DismissPopupLambda with 6, while kind 8,
                        // which uses the same tag, builds it with 5.
                        onRetry = DismissPopupLambda(onAction, 6)
                        composer.updateRememberedValue(onRetry)
                    }
                    VolkswagenErrorKt.VolkswagenError("home_charging_history", state, null, onRetry as Function0<Unit>,
                        composer, (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // History overview state; like kind 2 it splits on isDatePicker, but the picker
                // gets no state at all.
                val state = p1 as HomeChargingHistoryUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2032736975, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistory.<anonymous> (VolkswagenHomeChargingHistory.kt:108)")
                    }
                    // Both branches share the single endReplaceGroup after the if. This stays
                    // balanced because each branch starts exactly one group, with its own key.
                    if (state.isDatePicker) {
                        composer.startReplaceGroup(-749885945)
                        // The picker gets only onAction and 0 flags. Any dates it shows do not
                        // come from this state.
                        VolkswagenHomeChargingHistoryKt.DatePickerContent(onAction, composer, 0)
                    } else {
                        composer.startReplaceGroup(-749884963)
                        VolkswagenHomeChargingHistoryKt.DrawFullPageContent(state, onAction, composer,
                            (flags and 0xe) or HomeChargingHistoryUiState.`$stable`)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-421069014, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistory.<anonymous> (VolkswagenHomeChargingHistory.kt:103)")
                    }
                    val changed = composer.changed(onAction)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === Composer.Empty) {
                        // The second argument 5 is what tells this callback apart from kind 6's,
                        // because both report to the same error tag.
                        onRetry = DismissPopupLambda(onAction, 5)
                        composer.updateRememberedValue(onRetry)
                    }
                    VolkswagenErrorKt.VolkswagenError("home_charging_history", state, null, onRetry as Function0<Unit>,
                        composer, (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Firmware state; the same change check feeds a DrawContent whose parameter order
                // differs from the other drawing calls.
                val state = p1 as PrivorioFirmwareUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1064904409, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmware.<anonymous> (VolkswagenPrivorioFirmware.kt:88)")
                    }
                    // The flags are passed first and the state last, unlike every other drawing
                    // call here. The value still carries the state's bits 1-3 plus
                    // PrivorioFirmwareUiState.$stable.
                    VolkswagenPrivorioFirmwareKt.DrawContent((flags and 0xe) or PrivorioFirmwareUiState.`$stable`, composer, state,
                        onAction)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(601831770, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmware.<anonymous> (VolkswagenPrivorioFirmware.kt:89)")
                    }
                    val changed = composer.changed(onAction)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === Composer.Empty) {
                        // The firmware error retry is DismissPopupLambda with 9, tagged
                        // "privorio_firmware".
                        onRetry = DismissPopupLambda(onAction, 9)
                        composer.updateRememberedValue(onRetry)
                    }
                    VolkswagenErrorKt.VolkswagenError("privorio_firmware", state, null, onRetry as Function0<Unit>, composer,
                        (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // The public history state has no picker split; it goes straight to Content with
                // onAction.
                val state = p1 as PublicChargingHistoryUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-711322473, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistory.<anonymous> (VolkswagenPublicChargingHistory.kt:76)")
                    }
                    VolkswagenPublicChargingHistoryKt.Content(state, onAction, composer,
                        (flags and 0xe) or PublicChargingHistoryUiState.`$stable`)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-979590170, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistory.<anonymous> (VolkswagenPublicChargingHistory.kt:78)")
                    }
                    val changed = composer.changed(onAction)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === Composer.Empty) {
                        // Retry for the public history error is DismissPopupLambda with 14, under
                        // the tag "charging_history".
                        onRetry = DismissPopupLambda(onAction, 14)
                        composer.updateRememberedValue(onRetry)
                    }
                    VolkswagenErrorKt.VolkswagenError("charging_history", state, null, onRetry as Function0<Unit>, composer,
                        (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // The only parameter is a Modifier. It is compared with changed alone, never
                // changedInstance, so bit 8 is not consulted in this branch or in kind 14.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1129063318, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioPairingOptions.<anonymous> (VolkswagenPrivorioPairingOptions.kt:64)")
                    }
                    // Inlined Column with centered children.
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The measure policy stacks the children from the top and centers each one
                    // horizontally in the column's width.
                    val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    // This hash identifies this node's place in the composition. Further down it
                    // is compared with the remembered value to decide whether the node's stored
                    // hash must be rewritten.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // Any composed parts of the incoming modifier are resolved against this
                    // composer before the result is set on the node.
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    // Building a layout node needs an applier. Without one, invalidApplier is
                    // called before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode must come before the node is created or reused, and
                    // endNode closes it after the children. Everything emitted between them
                    // becomes a child of this node.
                    composer.startReusableNode()
                    // On the first composition (inserting) a node is built from the ComposeUiNode
                    // constructor. On later passes the node already in the tree is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater wraps the same composer to write properties onto the current node.
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The helper sets the measure policy and the composition locals on the node,
                    // then returns the setter used for the key hash below.
                    val setCompositeKeyHash = LayoutNodeHelper.applyPolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer,
                        currentCompositionLocalMap)
                    // The hash is written only on insert, or when the remembered value differs
                    // from the current hash, so a node in an unchanged position skips the write.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                        CompositeKeyHelper.applyKeyHash(hashCode, setCompositeKeyHash, nodeComposer, hashCode)
                    }
                    // The modifier is applied after the policy, locals and hash, using the
                    // materialized form rather than the raw argument.
                    Updater.set_impl_2(nodeComposer, materializedModifier, nodeCompanion.setModifier)
                    // The top section, a 16 dp spacer and the bottom section are laid out in that
                    // order by the centered column policy.
                    VolkswagenPrivorioPairingOptionsKt.TopSection(onAction, composer, 0)
                    LayoutNodeHelper.verticalSpacer(16, Modifier, composer, 6)
                    VolkswagenPrivorioPairingOptionsKt.BottomSection(onAction, composer, 0)
                    // This closes the node opened by startReusableNode. The trace end that follows
                    // must stay after it so the trace covers the whole column.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // A modifier-only branch with the same changed-only check as kind 13, but no
                // column is built here.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-21287202, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccess.<anonymous> (VolkswagenPrivorioSuccess.kt:65)")
                    }
                    // The modifier's bits 1-3 pass through via flags and 0xe, together with
                    // onAction.
                    VolkswagenPrivorioSuccessKt.Description(modifier, onAction, composer, flags and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                // This uses the same receiver-only check as the country sheet body. Its content
                // matches kind 13's top, spacer and bottom order, but it is drawn into the
                // caller's column without creating a node of its own.
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-980601207, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.innerScreen.PairingOptionsUi.<anonymous> (PairingOptionsUi.kt:47)")
                    }
                    PairingOptionsUiKt.TopSection(onAction, composer, 0)
                    LayoutNodeHelper.verticalSpacer(16, Modifier, composer, 6)
                    PairingOptionsUiKt.BottomSection(onAction, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                // This is a view branch, not a composable one: the slots are the inflater, the
                // parent and the attach flag, and the result is the binding itself rather than
                // Unit.
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                val attachToParent = p3 as Boolean
                // Whether the new view is added to the parent is decided by attachToParent, passed
                // straight through to inflate.
                val binding = ItemChargingLocationTargetSocBinding.inflate(inflater, parent, attachToParent)
                // The listener is given both onAction and the binding. It is attached before the
                // labels are set, so it is in place by the time the binding is returned.
                binding.slider.addOnChangeListener(TargetSocChangeListener(onAction, binding))
                // Both labels are fixed text, set on every inflation; they are not read from the
                // slider's range.
                binding.labelMinValue.text = "50%"
                binding.labelMaxValue.text = "100%"
                binding
            }
            17 -> {
                // GarviVia overview state; this branch follows the picker split of kind 7.
                val state = p1 as GarviViaOverviewUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-116883747, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.VWGarviViaOverview.<anonymous> (VWGarviViaOverview.kt:77)")
                    }
                    // As in kind 7, both branches open exactly one group and share the
                    // endReplaceGroup after the if, and the picker receives only onAction.
                    if (state.isDatePicker) {
                        composer.startReplaceGroup(-656130411)
                        VWGarviViaOverviewKt.DatePickerContent(onAction, composer, 0)
                    } else {
                        composer.startReplaceGroup(-656129457)
                        VWGarviViaOverviewKt.Content(state, onAction, composer,
                            (flags and 0xe) or GarviViaOverviewUiState.`$stable`)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1944688451, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.VWGarviViaOverview.<anonymous> (VWGarviViaOverview.kt:79)")
                    }
                    val changed = composer.changed(onAction)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === Composer.Empty) {
                        // This retry is ActionCallback with 3, unlike the DismissPopupLambda used
                        // by the history error branches.
                        onRetry = ActionCallback(onAction, 3)
                        composer.updateRememberedValue(onRetry)
                    }
                    VolkswagenErrorKt.VolkswagenError("charging_statistics", state, null, onRetry as Function0<Unit>, composer,
                        (ErrorUiState.`$stable` shl 3) or 6 or ((flags shl 3) and 0x70), 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                // This is a navigation callback: the Unit and the NavOptions.Builder are only
                // cast, and the NavController alone goes to onAction. No composer, flags or trace
                // work happens here.
                p1 as Unit
                val navController = p2 as NavController
                p3 as NavOptions.Builder
                onAction(navController)
                Unit
            }
            20 -> {
                // The BottomSheetScope is change-checked the same way the state objects are, then
                // passed on with onAction.
                val scope = p1 as BottomSheetScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(873355363, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.UnlinkPrivorioButton.<anonymous> (VolkswagenTelveRio.kt:313)")
                    }
                    UnlinkPrivorioSheetKt.UnlinkPrivorioBottomSheetContent(scope, onAction, composer,
                        (flags and 0xe) or BottomSheetScope.`$stable`)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // The settings state goes to drawTelveRio. Its error counterpart is kind 22, which
                // calls telveRioError.
                val state = p1 as TelveRioUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(265042727, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRio.<anonymous> (VolkswagenTelveRio.kt:85)")
                    }
                    VolkswagenTelveRioKt.drawTelveRio(state, onAction, composer,
                        (flags and 0xe) or TelveRioUiState.`$stable`)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The ActionCallback numbers used inside the private bodies (14, 23, 22, 27) are
            // independent of these kind values.
            22 -> telveRioError(p1, p2, p3)
            23 -> consentsFormContent(p1, p2, p3)
            24 -> countrySelectionConfirmationSheet(p1, p2, p3)
            25 -> consentsFormError(p1, p2, p3)
            26 -> couponsOverviewContent(p1, p2, p3)
            27 -> couponsOverviewError(p1, p2, p3)
            28 -> cpoiDetailsContent(p1, p2, p3)
            else -> {
                // Any kind not listed above, including values above 28 and negatives, ends up
                // here. It draws the header when p1 is a CpoiUiState.Header; otherwise the cast
                // fails.
                val header = p1 as CpoiUiState.Header
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(header) else composer.changedInstance(header)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-595526680, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiHeader.<anonymous> (VolkswagenCpoiHeader.kt:85)")
                    }
                    // drawCpoiHeader gets the header with onAction, and its flags combine the
                    // header's bits 1-3 with CpoiUiState.Header.$stable.
                    VolkswagenCpoiHeaderKt.drawCpoiHeader(header, onAction, composer, (flags and 0xe) or CpoiUiState.Header.`$stable`)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
