package technology.veltenor.cat.remotetripstatistics.ui.base.api

/**
 * Class for RTS info dialog's text.
 *
 * @property singleTripsTitle Single trips section' title text.
 * @property singleTripsDescription Single trips section with description.
 * @property cyclicTripsTitle Cyclic trips' section title.
 * @property cyclicTripsDescription Cyclic trips' section with description.
 * @property longTermTripsTitle Long-term trips' section title.
 * @property longTermTripsDescription Long-term trips' section with description.
 * @property privacyFeaturesFootnote Footnote information about privacy features.
 * @property bottomButtonTitle Bottom button's title.
 */
data class RtsInfoDialogStrings(
    val singleTripsTitle: String,
    val singleTripsDescription: String,
    val cyclicTripsTitle: String,
    val cyclicTripsDescription: String,
    val longTermTripsTitle: String,
    val longTermTripsDescription: String,
    val privacyFeaturesFootnote: String,
    val bottomButtonTitle: String,
)
