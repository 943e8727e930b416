/*
 * Routes one wrapped callback to many call sites, and the integer kind chooses at invoke time how
 * the argument is cast, converted or wrapped before the callback sees it. Most kinds pass the cast
 * argument, or an event built from it, and then return Unit. Kinds 5, 6, 24 and 25 return a value
 * instead. Kinds 9, 10 and 11 chain through new routers that carry the same callback: HTTP client
 * setup leads to Auth, then to bearer auth, and ends with the callback as the token loader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

import app.coroutines6.TypedViewClickListener
import app.di2.KoinModuleLambda

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiEvent
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiEvent

import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.ui.vehicle.databinding.ItemChargingLocationBinding
import com.daldazo.lorvenia.resources.composables.slider.TemperatureItem

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig

/**
 * Adapts a single callback to one of several call sites; [kind] selects which adaptation is applied.
 */
class EventRouter(val callback: Function1<Any?, Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Kinds 0 through 4 behave the same way: the argument must be an AddressFormUiEvent,
            // or the cast throws before the callback runs.
            0 -> {
                callback.invoke(p0 as AddressFormUiEvent);
            }
            1 -> {
                callback.invoke(p0 as AddressFormUiEvent);
            }
            2 -> {
                callback.invoke(p0 as AddressFormUiEvent);
            }
            3 -> {
                callback.invoke(p0 as AddressFormUiEvent);
            }
            4 -> {
                callback.invoke(p0 as AddressFormUiEvent);
            }
            5 -> {
                callback.invoke(p0);
                // Kind 5 returns the argument itself rather than Unit, so a caller that uses the
                // result gets its own input back after the callback runs.
                return p0;
            }
            6 -> {
                val passedId: SnapshotIdSet = p0 as SnapshotIdSet;
                // Kind 6 expects the callback to turn the SnapshotIdSet into a Snapshot; any other
                // result fails this cast.
                val readable: Snapshot = callback.invoke(passedId) as Snapshot;
                // Registers the newly taken snapshot as open. The open set is the runtime's
                // file-private openSnapshots, reached by reflection as a static field of its file
                // facade class.
                val openSnapshotsField = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
                    .getDeclaredField("openSnapshots").apply { isAccessible = true };
                // The read and the write-back of the open set happen under the runtime's lock, so
                // no other snapshot change can slip between them. The result of set is stored back
                // into the field instead of the set being changed in place.
                synchronized(lock) {
                    openSnapshotsField.set(null, (openSnapshotsField.get(null) as SnapshotIdSet).set(readable.snapshotId));
                }
                return readable;
            }
            7 -> {
                callback.invoke(ConsentsFormUiEvent.CountrySelection.OnCountrySelected(p0 as Int));
            }
            8 -> {
                // Kinds 8, 15 and 16 ignore the argument and always send a fixed event object.
                callback.invoke(ConsentsFormUiEvent.Form.OnViewDocumentClick);
            }
            9 -> {
                val config = p0 as HttpClientConfig<*>;
                // expectSuccess makes Ktor treat non-2xx responses as failures. Auth is installed
                // through a kind 10 router that holds this callback, while content negotiation and
                // logging use KoinModuleLambda configurations.
                config.expectSuccess = true;
                config.install(Auth, EventRouter(callback, 10) as AuthConfig.() -> Unit);
                config.install(ContentNegotiation, KoinModuleLambda(7) as ContentNegotiationConfig.() -> Unit);
                config.install(Logging, KoinModuleLambda(8) as LoggingConfig.() -> Unit);
            }
            // Kind 10 runs inside Auth's configuration and adds a bearer provider configured by a
            // kind 11 router.
            10 -> {
                (p0 as AuthConfig).bearer(EventRouter(callback, 11) as BearerAuthConfig.() -> Unit);
            }
            11 -> {
                // The callback itself is the suspend token loader.
                (p0 as BearerAuthConfig).loadTokens(callback as suspend () -> BearerTokens?);
            }
            12 -> {
                // Only the focused flag reaches the callback, not the whole FocusState.
                callback.invoke((p0 as FocusState).isFocused);
            }
            13 -> {
                callback.invoke(p0 as TextFieldValue);
            }
            14 -> {
                // Kind 14 does not call the callback now. It hands the callback to a kind 11
                // TypedViewClickListener that is set on the bound item's root view.
                val holder = p0 as TypedViewHolder;
                (holder.binding as ItemChargingLocationBinding).root
                    .setOnClickListener(TypedViewClickListener(11, holder, callback));
            }
            15 -> {
                callback.invoke(CouponOverviewUiEvent.OnTermsClick);
            }
            16 -> {
                callback.invoke(CouponOverviewUiEvent.OnRedeemClick);
            }
            17 -> {
                callback.invoke(CouponOverviewUiEvent.OnCouponCodeUpdate(p0 as String));
            }
            18 -> {
                callback.invoke(p0 as DefaultRequest.DefaultRequestBuilder);
            }
            19 -> {
                callback.invoke((p0 as TemperatureItem).value);
            }
            20 -> {
                callback.invoke(p0 as Boolean);
            }
            21 -> {
                callback.invoke(p0 as Boolean);
            }
            22 -> {
                callback.invoke(p0);
            }
            23 -> {
                callback.invoke(InvoicesUiEvent.OnInvoiceClick(p0 as String));
            }
            24 -> {
                // Kinds 24 and 25 build and return a state whose confirmStateChange is the
                // callback, so the callback later decides whether each proposed value change is
                // accepted.
                return DismissState(initialValue = (p0 as DismissValue), confirmStateChange = callback as (DismissValue) -> Boolean);
            }
            25 -> {
                return DrawerState(initialValue = (p0 as DrawerValue), confirmStateChange = callback as (DrawerValue) -> Boolean);
            }
            26 -> {
                callback.invoke(p0 as Boolean);
            }
            27 -> {
                callback.invoke(p0 as SolarSystemOnboardingUiEvent);
            }
            28 -> {
                callback.invoke(p0 as SolarSystemOnboardingUiEvent);
            }
            else -> {
                // Any kind outside 0 to 28, negative ones included, lands here and also requires a
                // SolarSystemOnboardingUiEvent.
                callback.invoke(p0 as SolarSystemOnboardingUiEvent);
            }
        }
        // Every branch that does not return early ends here, so all kinds other than 5, 6, 24 and
        // 25 yield Unit, whatever the callback returned.
        return Unit;
    }
}
