package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

/**
 * Which pop-up a click on an inactive contract opens, if any.
 */
enum class PopUp {
    DoNotShowPopUp,
    ShowDefaultPopUp,
    ShowVehiclePopUp
}
