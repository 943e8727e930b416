/*
 * Declares the composable screens of customer feedback as one interface so an implementation can
 * supply their UI. Each screen gets its strings, and where present its resources and screen state,
 * as parameters. User actions go back out only through callback parameters, and the screens keep
 * no state of their own.
 */
package technology.veltenor.cat.customerfeedbackui.screenprovider

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackContactDetailsStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackRequestSentStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackRootStrings
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.start.CompressedImage
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState
import technology.veltenor.cat.customerfeedbackui.start.RootScreenFeedback

interface ScreenProvider {
    /**
     * Root screen that receives its state and affected devices, and reports each edit, such as
     * description, VIN, product category and images, through its own callback. onFeedbackRequested
     * is a supplier returning a nullable RootScreenFeedback, while onFeedbackSubmitted takes a
     * nullable one. interruptionPopUp is a composable slot the implementation decides where to
     * place.
     */
    @Composable
    fun CustomerFeedbackRootScreen(
        strings: CustomerFeedbackRootStrings,
        requestTypeConfig: RequestTypeConfig?,
        affectedDevices: List<InternalAffectedDevice>,
        screenState: CustomerFeedbackRootScreenState,
        onDescriptionChanged: (String) -> Unit,
        onVinChanged: (String) -> Unit,
        onProductCategoryChanged: ((String) -> Unit),
        onFeedbackRequested: () -> RootScreenFeedback?,
        onFeedbackSubmitted: (RootScreenFeedback?) -> Unit,
        onAddImagesClick: () -> Unit,
        onImagesSelected: (Context, List<Uri>) -> Unit,
        onImageRemoved: (CompressedImage) -> Unit,
        interruptionPopUp: @Composable () -> Unit,
        onError: (CustomerFeedbackError) -> Unit,
        maxImageCount: Int,
    )

    /**
     * Pop-up with only two outcomes, confirm or dismiss, each reported through its own callback.
     */
    @Composable
    fun CustomerFeedbackInterruptPopup(
        strings: CustomerFeedbackInterruptionStrings,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    )

    /**
     * Confirmation screen whose only user action is onDoneClick.
     */
    @Composable
    fun CustomerFeedbackRequestSentScreen(
        strings: CustomerFeedbackRequestSentStrings,
        resources: CustomerFeedbackResources,
        onDoneClick: () -> Unit,
    )

    /**
     * Contact details screen with separate callbacks for channel choice, phone, email and
     * navigation. onContactChannelSelected passes a Boolean rather than a channel type.
     * onCountrySearch is called synchronously with a Context and query, and returns a Country
     * paired with a list of countries, so its result must be used directly.
     */
    @Composable
    fun CustomerFeedbackContactDetailsScreen(
        strings: CustomerFeedbackContactDetailsStrings,
        interruptionStrings: CustomerFeedbackInterruptionStrings,
        resources: CustomerFeedbackResources,
        screenState: CustomerFeedbackContactDetailsScreenState,
        onBackClick: () -> Unit,
        onContactChannelSelected: (Boolean) -> Unit,
        onPhoneNumberChanged: (String) -> Unit,
        onCountryPhoneNumberChanged: (Country, String) -> Unit,
        onEmailChanged: (String?) -> Unit,
        onNextClick: () -> Unit,
        onSendClick: () -> Unit,
        onCountrySearch: (Context, String) -> Pair<Country, List<Country>>,
        interruptionPopUp: @Composable () -> Unit,
    )
}
