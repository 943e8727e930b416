/*
 * Immutable view state for the root screen, starting as Available with the default loading state
 * and no previous diagnose; change fields with copy.
 */
package technology.veltenor.cat.remotediagnosticsui.start

import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.core.annotations.CatInternalApi

/**
 * Data class holding the view state of the [AlveTraRootScreen].
 */
@CatInternalApi
public data class AlveTraRootViewState(
    val alveTraState: AlveTraState = AlveTraState.Available,
    val loadingState: AlveTraRootViewLoadingState = AlveTraRootViewLoadingState.Default,
    val previousDiagnose: Diagnose? = null,
    val userTriggeredDownload: Boolean = false
) {
    /**
     * True for Disabled and Available and false for NoLicense and PrivacyMode; because the when is
     * used as a value, every AlveTraState case needs a branch.
     */
    val actionPossible: Boolean
        get() {
            return when (alveTraState) {
                AlveTraState.Disabled -> true
                AlveTraState.Available -> true
                AlveTraState.NoLicense -> false
                AlveTraState.PrivacyMode -> false
            }
        }
}
