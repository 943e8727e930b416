/*
 * Supplies destination content for subscription form, charging history, GarviVia and
 * charging-station setup screens, choosing one by branch. Every branch reads formState during
 * composition and casts it to the type that branch needs, so the state must already hold that type
 * when the destination composes: a wrong type throws ClassCastException and a null where !! is
 * applied throws NullPointerException. All screens report back through the single onAction
 * callback, either handed over directly or wrapped in a lambda that sends Unit.
 */
package app.navigation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailScreen
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.authentication.PrideTiaAuthenticationScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.name.PrideTiaNameScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus

/**
 * Shaped as the content lambda of an animated navigation destination, so one instance can be
 * passed wherever such a lambda is expected. What formState must hold depends on branch: a
 * FormDataBuilder for 0 to 3, a charging record for 4, GarviViaDetails for 8, and a
 * String otherwise.
 */
class SubscribeAndPrivorioNavContent(
    val onAction: (Any?) -> Unit,
    val formState: MutableState<*>,
    // Selects which destination's content is rendered.
    val branch: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes the state first and fixes branch to 8, so instances built this way always render the
     * GarviVia details branch.
     */
    constructor(formState: MutableState<*>, onAction: (Any?) -> Unit) : this(onAction, formState, 8)

    /**
     * Called by the navigation host with its composer; runComposable hands it to the when block so
     * the screens can be called as composables.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        p3.runComposable {
            when (branch) {
                // Starts a blank billing address form; the builder must already have
                // userLegalCountry and requiresTaxNumber set.
                0 -> {
                    BillingAddressScreen(
                        billingAddress = null,
                        billingAddressLegalCountry = (formState.value as FormDataBuilder).userLegalCountry!!,
                        requiresTaxNumber = (formState.value as FormDataBuilder).requiresTaxNumber!!,
                        onAction = onAction
                    )
                }

                // Pre-fills the form from the builder; billingAddress may still be null, in which
                // case the screen receives the same arguments as branch 0.
                1 -> {
                    BillingAddressScreen(
                        billingAddress = (formState.value as FormDataBuilder).billingAddress,
                        billingAddressLegalCountry = (formState.value as FormDataBuilder).userLegalCountry!!,
                        requiresTaxNumber = (formState.value as FormDataBuilder).requiresTaxNumber!!,
                        onAction = onAction
                    )
                }

                // New delivery address with no saved address or option; userLegalCountry and
                // availableShippingCountries must both be non-null.
                2 -> {
                    CardDeliveryAddressScreen(
                        userLegalCountry = (formState.value as FormDataBuilder).userLegalCountry!!,
                        goToNext = onAction,
                        data = null,
                        option = null,
                        availableShippingCountries = (formState.value as FormDataBuilder).availableShippingCountries!!,
                    )
                }

                // Editing form: cardDeliveryAddress and deliveryOption are passed as they are and
                // may be null, while the country values still need !!.
                3 -> {
                    CardDeliveryAddressScreen(
                        userLegalCountry = (formState.value as FormDataBuilder).userLegalCountry!!,
                        goToNext = onAction,
                        data = (formState.value as FormDataBuilder).cardDeliveryAddress,
                        option = (formState.value as FormDataBuilder).deliveryOption,
                        availableShippingCountries = (formState.value as FormDataBuilder).availableShippingCountries!!,
                    )
                }

                // The cast to a nullable type followed by !! makes a null value fail with
                // NullPointerException and a value of another type fail with ClassCastException;
                // onAction also serves as the clipboard callback.
                4 -> {
                    PublicChargingHistoryDetailScreen(
                        publicChargingHistoryDetails = (formState.value as PublicChargingHistoryResponseItem.ChargingRecordItem?)!!,
                        clipboardUseCase = onAction
                    )
                }

                // Branches 5 to 7 each read formState as a charging station id and finish by
                // calling onAction(Unit), leaving the next destination to whoever supplied
                // onAction.
                5 -> {
                    PrideTiaNameScreen(
                        privorioNameStatus = PrivorioNameStatus(
                            chargingStationId = formState.value as String
                        ),
                        goToAutomaticUpdate = { onAction(Unit) }
                    )
                }

                // Receives the id directly, not wrapped in a status object as in branches 5 and 7.
                6 -> {
                    PrideTiaAutomaticUpdateScreen(
                        chargingStationId = formState.value as String,
                        goToNextStep = { onAction(Unit) }
                    )
                }

                // Authentication starts switched on here.
                7 -> {
                    PrideTiaAuthenticationScreen(
                        privorioAuthModeStatus = PrivorioAuthModeStatus(
                            chargingStationId = formState.value as String,
                            isAuthenticationOn = true
                        ),
                        authorizationSaved = { onAction(Unit) }
                    )
                }

                8 -> {
                    // A null value renders nothing, so the destination stays empty until the state
                    // is filled.
                    val garviViaDetails = formState.value as GarviViaDetails?

                    if (garviViaDetails != null) GarviViaDetailsScreen(
                        clipboardUseCase = onAction,
                        entryDetails = garviViaDetails
                    )
                }

                // 9 to 11 render the same-named screens with the same arguments as 5 to 7: the name
                // screen from the onboarding package; the onboarding package has no automatic-update
                // or authentication screen, so 10 and 11 render onboarding2's.
                9 -> {
                    // Fully qualified because the onboarding2 screen with the same simple name is
                    // already imported.
                    veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.name.PrideTiaNameScreen(
                        privorioNameStatus = PrivorioNameStatus(
                            chargingStationId = formState.value as String
                        ),
                        goToAutomaticUpdate = { onAction(Unit) }
                    )
                }

                10 -> {
                    PrideTiaAutomaticUpdateScreen(
                        chargingStationId = formState.value as String,
                        goToNextStep = { onAction(Unit) }
                    )
                }

                else -> {
                    // Reached by branch 11 and by any value outside 0 to 10, such as 12 or -1, so
                    // every unknown branch shows this screen and needs a String in formState.
                    PrideTiaAuthenticationScreen(
                        privorioAuthModeStatus = PrivorioAuthModeStatus(
                            chargingStationId = formState.value as String,
                            isAuthenticationOn = true
                        ),
                        authorizationSaved = { onAction(Unit) }
                    )
                }
            }
        }
    }
}

/** Runs composable content with a composer handed in from outside a composable scope. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
