/*
 * Implements a single three-argument function whose body is picked by lambdaIndex inside invoke.
 * Most branches treat p2 as the Compose Composer and p3 as the Int change flags, and emit
 * toolbars, loading indicators, spacers, image tiles or coloured boxes. Branch 18 returns a snap
 * index, branch 21 returns a card title, and branches 23 and 24 fill a mobile-key or voucher view
 * binding. The composable branches share one shape: ask shouldExecute whether to run, wrap the
 * body in optional trace events, and otherwise call skipToGroupEnd so the composer moves past the
 * group. Branches that take a first parameter fold its change state into the flags before that
 * check; indices 27 and 28 run drawBlueFooter and drawRedFooters, and any index outside 0 to 28
 * shows the loading indicator.
 */
package app.charging.history

import android.content.Context
import android.widget.TextView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat

import veltenor.charging.evrovex.common.presentation.GoBackUseCaseKt
import veltenor.charging.evrovex.common.presentation.KoinInjectionKt
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.InternalTestTagTypeHomeChargingHistoryExportPDF
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDFKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoadingKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarKt
import com.renbelor.oneadapter.internal.holders.ViewBinder
import com.daldazo.dky.plugin.databinding.ViewMobileKeyOrVoucherBinding
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.mobilekey.uimodel.KeyVoucherModel
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionModel
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.CardKt
import com.daldazo.ui.design.preview.system.image.`ComposableSingletons$ImageListScreenKt`
import com.daldazo.ui.design.preview.system.image.`ComposableSingletons$ImageTileScreenKt`
import com.daldazo.ui.design.preview.system.image.ImageListScreenKt
import com.daldazo.ui.design.preview.system.image.ImageTileScreenKt
import com.daldazo.ui.design.preview.system.list.ListItemScreenKt
import com.daldazo.ui.image.ImageTileSKt
import com.daldazo.ui.status.BadgeType
import com.daldazo.lorvenia.resources.composables.cards.RecommendationCard

import compose.runtime.CodeHelpers as CompositeKeyUpdater
import compose.runtime.CodeHelpers as NodeSetup
import composespacing.SpacerCalls
import dev.chrisbanes.snapper.SnapperLayoutInfo
import app.ui.lambdas3.MobileKeyVoucherBinder
import app.ui.lambdas3.MobileKeyVoucherBinderAlt
import previewclicks.ClickLambdas
import previewsemantics.SemanticsLambdas

/**
 * Merged composable and view binder lambdas; [lambdaIndex] selects which body runs.
 */
class ComposableLambdaDispatcher(
    val lambdaIndex: Int,
): ((Any?, Any?, Any?) -> Any?) {

    /**
     * Body for index 27. It draws one full-width blue box, 96 dp tall with 8 dp padding. This is
     * the same layout as index 25 under a different trace key.
     */
    private fun drawBlueFooter(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 must be a Composer and p3 an Int. Any other type makes the cast throw
        // ClassCastException before anything is emitted.
        val composer = p2 as Composer
        val intValue = p3 as Int
        // The first argument is false only when bits 0 and 4 of the flags together equal exactly
        // 16. For example, flags 16 give 16 and 0x11 = 16, so false; flags 17 give 17, so true.
        // The lowest bit goes in as the second argument, and a false result from shouldExecute
        // sends control to skipToGroupEnd.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            // Tracing is opt-in: the start event is recorded only while a trace is running. The
            // same check before traceEventEnd keeps the start and end calls paired.
            if (isTraceInProgress()) {
                traceEventStart(-900057348, intValue, -1,
                    "technology.veltenor.cat.rcc.common.ui.ComposableSingletons\$LayoutsKt.lambda\$-900057348.<anonymous> (Layouts.kt:117)")
            }
            // Modifier order decides the drawn area. The box is 96 dp tall and full width, padding
            // then insets it by 8 dp on each side, and background applies inside that inset. The
            // blue fill is therefore 96 − 16 = 80 dp tall and 16 dp narrower than the parent.
            BoxKt.Box(Modifier.fillMaxWidth().height(96.dp).padding(8.dp).background(Color.Blue), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On the skip path the composer keeps what this group emitted earlier instead of
            // running the body again.
            composer.skipToGroupEnd()
        }
        // Returning Unit lets this method's result be handed straight back from invoke, whose
        // return type is Any?.
        return Unit
    }

    /**
     * Body for index 28. It uses the same skip and trace checks as drawBlueFooter but emits five
     * red boxes into whatever layout invokes it.
     */
    private fun drawRedFooters(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = p3 as Int
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(149811867, intValue, -1,
                    "technology.veltenor.cat.rcc.common.ui.ComposableSingletons\$LayoutsKt.lambda\$149811867.<anonymous> (Layouts.kt:126)")
            }
            // The count is fixed at five here, against three for index 26. Each box uses the same
            // modifier chain, so each red fill is 80 dp tall inside its 96 dp slot.
            for (i in 0 until 5) {
                BoxKt.Box(Modifier.fillMaxWidth().height(96.dp).padding(8.dp).background(Color.Red), composer, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Every call is routed through this when. lambdaIndex is fixed at construction, so one
     * instance always runs the same branch, and callers must pass arguments of the types that
     * branch casts to.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when(lambdaIndex) {
            // Branch 0 draws the charging-history detail toolbar; p1 is the ToolbarScope whose
            // content supplies the title.
            0 -> {
                val scope = p1 as ToolbarScope<*>
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When bits 1 and 2 are both clear, the caller supplied no change state for scope,
                // so it is computed here. Bit 3 picks changedInstance over changed, and the result
                // sets 4 for changed or 2 for unchanged. Example: flags 0 with a changed scope
                // become 4; flags 8 with an unchanged scope become 10.
                if ((intValue and 6) == 0) {
                    intValue = intValue or
                        if (if ((intValue and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                // This mask covers bits 0, 1 and 4. Flags 18 (unchanged scope plus bit 4) give 18,
                // so the first argument is false. Flags 4 give 0, so it is true and the toolbar is
                // drawn.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(627297489, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryDetailKt.lambda\$627297489.<anonymous> (VolkswagenHomeChargingHistoryDetail.kt:83)")
                    }
                    // The content is cast as nullable, so null passes through. A non-null content
                    // of any other type throws ClassCastException.
                    val content = scope.content as HomeChargingHistoryDetailUiState?
                    val title = content?.formattedStartDateTime
                    // If the content is null, or its formattedStartDateTime is null, the toolbar
                    // title falls back to an empty string. The back action comes from
                    // createGoBackUseCase, called here with the same composer.
                    VWToolbarKt.VWToolbar(title ?: "", null, null, null,
                        GoBackUseCaseKt.createGoBackUseCase(composer, 0), composer, 0, 14)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previously emitted toolbar in place when the scope did
                    // not change.
                    composer.skipToGroupEnd()
                }
                // Every drawing branch yields Unit as its result.
                Unit
            }

            // Branch 1 emits only the loading indicator. Branches 3, 7, 20 and the fallback do the
            // same under their own trace keys, and branch 8 does so without the skip check.
            1 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Without a first parameter there is nothing to fold into the flags, so the raw p3
                // value goes straight into the check.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1327367439, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryDetailKt.lambda\$-1327367439.<anonymous> (VolkswagenHomeChargingHistoryDetail.kt:88)")
                    }
                    VolkswagenLoadingKt.VolkswagenLoading(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 2 draws the PDF-export toolbar. Its title is the export headline string
            // resource, resolved through getAsStringResource inside the composition. Back
            // navigation is wired the same way as in branch 0.
            2 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(568678951, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryExportPDFKt.lambda\$568678951.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:81)")
                    }
                    VWToolbarKt.VWToolbar(
                        KoinInjectionKt.getAsStringResource(
                            veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_homeChargingPdfExport_headline,
                            composer, 0),
                        null, null, null, GoBackUseCaseKt.createGoBackUseCase(composer, 0),
                        composer, 0, 14)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 3 shows the loading indicator for the export screen.
            3 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1840222137, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryExportPDFKt.lambda\$-1840222137.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:86)")
                    }
                    VolkswagenLoadingKt.VolkswagenLoading(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branches 4 and 5 each emit a spacer through SpacerCalls.addSpacerCheckTrace, passing
            // 24, the bare Modifier and the composer.
            4 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1601488372, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryExportPDFKt.lambda\$-1601488372.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:147)")
                    }
                    // Here the helper's Boolean result, not a fresh isTraceInProgress check,
                    // decides whether the trace section opened above is closed.
                    if (SpacerCalls.addSpacerCheckTrace(24, Modifier, composer, 6)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 5 repeats branch 4 under a different trace key.
            5 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-903081042, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryExportPDFKt.lambda\$-903081042.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:162)")
                    }
                    if (SpacerCalls.addSpacerCheckTrace(24, Modifier, composer, 6)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 6 emits a heading block in order: a 24 dp Spacer, the filters sub-heading
            // text, then a helper spacer of 8.
            6 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-749002911, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryExportPDFKt.lambda\$-749002911.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:279)")
                    }
                    // The empty Modifier is kept in companion and reused as the base for every
                    // child modifier in this branch.
                    val companion = Modifier
                    SpacerKt.Spacer(companion.height(24.dp), composer, 6)
                    val testTagType: InternalTestTagTypeHomeChargingHistoryExportPDF =
                        VolkswagenHomeChargingHistoryExportPDFKt.testTagType
                    // The text carries the test tag "charging_cards_sub_heading" so UI tests can
                    // locate it. Its style is the theme typography's vwdTitle18Bold, read with the
                    // current composer.
                    VWTextKt.VWText_ngl_teo(
                        companion.testTag("charging_cards_sub_heading"),
                        KoinInjectionKt.getAsStringResource(
                            veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_homeChargingPdfExport_filters_headline,
                            composer, 0),
                        null, 0L, null, 0L, null, null, 0L, 0, 0, null, null,
                        VwdTheme.getTypography(composer, VwdTheme.`$stable`).vwdTitle18Bold, null,
                        composer, 6, 0, 24572)
                    // This closes the trace section through the helper's result, the same way
                    // branches 4 and 5 do, this time with 8 and the shared companion.
                    if (SpacerCalls.addSpacerCheckTrace(8, companion, composer, 6)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 7 shows the loading indicator for the charging-history list.
            7 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1934534993, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryKt.lambda\$1934534993.<anonymous> (VolkswagenHomeChargingHistory.kt:97)")
                    }
                    VolkswagenLoadingKt.VolkswagenLoading(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 8 has no shouldExecute or skipToGroupEnd. It emits the loading indicator on
            // every invocation, whatever the flags hold.
            8 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-2133473597, intValue, -1,
                        "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.ComposableSingletons\$VolkswagenHomeChargingHistoryKt.lambda\$-2133473597.<anonymous> (VolkswagenHomeChargingHistory.kt:156)")
                }
                VolkswagenLoadingKt.VolkswagenLoading(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }

            // Branch 9 wraps cardContent from ComposableSingletons$ImageListScreenKt in
            // Card_cf5BqRc. Only the content slot and the flags are supplied; the other arguments
            // are null, false and 0L.
            9 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-433499930, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageListScreenKt.lambda\$-433499930.<anonymous> (ImageListScreen.kt:39)")
                    }
                    CardKt.Card_cf5BqRc(null, false, 0L, `ComposableSingletons$ImageListScreenKt`.cardContent,
                        composer, 3072, 7)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 10 takes a Modifier in p1 and passes it on to ListPreviewImage.
            10 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var intValue = p3 as Int
                // This folds the Modifier's change state the same way branch 0 folds the scope,
                // but always through changed. Example: flags 0 with a new modifier become 4; with
                // an equal modifier they become 2.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(modifier)) 4 else 2
                }
                // Flags 18 skip the body; flags 4 or 2 without bit 4 run it.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1189227665, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageListScreenKt.lambda\$-1189227665.<anonymous> (ImageListScreen.kt:87)")
                    }
                    // Only bits 1 to 3, which hold the modifier's change state, are forwarded to
                    // the callee. Example: flags 0x17 pass 0x17 and 0xe = 6.
                    ImageListScreenKt.ListPreviewImage(modifier, composer, intValue and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 11 emits three ImageTilePreview calls in a fixed order: the Active badge, the
            // Info badge, then no badge. The boolean arguments differ per call, and each call's
            // trailing Int values go with its own arguments.
            11 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1313085158, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageTileScreenKt.lambda\$1313085158.<anonymous> (ImageTileScreen.kt:42)")
                    }
                    ImageTileScreenKt.ImageTilePreview(null, BadgeType.Active, false, true, false, composer, 27696, 5)
                    ImageTileScreenKt.ImageTilePreview(null, BadgeType.Info, false, false, true, composer, 25008, 9)
                    // The third tile passes null for the badge type, which the callee's parameter
                    // accepts.
                    ImageTileScreenKt.ImageTilePreview(null, null, false, false, true, composer, 24966, 10)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branches 12, 13, 14, 15 and 17 are identical apart from their trace keys. Each takes
            // a Modifier in p1, folds its change state, and forwards it to TilePreviewImage.
            12 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1455301820, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageTileScreenKt.lambda\$-1455301820.<anonymous> (ImageTileScreen.kt:58)")
                    }
                    // As in branch 10, only the modifier's change bits reach TilePreviewImage.
                    ImageTileScreenKt.TilePreviewImage(modifier, composer, intValue and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 13 repeats branch 12 under another trace key.
            13 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-536838341, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageTileScreenKt.lambda\$-536838341.<anonymous> (ImageTileScreen.kt:66)")
                    }
                    ImageTileScreenKt.TilePreviewImage(modifier, composer, intValue and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 14 repeats branch 12 under another trace key.
            14 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1434104197, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageTileScreenKt.lambda\$-1434104197.<anonymous> (ImageTileScreen.kt:76)")
                    }
                    ImageTileScreenKt.TilePreviewImage(modifier, composer, intValue and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 15 repeats branch 12 under another trace key.
            15 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(741003442, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageTileScreenKt.lambda\$741003442.<anonymous> (ImageTileScreen.kt:84)")
                    }
                    ImageTileScreenKt.TilePreviewImage(modifier, composer, intValue and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 16 lays out four ImageTileS tiles as two rows of two. It builds each row's
            // layout node directly through the composer instead of calling Row.
            16 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(842368669, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageTileScreenKt.lambda\$842368669.<anonymous> (ImageTileScreen.kt:50)")
                    }
                    val arrangement = Arrangement
                    val f = 16f
                    // spacedBy(16 dp) puts 16 dp between neighbouring tiles in a row; both rows
                    // use the same spacing and Top alignment.
                    val vertical = arrangement.spacedBy(Dp(f))
                    val companion = Modifier
                    val companion1 = Alignment

                    // First row node, laid out by hand
                    val policy = RowKt.rowMeasurePolicy(vertical, companion1.Top, composer, 6)
                    // The composite key hash and the current CompositionLocal map are captured
                    // before the node opens, so they can be attached to it during setup.
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // The plain Modifier is materialized against this composer before it is stored
                    // on the node.
                    val modifier = composer.materializeModifier(companion)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    // A composer without an applier cannot host nodes, so invalidApplier is called
                    // before any node work starts.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode opens the node group. On first composition (inserting), a
                    // new ComposeUiNode is created from the constructor; otherwise the existing
                    // node is reused through useNode. The endNode further down must close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1: Composer = composer
                    // The value returned by applyPolicyAndLocals is handed to the composite-key
                    // update below.
                    val function = NodeSetup.applyPolicyAndLocals(companion2, composer1, policy, composer1,
                        currentCompositionLocalMap)
                    // The key hash is written when the node is new, or when the remembered value
                    // differs from the current hash. An unchanged node on recomposition skips the
                    // write.
                    if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                        CompositeKeyUpdater.applyCompositeKeyHash(currentCompositeKeyHash, function, composer1,
                            currentCompositeKeyHash)
                    }
                    // Updater.set applies the materialized modifier to the node through
                    // SetModifier.
                    Updater<ComposeUiNode>(composer1).set(modifier, companion2.SetModifier)
                    val instance = RowScopeInstance
                    // RowScopeInstance gives access to weight outside a Row lambda. Two 0.5f
                    // weights split the width left after spacing equally; for example, a 336 dp
                    // row gives each tile (336 − 16) / 2 = 160 dp.
                    val modifier1 = with(instance) { companion.weight(0.5f) }
                    // Remembered slots are positional. On first composition rememberedValue
                    // returns Composer.Empty, so SemanticsLambdas(18) is created and stored; later
                    // passes get the stored instance back. The rememberedValue calls in this
                    // branch must therefore keep the same order.
                    var o3 = composer.rememberedValue()
                    val companion3 = Composer.Companion
                    if (o3 === companion3.Empty) {
                        o3 = SemanticsLambdas(18)
                        composer.updateRememberedValue(o3)
                    }
                    // The remembered value is typed Any?, so it is cast to the semantics block
                    // type before semantics attaches it to the first tile.
                    @Suppress("UNCHECKED_CAST")
                    val modifier2 = modifier1.semantics(properties = o3 as (SemanticsPropertyReceiver) -> Unit)
                    // The first tile's click handler is remembered with the same slot pattern,
                    // creating ClickLambdas(8) once.
                    var o4 = composer.rememberedValue()
                    if (o4 === companion3.Empty) {
                        o4 = ClickLambdas(8)
                        composer.updateRememberedValue(o4)
                    }
                    // The first tile is the only one given an onClickLabel, "Open detail",
                    // alongside its handler. The other three get a handler without a label.
                    @Suppress("UNCHECKED_CAST")
                    ImageTileSKt.ImageTileS("Lorem ipsum", "Consectetur adipiscing elit, sed do eiusmod tempor",
                        modifier2.clickable(onClickLabel = "Open detail", onClick = o4 as () -> Unit),
                        `ComposableSingletons$ImageTileScreenKt`.shortTextImage,
                        composer, 3126, 0)
                    // The second tile of the first row gets the same 0.5f weight and its own
                    // remembered handler, ClickLambdas(9).
                    val modifier3 = with(instance) { companion.weight(0.5f) }
                    var o5 = composer.rememberedValue()
                    if (o5 === companion3.Empty) {
                        o5 = ClickLambdas(9)
                        composer.updateRememberedValue(o5)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ImageTileSKt.ImageTileS("Loremipsumdolorsitametconsectetur", "Consectetur adipiscing",
                        modifier3.clickable(onClick = o5 as () -> Unit),
                        `ComposableSingletons$ImageTileScreenKt`.longHeadingImage, composer, 3126, 0)
                    // endNode closes the first row, so the next startReusableNode opens a sibling
                    // rather than a child of this row.
                    composer.endNode()

                    // Second row node
                    val policy1 = RowKt.rowMeasurePolicy(arrangement.spacedBy(Dp(f)), companion1.Top, composer, 6)
                    // The second row captures its own key hash, locals and materialized modifier,
                    // because these belong to its own position in the composition.
                    val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier4 = composer.materializeModifier(companion)
                    val constructor1 = companion2.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Same open, create-or-reuse sequence as the first row, closed by the endNode
                    // after its two tiles.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2: Composer = composer
                    val function1 = NodeSetup.applyPolicyAndLocals(companion2, composer2, policy1, composer2,
                        currentCompositionLocalMap1)
                    // Same conditional key-hash write as the first row, using this row's hash.
                    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                        CompositeKeyUpdater.applyCompositeKeyHash(currentCompositeKeyHash1, function1, composer2,
                            currentCompositeKeyHash1)
                    }
                    Updater<ComposeUiNode>(composer2).set(modifier4, companion2.SetModifier)
                    // The third and fourth tiles each take half the row through weight 0.5f, with
                    // handlers ClickLambdas(6) and ClickLambdas(7) remembered in the same slot
                    // order as before.
                    val modifier5 = with(instance) { companion.weight(0.5f) }
                    var o6 = composer.rememberedValue()
                    if (o6 === companion3.Empty) {
                        o6 = ClickLambdas(6)
                        composer.updateRememberedValue(o6)
                    }
                    // This tile combines the long unbroken heading with the longest supporting
                    // text, shown with longTextImage.
                    @Suppress("UNCHECKED_CAST")
                    ImageTileSKt.ImageTileS("Loremipsumdolorsitametconsectetur",
                        "Consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna",
                        modifier5.clickable(onClick = o6 as () -> Unit),
                        `ComposableSingletons$ImageTileScreenKt`.longTextImage, composer, 3126, 0)
                    val modifier6 = with(instance) { companion.weight(0.5f) }
                    var o7 = composer.rememberedValue()
                    if (o7 === companion3.Empty) {
                        o7 = ClickLambdas(7)
                        composer.updateRememberedValue(o7)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ImageTileSKt.ImageTileS("Lorem ipsum",
                        "Consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna",
                        modifier6.clickable(onClick = o7 as () -> Unit),
                        `ComposableSingletons$ImageTileScreenKt`.longSubHeadingImage, composer, 3126, 0)
                    // The second row is closed before the trace section ends, so any trace covers
                    // both rows.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 17 repeats branch 12 under another trace key.
            17 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-709040354, intValue, -1,
                            "com.daldazo.ui.design.preview.system.image.ComposableSingletons\$ImageTileScreenKt.lambda\$-709040354.<anonymous> (ImageTileScreen.kt:111)")
                    }
                    ImageTileScreenKt.TilePreviewImage(modifier, composer, intValue and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                // Snap target: the proposed index is returned unchanged.
                p1 as SnapperLayoutInfo
                // The casts check the types of the first two arguments and throw
                // ClassCastException on a mismatch; only p3 feeds the result.
                p2 as Int
                // Example: a proposed target of 3 returns 3, whatever the layout info and the
                // second Int hold.
                val target = p3 as Int
                target
            }

            // Branch 19 draws a toolbar titled with the software-update headline resource, with
            // back navigation from createGoBackUseCase.
            19 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-262958559, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.ComposableSingletons\$VolkswagenPrivorioFirmwareKt.lambda\$-262958559.<anonymous> (VolkswagenPrivorioFirmware.kt:82)")
                    }
                    VWToolbarKt.VWToolbar(
                        KoinInjectionKt.getAsStringResource(
                            veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_telveRio_menu_softwareUpdate_headline,
                            composer, 0),
                        null, null, null, GoBackUseCaseKt.createGoBackUseCase(composer, 0),
                        composer, 0, 14)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 20 shows the loading indicator for the same firmware screen.
            20 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-811132863, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.ComposableSingletons\$VolkswagenPrivorioFirmwareKt.lambda\$-811132863.<anonymous> (VolkswagenPrivorioFirmware.kt:87)")
                    }
                    VolkswagenLoadingKt.VolkswagenLoading(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 21 returns card.title instead of Unit, wrapped in a replace group. p3 is used
            // only for tracing.
            21 -> {
                val card = p1 as RecommendationCard
                val composer = p2 as Composer
                val intValue = p3 as Int
                // startReplaceGroup must be matched by endReplaceGroup before returning, so the
                // title is read between the two and the composer's group structure stays balanced.
                composer.startReplaceGroup(68958331)
                if (isTraceInProgress()) {
                    traceEventStart(68958331, intValue, -1,
                        "com.daldazo.dky.plugin.mobilekey.DkyOverviewFragment.FinishDeviceCheckCard.<anonymous> (DkyOverviewFragment.kt:268)")
                }
                val title = card.title
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // The title is the branch result and reaches the caller as Any?.
                title
            }

            // Branch 22 emits PlaceholderIcon, guarded by the usual skip check.
            22 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1597329698, intValue, -1,
                            "com.daldazo.ui.design.preview.system.list.ComposableSingletons\$ListItemScreenKt.lambda\$-1597329698.<anonymous> (ListItemScreen.kt:58)")
                    }
                    ListItemScreenKt.PlaceholderIcon(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 23 binds a voucher row. It sets a fixed voucher label, the voucher icon, and
            // a valid-until line built from the model's expiration timestamp.
            23 -> {
                // The one-element array holds the format argument that is spread into getString
                // below.
                val args = arrayOfNulls<Any>(1)
                val model = p1 as KeyVoucherModel
                val binder = p2 as ViewBinder
                // The binding is fetched with MobileKeyVoucherBinder.instance and cast to
                // ViewMobileKeyOrVoucherBinding. Branch 24 fetches the same binding type through
                // MobileKeyVoucherBinderAlt.instance.
                val binding = binder.bindings(MobileKeyVoucherBinder.instance) as ViewMobileKeyOrVoucherBinding
                binding.itemName.setText(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_voucher)
                binding.itemType.setImageResource(com.daldazo.dky.plugin.R.drawable.ic_voucher_24)
                val validationInfo: TextView = binding.validationInfo
                val context: Context = binding.root.context
                val validUntil = com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_valid_until
                // The timestamp becomes the first format argument of the valid-until string, which
                // Context.getString formats from the spread array.
                args[0] = model.voucherExpirationTimestamp
                validationInfo.text = context.getString(validUntil, *args)
                Unit
            }

            // Branch 24 binds a key or invitation row from a PermissionModel. State.Used selects
            // the key icon and valid-until text; every other state gets the data-input icon and
            // invitation-pending text.
            24 -> {
                val model = p1 as PermissionModel
                val binder = p2 as ViewBinder
                val binding = binder.bindings(MobileKeyVoucherBinderAlt.instance) as ViewMobileKeyOrVoucherBinding
                // isNullOrEmpty treats null and empty text alike, so an empty alias falls through
                // to the name-based labels.
                val hasAlias = !model.frontendAlias.isNullOrEmpty()

                if (model.state == State.Used) {
                    binding.itemType.setImageResource(com.daldazo.dky.plugin.R.drawable.ic_key_24)

                    // Label priority for a used key: the alias first. Otherwise isKeyOnThisPhone
                    // picks the my-key string, and any other case picks the key-for string; both
                    // are formatted with mkNutzerUserName.
                    binding.itemName.text =
                        if (hasAlias) {
                            model.frontendAlias
                        } else if (model.isKeyOnThisPhone) {
                            binding.root.context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_my_key,
                                model.mkNutzerUserName
                            )
                        } else {
                            binding.root.context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_key_for,
                                model.mkNutzerUserName
                            )
                        }

                    // The same valid-until string as branch 23 is used here, filled with
                    // expirationTimestamp.
                    binding.validationInfo.text = binding.root.context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_valid_until,
                        model.expirationTimestamp)
                } else {
                    // This branch covers every state other than Used.
                    binding.itemType.setImageResource(com.daldazo.dky.plugin.R.drawable.ic_data_input_24)

                    // Label priority for an invitation: the alias first. Otherwise
                    // isReceivedInvitation picks the from string with mkVerwalterUserName, and any
                    // other case picks the to string with mkNutzerUserName.
                    binding.itemName.text =
                        if (hasAlias) {
                            model.frontendAlias
                        } else if (model.isReceivedInvitation) {
                            binding.root.context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_sent_invitation_from,
                                model.mkVerwalterUserName
                            )
                        } else {
                            binding.root.context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_sent_invitation_to,
                                model.mkNutzerUserName
                            )
                        }

                    // Pending invitations show the expiration timestamp through the
                    // invitation-pending string instead of valid-until.
                    binding.validationInfo.text = binding.root.context.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_invitation_pending,
                        model.expirationTimestamp)
                }

                // The text colour is set on both paths. red_100 is used only when expiresSoon is
                // exactly true, so false or null both give grey_400. The colour is resolved from
                // the root view's resources with no theme.
                binding.validationInfo.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        if (model.expiresSoon == true) com.daldazo.lorvenia.resources.R.color.red_100
                        else com.daldazo.lorvenia.resources.R.color.grey_400,
                        null
                    )
                )
                // Binding branches return Unit like the drawing branches.
                Unit
            }

            // Branch 25 draws the single blue box, the same as index 27.
            25 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1129779445, intValue, -1,
                            "technology.veltenor.cat.rcc.common.ui.ComposableSingletons\$LayoutsKt.lambda\$1129779445.<anonymous> (Layouts.kt:90)")
                    }
                    BoxKt.Box(Modifier.fillMaxWidth().height(96.dp).padding(8.dp).background(Color.Blue), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Branch 26 draws three red boxes, against five for index 28.
            26 -> {
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1302193526, intValue, -1,
                            "technology.veltenor.cat.rcc.common.ui.ComposableSingletons\$LayoutsKt.lambda\$1302193526.<anonymous> (Layouts.kt:99)")
                    }
                    for (i in 0 until 3) {
                        BoxKt.Box(Modifier.fillMaxWidth().height(96.dp).padding(8.dp).background(Color.Red), composer, 6)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Index 27 runs the helper with the same arguments, so its casts and skip logic match
            // the inline branches.
            27 -> drawBlueFooter(p1, p2, p3)

            // Index 28 delegates to drawRedFooters in the same way.
            28 -> drawRedFooters(p1, p2, p3)

            else -> {
                // The fallback catches every lambdaIndex not listed above, including negative
                // values and anything above 28, and shows the public charging-history loading
                // indicator.
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-651266977, intValue, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.ComposableSingletons\$VolkswagenPublicChargingHistoryKt.lambda\$-651266977.<anonymous> (VolkswagenPublicChargingHistory.kt:75)")
                    }
                    VolkswagenLoadingKt.VolkswagenLoading(composer, 0)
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
