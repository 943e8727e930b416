@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifestyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.`ComposableSingletons$VolkswagenPrivorioPairingKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.VolkswagenPrivorioPairingKt

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.VwdTypographyKt
import com.daldazo.ui.button.PrimaryButtonsKt
import com.daldazo.ui.content.TextKt
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesCtaBinding
import com.daldazo.ui.legals.updates.LegalTextUpdateItem
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreenKt
import com.daldazo.ui.utils.SpacerKt
import com.daldazo.ui.vehicle.clima.ventilation.VentilationKt
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsLocationsViewKt
import com.daldazo.ui.vehicle.garage.GarageScreenKt

import app.chiplayout.SwitchedFunction0
import compose.runtime.CodeHelpers as KeyHashUpdater
import compose.runtime.CodeHelpers as NodeUpdaters
import actions.ViewClickListener

// Several small lambdas sharing one class; kind selects the body that runs.
class LambdaWrapper(
    val kind: Int,
    val callback: () -> Unit
) : Function2<Any?, Any?, Any?> {
    /**
     * The types of p1 and p2 depend on kind, and a mismatch fails the cast with
     * ClassCastException. Kinds 0, 7 and the else branch take a NavController and
     * NavOptions.Builder, kind 4 takes a Cta and its binding, and every other kind takes a
     * Composer and its changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val callback = callback
        return when (kind) {
            // The controller and builder are cast but not used; only the callback runs, so no
            // navigation options are set here.
            0 -> {
                val controller = p1 as NavController
                val builder = p2 as NavOptions.Builder
                callback.invoke()
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // A changed value whose low two bits equal 2 lets the composer skip. For example,
                // 2 may skip but 3 always runs. Bit 0 is passed on so that a forced recomposition
                // still runs the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each traceEventStart must be matched by the traceEventEnd below. The key
                        // and label only identify this group in traces.
                        ComposerKt.traceEventStart(-1157962280, changed, -1,
                                "com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsLocationsView.<anonymous>.<anonymous> (DepartureProfileDetailsLocationsView.kt:42)")
                    }
                    DepartureProfileDetailsLocationsViewKt.ManageLocationsView(callback, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When the body is skipped, the composer still has to move past this group so
                    // later groups line up with their stored slots.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val pairingValue = VolkswagenPrivorioPairingKt.pairingConfigValue
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1518463559, changed, -1,
                                "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.TextFieldQrCode.<anonymous> (VolkswagenPrivorioPairing.kt:308)")
                    }
                    // The icon button is fixed at 24 dp, and its content is a shared singleton
                    // lambda rather than one built per call.
                    val modifier = Modifier.size(Dp(24f))
                    val function: Function2<Composer, Int, Unit> =
                        `ComposableSingletons$VolkswagenPrivorioPairingKt`.INSTANCE.`getLambda$924874710$sdk_volkswagen_release`()
                    IconButtonKt.IconButton(callback, modifier, false, null, null, function, composer, 196656, 28)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1296417804, changed, -1,
                                "com.daldazo.ui.vehicle.garage.PullRefreshBox.<anonymous>.<anonymous> (GarageScreen.kt:216)")
                    }
                    // The wrapper is rebuilt only on first composition (Composer.Empty) or when
                    // callback changes. Otherwise connectButton gets the same instance on every
                    // recomposition.
                    val callbackChanged = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === Composer.Empty) {
                        remembered = SwitchedFunction0(19, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // This cast assumes SwitchedFunction0 is a () -> Unit; anything else stored in
                    // this slot would fail only when it is invoked.
                    @Suppress("UNCHECKED_CAST")
                    GarageScreenKt.connectButton(remembered as () -> Unit, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // The Cta item is cast but not read. The listener replaces any earlier one on the
                // same binding, so rebinding does not stack handlers.
                val cta = p1 as LegalTextUpdateItem.Cta
                val binding = p2 as ItemLegalTextUpdatesCtaBinding
                binding.cta.setOnClickListener(ViewClickListener(callback, 19))
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1935135384, changed, -1,
                                "com.daldazo.ui.vehicle.clima.ventilation.VentilationOff.<anonymous> (Ventilation.kt:143)")
                    }
                    val companion = Modifier
                    // An inline Column is emitted by hand: top arrangement, start alignment and an
                    // unpadded modifier.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // A missing applier means this is not running inside a UI composition, and
                    // invalidApplier fails.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // This must be paired with endNode after the children; everything composed in
                    // between becomes a child of this node.
                    composer.startReusableNode()
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.`constructor-impl`(composer)
                    val function = NodeUpdaters.applyPolicy(nodeCompanion, nodeComposer, policy, nodeComposer,
                            currentCompositionLocalMap)
                    // The composite key hash is written only on insertion or when it differs from
                    // the stored one, so an unchanged node is not updated again.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                        KeyHashUpdater.update(hashCode, function, nodeComposer, hashCode)
                    }
                    Updater.`set-impl`(nodeComposer, modifier, nodeCompanion.SetModifier)
                    VentilationKt.ventilationSettingsItem(callback, composer, 0)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same layout as kind 5; only the trace key and label differ.
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(898495652, changed, -1,
                                "com.daldazo.ui.vehicle.clima.ventilation.VentilationOn.<anonymous> (Ventilation.kt:100)")
                    }
                    val companion = Modifier
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(composer, companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.`constructor-impl`(composer)
                    val function = NodeUpdaters.applyPolicy(nodeCompanion, nodeComposer, policy, nodeComposer,
                            currentCompositionLocalMap)
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                        KeyHashUpdater.update(hashCode, function, nodeComposer, hashCode)
                    }
                    Updater.`set-impl`(nodeComposer, modifier, nodeCompanion.SetModifier)
                    VentilationKt.ventilationSettingsItem(callback, composer, 0)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same as kind 0: the navigation arguments are ignored and only the callback runs.
            7 -> {
                val controller = p1 as NavController
                val builder = p2 as NavOptions.Builder
                callback.invoke()
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1226140434, changed, -1,
                                "com.daldazo.ui.cyretro.maintenance.PartnerNotSelected.<anonymous>.<anonymous> (ServiceAndMaintenanceScreen.kt:161)")
                    }
                    val companion = Modifier
                    // Padding is 20 dp on start, top and end and 24 dp on the bottom. f1 also
                    // sizes the spacer above the button, so changing it moves both.
                    val f = 20f
                    val start = Dp(f)
                    val end = Dp(f)
                    val f1 = 24f
                    val bottom = Dp(f1)
                    val modifier = companion.padding(start, Dp(f), end, bottom)
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.`constructor-impl`(composer)
                    val function = NodeUpdaters.applyPolicy(nodeCompanion, nodeComposer, policy, nodeComposer,
                            currentCompositionLocalMap)
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                        KeyHashUpdater.update(hashCode, function, nodeComposer, hashCode)
                    }
                    Updater.`set-impl`(nodeComposer, materialized, nodeCompanion.SetModifier)
                    val title = StringResources_androidKt.stringResource(
                            com.daldazo.common.translations.R.string.card_service_partner_title, composer, 0)
                    val theme = VwdTheme
                    val stable = VwdTheme.`$stable`
                    val vwdTitle18Bold: TextStyle = theme.getTypography(composer, stable).vwdTitle18Bold
                    val vwdHeadFamily: FontFamily = VwdTypographyKt.getVwdHeadFamily()
                    TextKt.`Text-Z9gSDhs`(null, title, null,
                            theme.getSemColors(composer, stable).foregroundPrimaryVariant, 0L, null, null,
                            vwdHeadFamily, 0L, null, null, 0L, 0, 0, null, null, vwdTitle18Bold, null, composer, 0,
                            0, 196469)
                    // An 8 dp gap separates the title from the body text.
                    SpacerKt.`VerticalSpacer-kHDZbjc`(Dp(8f), composer, 6, 0)
                    val text = StringResources_androidKt.stringResource(
                            com.daldazo.common.translations.R.string.card_service_partner_text, composer, 0)
                    val vwdBody16Regular: TextStyle = theme.getTypography(composer, stable).vwdBody16Regular
                    val vwdTextFamily: FontFamily = VwdTypographyKt.getVwdTextFamily()
                    TextKt.`Text-Z9gSDhs`(null, text, null,
                            theme.getSemColors(composer, stable).foregroundPrimaryVariant, 0L, null, null,
                            vwdTextFamily, 0L, null, null, 0L, 0, 0, null, null, vwdBody16Regular, null, composer,
                            0, 0, 196469)
                    SpacerKt.`VerticalSpacer-kHDZbjc`(Dp(f1), composer, 6, 0)
                    // The primary button spans the full column width, and callback is its click
                    // handler.
                    val buttonModifier = companion.fillMaxWidth()
                    PrimaryButtonsKt.ButtonPrimary(
                            StringResources_androidKt.stringResource(
                                    com.daldazo.common.translations.R.string.card_service_partner_button, composer, 0),
                            buttonModifier, false, false, false, false, null, null, callback, composer, 48, 252)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1142559823, changed, -1,
                                "com.daldazo.ui.cyretro.maintenance.DigitalManual.<anonymous>.<anonymous> (ServiceAndMaintenanceScreen.kt:197)")
                    }
                    // The row uses the owner-manual icon and the digital-manual label, and
                    // callback fires on click.
                    ServiceAndMaintenanceScreenKt.renderListItemContent(
                            com.daldazo.lorvenia.common.resources.R.drawable.ic_owner_manual_24,
                            com.daldazo.common.translations.R.string.MSL_service_partner_digital_manual, 0, 12,
                            composer, null, callback, false)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind outside 0–9 lands here, including negative values, and is treated as
                // a navigation call that only runs the callback.
                val controller = p1 as NavController
                val builder = p2 as NavOptions.Builder
                callback.invoke()
                Unit
            }
        }
    }
}
