/*
 * Holds the contact details screen state in a StateFlow and copies every emitted state into the
 * saved state handle, so a recreated view model resumes from it. It reads the root screen's
 * feedback and the feedback information from the same handle, and both must be present before
 * construction. The on-change handlers update one field each and clear only the error states that
 * belong to that field. sendFeedback builds a Feedback from the root screen entries and the
 * current state, awaits the feature's result and turns it into a FeedbackSendingState for the UI.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.contactdetails2.RawCountryList

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.veltenor.cat.customerfeedback.model.Feedback
import technology.veltenor.cat.customerfeedback.model.Market
import technology.cariad.cat.customerfeedback.repository.SendFeedbackError
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.cariad.cat.customerfeedbackui.api.CountryFlagResource
import technology.veltenor.cat.customerfeedbackui.api.FeedbackInformation
import technology.veltenor.cat.customerfeedbackui.start.RootScreenFeedback
import technology.veltenor.cat.customerfeedback.model.PhoneNumber
import technology.veltenor.cat.customerfeedback.model.FeedbackRequestType
import technology.veltenor.cat.customerfeedback.model.PreferredContactChannel
import technology.veltenor.cat.customerfeedbackui.R

/**
 * phoneLabel is called both to seed the default contact channel and later to check whether the
 * phone channel was picked, so it should return the same text each time.
 */
class CustomerFeedbackContactDetailsScreenViewModel(
    private val customerFeedbackFeature: CustomerFeedbackFeature,
    private val phoneLabel: () -> String,
    private val systemLocaleProvider: SystemLocaleProvider = DefaultSystemLocaleProvider(),
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The !! makes a missing entry throw during construction, and the key literals here must stay
     * equal to the constants declared below this class.
     */
    private val rootScreenFeedback =
        savedStateHandle.get<RootScreenFeedback>("ROOT_SCREEN_FEEDBACK")!!
    private val feedbackInformation: FeedbackInformation =
        savedStateHandle.get<FeedbackInformation>("FEEDBACK_INFORMATION")!!

    /**
     * A restored state is used whole; otherwise the phone channel is preselected and the phone
     * number and email are prefilled from the feedback information, with empty strings when no
     * prefill is given.
     */
    private val mutableState = MutableStateFlow(
        savedStateHandle.get<CustomerFeedbackContactDetailsScreenState>("FEEDBACK_DETAILS_UI_STATE")
            ?: CustomerFeedbackContactDetailsScreenState(
                preferredContactChannel = phoneLabel.invoke(),
                enteredPhoneNumber = SimplifiedPhoneNumber(
                    countryAlpha2 = feedbackInformation.market,
                    nationalNumber = feedbackInformation.prefilledPhoneNumber ?: "",
                ),
                enteredEmail = feedbackInformation.prefilledEmail ?: "",
            )
    )
    val state: StateFlow<CustomerFeedbackContactDetailsScreenState> = mutableState.asStateFlow()

    /**
     * Because a StateFlow emits its current value on collection, the initial state is written to
     * the handle as well.
     */
    init {
        // Keep the current state in the saved state handle so it survives process death
        state.onEach { savedStateHandle["FEEDBACK_DETAILS_UI_STATE"] = it }
            .launchIn(viewModelScope)
    }

    /**
     * A null result means success. The two invalid-input errors become field errors that the
     * matching edit handlers clear, while Http and Unknown both become Failed, which carries the
     * error.
     */
    private suspend fun sendFeedback(feedback: Feedback) {
        when (val error = customerFeedbackFeature.sendFeedback(feedback)) {
            is SendFeedbackError.EmailInvalid -> {
                updateFeedbackSendingState(FeedbackSendingState.EmailInvalidError)
            }

            is SendFeedbackError.PhoneNumberInvalid -> {
                updateFeedbackSendingState(FeedbackSendingState.PhoneInvalidError)
            }

            is SendFeedbackError.Http -> {
                updateFeedbackSendingState(FeedbackSendingState.Failed(error))
            }

            is SendFeedbackError.Unknown -> {
                updateFeedbackSendingState(FeedbackSendingState.Failed(error))
            }

            null -> {
                updateFeedbackSendingState(FeedbackSendingState.Success)
            }
        }
    }

    fun updateFeedbackSendingState(feedbackSendingState: FeedbackSendingState) {
        mutableState.update { it.copy(feedbackSendingState = feedbackSendingState) }
    }

    fun consumeFeedbackSent() {
        updateFeedbackSendingState(FeedbackSendingState.Idle)
    }

    /**
     * Reads the asset on the calling thread. getIdentifier returns 0 when no drawable has the
     * given name, so such a country gets a Drawable with id 0 instead of causing an error.
     */
    fun countryListFromJson(context: Context, jsonFileName: String): List<Country> {
        // Load from device
        val jsonString = context.assets.open(jsonFileName).bufferedReader().use {
            it.readText()
        }

        // Parse
        val rawCountryList = Json.decodeFromString(RawCountryList.serializer(), jsonString)

        // Convert to useful country data types
        return rawCountryList.countries.map { rawCountry ->
            val iconId = context.resources.getIdentifier(rawCountry.icon, "drawable", context.packageName)
            Country(
                name = rawCountry.name,
                alpha2 = rawCountry.alpha2,
                phoneCountryCode = rawCountry.dialingCode,
                icon = CountryFlagResource.Drawable(iconId),
                alternateNames = rawCountry.alternateNames,
            )
        }
    }

    /**
     * Get the default selected country for the country picker.
     *
     * The intended feedback destination market is used first.
     *
     * Edge cases:
     *
     * - If the destination market is unknown, the system locale is used.
     *
     * - If no country in the list matches, Germany is used, and if that is missing too, the
     *   internally defined "fallback" country.
     */
    fun getDefaultCountryFromCountryList(countryList: List<Country>): Country {
        // Default to intended feedback destination market.
        var alpha2: String? = feedbackInformation.market.takeUnless { it == Market.UNKNOWN.countryCode }

        // Fall back to the system locale
        alpha2 = alpha2 ?: systemLocaleProvider.getSystemLocale().country

        // Apply to list
        val defaultCountry = countryList.firstOrNull { it.alpha2.equals(alpha2, ignoreCase = true) }

        // The result may be fallbackCountry, which need not be an element of countryList. For
        // example, an empty list with market "AT" returns fallbackCountry.
        return defaultCountry ?: countryList.firstOrNull { it.alpha2.equals(Market.GERMANY.countryCode, ignoreCase = true) } ?: fallbackCountry
    }

    /**
     * Only the data protection flag changes; the sending state is left as it is.
     */
    fun onDataProtectionExpandedStateChange(expanded: Boolean) {
        mutableState.update { it.copy(dataProtectionExpanded = expanded) }
    }

    /**
     * Only email errors are reset. For example, a PhoneInvalidError stays while the user edits the
     * email.
     */
    fun onEmailChanged(newValue: String) {
        mutableState.update {
            val currentFeedbackSendingState = it.feedbackSendingState
            val newFeedbackSendingState = when (currentFeedbackSendingState) {
                FeedbackSendingState.EmailInvalidError -> FeedbackSendingState.Idle
                FeedbackSendingState.EmailEmptyError -> FeedbackSendingState.Idle
                else -> currentFeedbackSendingState
            }
            it.copy(enteredEmail = newValue, feedbackSendingState = newFeedbackSendingState)
        }
    }

    /**
     * The country and the number are replaced together, with the dialing code taken from the
     * country, so they cannot drift apart.
     */
    fun onPhoneChanged(newCountry: Country, newValue: String) {
        mutableState.update {
            val simplifiedPhoneNumber = SimplifiedPhoneNumber(
                countryAlpha2 = newCountry.alpha2,
                dialingCode = newCountry.phoneCountryCode,
                nationalNumber = newValue,
            )

            val newFeedbackSendingState = when (it.feedbackSendingState) {
                FeedbackSendingState.PhoneInvalidError -> FeedbackSendingState.Idle
                FeedbackSendingState.PhoneEmptyError -> FeedbackSendingState.Idle
                else -> it.feedbackSendingState
            }

            it.copy(enteredPhoneNumber = simplifiedPhoneNumber, feedbackSendingState = newFeedbackSendingState)
        }
    }

    /**
     * A blank value keeps PreferredChannelMissingError, so the error only clears once a channel is
     * actually chosen.
     */
    fun onPreferredContactChannelChanged(newValue: String) {
        mutableState.update {
            var newState = it.feedbackSendingState
            if (newState is FeedbackSendingState.PreferredChannelMissingError) {
                if (newValue.isNotBlank()) {
                    newState = FeedbackSendingState.Idle
                }
            }

            it.copy(
                preferredContactChannel = newValue,
                feedbackSendingState = newState
            )
        }
    }

    /**
     * Has the same effect as consumeFeedbackSent, which sets the sending state to Idle.
     */
    fun resetFeedbackSendingState() {
        mutableState.update { it.copy(feedbackSendingState = FeedbackSendingState.Idle) }
    }

    /**
     * state.value is read when the coroutine runs, and the outcome reaches the UI only through
     * feedbackSendingState.
     */
    fun sendFeedback() {
        viewModelScope.launch {
            sendFeedback(rootScreenFeedback.toFeedback(feedbackInformation, state.value))
        }
    }

    /**
     * The feedback to send: the root screen's entries, the market and device of [information], and the
     * contact channel picked in [state] (the phone label picks the phone number, any other the email).
     */
    private fun RootScreenFeedback.toFeedback(
        information: FeedbackInformation,
        state: CustomerFeedbackContactDetailsScreenState,
    ): Feedback = Feedback(
        productCategory = productCategory,
        feedbackRequestType = requestType ?: FeedbackRequestType.INQUIRY,
        preferredContactChannel = if (state.preferredContactChannel == phoneLabel()) {
            // The phone channel is picked only when the stored channel text equals phoneLabel()
            // exactly; any other text, including an empty string, sends the entered email.
            PreferredContactChannel.Phone(state.enteredPhoneNumber.toPhoneNumber())
        } else {
            PreferredContactChannel.Email(state.enteredEmail)
        },
        vin = vin,
        market = Market.fromCode(information.market),
        description = description,
        device = information.device,
        attachments = selectedImages.map { it.compressedUri ?: it.originalUri },
    )
}

/**
 * The last resort for the default country, used when neither the resolved country nor DE is in the
 * list.
 */
val fallbackCountry = Country(
    name = "Germany",
    alpha2 = "DE",
    phoneCountryCode = "+49",
    icon = CountryFlagResource.Drawable(R.drawable.flag_germany_big),
    alternateNames = listOf("Deutschland")
)

/**
 * These values must match the literal keys read in the view model's property initializers.
 */
internal const val SAVED_STATE_HANDLE_KEY_FEEDBACK_INFORMATION: String = "FEEDBACK_INFORMATION"
internal const val SAVED_STATE_HANDLE_KEY_ROOT_SCREEN_FEEDBACK: String =
    "ROOT_SCREEN_FEEDBACK"

// Numbers already starting with "+" are taken as is; otherwise the dialing code is prefixed and dashes are removed.
private fun SimplifiedPhoneNumber.toPhoneNumber(): PhoneNumber {
    // For example, "030-1234" with dialing code "+49" becomes "+490301234". "+43-660" is kept with
    // its dash, and a blank number becomes "".
    val number = when {
        nationalNumber.startsWith("+") -> nationalNumber
        nationalNumber.isNotBlank() -> dialingCode + nationalNumber.filter { it != '-' }
        else -> ""
    }
    // The country code is passed even when the number is empty.
    return PhoneNumber(countryAlpha2, number)
}

