/*
 * Gathers unrelated two-argument callbacks into one class, where the captured callback is the only
 * state. Kinds 0 and 7, and every kind no other branch matches, take a NavController and a
 * NavOptions.Builder and just run callback. Kind 4 wires callback to a click on a legal-text CTA
 * view binding. The other kinds take a Composer and change flags and draw a composable that hands
 * callback to a click handler. The file-level opt-in and suppressions allow direct use of Compose
 * runtime types such as Composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifestyle

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.cyretro.maintenance.renderListItemContent
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.vehicle.clima.ventilation.VentilationSettingsItem
import com.daldazo.ui.vehicle.garage.ConnectButton
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.ManageLocationsView
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vwdTextFamily
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.pairing.`ComposableSingletons$VolkswagenPrivorioPairingKt`

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesCtaBinding
import com.daldazo.ui.legals.updates.LegalTextUpdateItem

import app.chiplayout.SwitchedFunction0
import actions.ViewClickListener

// Several small lambdas sharing one class; kind selects the body that runs.
class LambdaWrapper(
    val kind: Int,
    val callback: () -> Unit
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 are cast without checks, so pairing a kind with the wrong argument types throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val callback = callback
        return when (kind) {
            0 -> {
                // Both arguments must have these types before callback runs; neither value is read
                // afterwards.
                val controller = p1 as NavController
                val builder = p2 as NavOptions.Builder
                callback.invoke()
                Unit
            }
            // runComposable passes p1 as the Composer and p2 as the Int change flags into this
            // content.
            1 -> runComposable(p1, p2) { ManageLocationsView(callback) }
            2 -> runComposable(p1, p2) {
                // The icon button is fixed at 24 dp, and its content is the pairing screen's shared
                // singleton lambda rather than one built per call.
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    onClick = callback,
                    modifier = Modifier.size(24.dp),
                    content = `ComposableSingletons$VolkswagenPrivorioPairingKt`.`lambda$924874710` as @Composable () -> Unit,
                )
            }
            3 -> runComposable(p1, p2) {
                // The wrapper is rebuilt only when callback changes, so ConnectButton gets the
                // same instance on every other recomposition.
                val remembered = remember(callback) { SwitchedFunction0(19, callback) }
                // ConnectButton gets the remembered SwitchedFunction0, built with 19 and callback,
                // not callback itself.
                @Suppress("UNCHECKED_CAST")
                ConnectButton(remembered as () -> Unit)
            }
            4 -> {
                // The Cta item is only cast; the listener it gets is decided by callback alone.
                val cta = p1 as LegalTextUpdateItem.Cta
                val binding = p2 as ItemLegalTextUpdatesCtaBinding
                // This runs on every invocation, and setOnClickListener replaces any listener
                // binding.cta had before.
                binding.cta.setOnClickListener(ViewClickListener(callback, 19))
                Unit
            }
            // Kinds 5 and 6 draw the same single VentilationSettingsItem inside a Column.
            5 -> runComposable(p1, p2) {
                Column { VentilationSettingsItem(callback) }
            }
            6 -> runComposable(p1, p2) {
                Column { VentilationSettingsItem(callback) }
            }
            7 -> {
                val controller = p1 as NavController
                val builder = p2 as NavOptions.Builder
                callback.invoke()
                Unit
            }
            8 -> runComposable(p1, p2) {
                // Padding is 20 dp on start, top and end and 24 dp on the bottom; 24 dp also sizes
                // the spacer above the button.
                Column(Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 24.dp)) {
                    // Title and body share one color but use different font families and styles.
                    Text(
                        text = stringResource(com.daldazo.common.translations.R.string.card_service_partner_title),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = vwdHeadFamily,
                        style = VwdTheme.typography.vwdTitle18Bold,
                    )
                    // There is 8 dp between title and body, against 24 dp before the button.
                    VerticalSpacer(8.dp)
                    Text(
                        text = stringResource(com.daldazo.common.translations.R.string.card_service_partner_text),
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = vwdTextFamily,
                        style = VwdTheme.typography.vwdBody16Regular,
                    )
                    VerticalSpacer(24.dp)
                    // The full-width primary button is the only element in this card that invokes
                    // callback.
                    ButtonPrimary(
                        stringResource(com.daldazo.common.translations.R.string.card_service_partner_button),
                        Modifier.fillMaxWidth(),
                        onClick = callback,
                    )
                }
            }
            9 -> runComposable(p1, p2) {
                // This draws one list row with the owner-manual icon and label, and tapping it
                // invokes callback.
                renderListItemContent(
                    iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_owner_manual_24,
                    textRes = com.daldazo.common.translations.R.string.MSL_service_partner_digital_manual,
                    onClick = callback,
                )
            }
            else -> {
                // Same behavior as kinds 0 and 7: the arguments are cast, then callback runs.
                val controller = p1 as NavController
                val builder = p2 as NavOptions.Builder
                callback.invoke()
                Unit
            }
        }
    }

    /** Runs a composable body with the composer (p1) and change flags (p2) the slot receives. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // Every branch, composable or not, returns Unit, so invoke always yields Unit when no cast
        // fails.
        return Unit
    }
}
