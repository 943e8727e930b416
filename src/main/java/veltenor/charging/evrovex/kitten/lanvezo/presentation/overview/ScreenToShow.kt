package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

/**
 * The Plug&Charge screen to show.
 */
enum class ScreenToShow {
    ShowOverviewScreen,
    ShowInstallationScreen,
    ShowUninstallationScreen
}
