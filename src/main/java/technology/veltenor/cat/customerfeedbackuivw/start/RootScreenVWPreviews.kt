/*
 * Shows the VW root feedback screen in Compose previews under five fixed states. Each preview
 * builds a CustomerFeedbackRootScreenState and passes it to RootScreenVWPreview. That helper adds
 * the VW request-type config, three sample devices and no-op callbacks, then calls RootScreenVW.
 */
package technology.veltenor.cat.customerfeedbackuivw.start

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState
import technology.cariad.cat.customerfeedbackuivw.api.getVWRequestTypeConfig
import technology.veltenor.cat.customerfeedback.model.ProductCategory
import technology.veltenor.cat.customerfeedbackui.start.RootScreenFeedback

@Composable
@Preview(showBackground = true)
fun RootScreenGeneralVWPreview() {
    RootScreenVWPreview(
        state = CustomerFeedbackRootScreenState(
            selectedAffectedDevice = "Device 2"
        )
    )
}

@Composable
@Preview(showBackground = true)
fun RootScreenDescriptionFilledVWPreview() {
    RootScreenVWPreview(
        state = CustomerFeedbackRootScreenState(
            selectedAffectedDevice = "Device 2",
            description = "Some entered text"
        )
    )
}

@Composable
@Preview(showBackground = true)
fun RootScreenDescriptionMissingV1VWPreview() {
    RootScreenVWPreview(
        state = CustomerFeedbackRootScreenState(
            selectedAffectedDevice = "Device 2",
            showDescriptionError = true
        )
    )
}

@Composable
@Preview(showBackground = true)
fun RootScreenDescriptionMissingV2VWPreview() {
    // Shows the error with a whitespace-only description, beside the previous preview where no
    // description is set.
    RootScreenVWPreview(
        state = CustomerFeedbackRootScreenState(
            selectedAffectedDevice = "Device 2",
            description = " ",
            showDescriptionError = true
        )
    )
}

@Composable
@Preview(showBackground = true)
fun RootScreenDescriptionTooLongVWPreview() {
    // The 105-character text is five more than the 100 passed as RootScreenVW's last argument.
    RootScreenVWPreview(
        state = CustomerFeedbackRootScreenState(
            selectedAffectedDevice = "Device 2",
            description = "a".repeat(105)
        )
    )
}

@Composable
fun RootScreenVWPreview(state: CustomerFeedbackRootScreenState = CustomerFeedbackRootScreenState()) {
    // Arguments are positional, so their order must match RootScreenVW. Only one lambda returns a
    // value: a RootScreenFeedback built from the preview state's description and selected images,
    // with null fields and an empty ProductCategory.
    RootScreenVW(
        state,
        getVWRequestTypeConfig(),
        listOf(
            InternalAffectedDevice("Device 1", "Device 1"),
            InternalAffectedDevice("Device 2", "Device 2"),
            InternalAffectedDevice("Device 3", "Device 3"),
        ),
        {},
        {},
        {},
        { RootScreenFeedback(null, state.description, ProductCategory(""), null, state.selectedImages) },
        {},
        {},
        {},
        100
    )
}
