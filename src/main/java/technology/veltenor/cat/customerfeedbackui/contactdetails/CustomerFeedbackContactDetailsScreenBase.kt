/*
 * Sets up the contact-details step of the customer feedback flow. It builds a view model from the
 * saved state, the feature and the phone label, collects its state with lifecycle awareness, and
 * passes that state and event lambdas to the screen provider's renderer. Changes to the sending
 * state start an effect that reports the send result. Back presses clear that state before
 * navigating back. A local flag shows the interrupt popup, and the popup's own back handler closes
 * it.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackContactDetailsStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider

@CatInternalApi
@Composable
public fun CustomerFeedbackContactDetailsScreen(
    screenProvider: ScreenProvider,
    strings: CustomerFeedbackContactDetailsStrings,
    interruptStrings: CustomerFeedbackInterruptionStrings,
    resources: CustomerFeedbackResources,
    callbacks: CustomerFeedbackCallbacks,
    savedStateHandle: SavedStateHandle,
    customerFeedbackFeature: CustomerFeedbackFeature,
    phoneLabel: () -> String,
    openRequestSentScreen: () -> Unit,
    navigateBack: () -> Unit,
    leaveCustomerFeedback: () -> Unit,
) {
    // Kept only with remember, so the popup flag does not survive a configuration change.
    var popupVisible: Boolean by remember {
        mutableStateOf(value = false)
    }

    // The factory runs only when no view model exists yet for this owner. Later recompositions
    // reuse that instance, so new argument values here do not reach it.
    val viewModel: CustomerFeedbackContactDetailsScreenViewModel =
        viewModel(
            factory = viewModelFactory {
                addInitializer(CustomerFeedbackContactDetailsScreenViewModel::class) {
                    CustomerFeedbackContactDetailsScreenViewModel(
                        savedStateHandle = savedStateHandle,
                        customerFeedbackFeature = customerFeedbackFeature,
                        phoneLabel = phoneLabel,
                    )
                }
            },
        )

    val state: State<CustomerFeedbackContactDetailsScreenState> =
        viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the sending state, so the effect restarts each time that value changes. Recomposing
    // with the same value does not run it again.
    LaunchedEffect(
        key1 = state.value.feedbackSendingState,
    ) {
        // A failure goes to the callbacks' error handler, success opens the request-sent screen.
        FeedbackSendingEffect(callbacks, openRequestSentScreen, state).invoke()
    }

    // The sending state is cleared first, so a finished send result does not stay on the view
    // model after leaving.
    BackHandler(
        onBack = {
            viewModel.resetFeedbackSendingState()
            navigateBack()
        },
    )

    screenProvider.CustomerFeedbackContactDetailsScreen(
        strings,
        interruptStrings,
        resources,
        state.value,
        { viewModel.sendFeedback() },
        { viewModel.onDataProtectionExpandedStateChange(it) },
        { viewModel.onPreferredContactChannelChanged(it) },
        { country, phone -> viewModel.onPhoneChanged(country, phone) },
        { viewModel.onEmailChanged(it.orEmpty()) },
        { popupVisible = true },
        {
            viewModel.resetFeedbackSendingState()
            navigateBack()
        },
        // The country list of the asset the screen names, with its default country.
        { context, jsonFileName ->
            val countries = viewModel.countryListFromJson(context, jsonFileName)
            Pair(viewModel.getDefaultCountryFromCountryList(countries), countries)
        },
        {
            // This handler is registered only while the popup is shown. It is composed after the
            // outer handler, so it takes the back press first and closes the popup instead of
            // navigating back.
            if (popupVisible) {
                BackHandler { popupVisible = false }
                screenProvider.CustomerFeedbackInterruptPopup(interruptStrings, leaveCustomerFeedback) { popupVisible = false }
            }
        },
    )
}
