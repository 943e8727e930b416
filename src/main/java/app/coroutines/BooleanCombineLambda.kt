/*
 * Combines two booleans by a fixed case index: 0 and 2 give AND, 1 builds an AppUpdatesViewState,
 * and any other index gives OR.
 */
package app.coroutines

import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewState

class BooleanCombineLambda(
    private val caseIndex: Int
) {
    suspend operator fun invoke(first: Boolean, second: Boolean): Any {
        return when(caseIndex) {
            0 -> first && second
            1 -> AppUpdatesViewState(
                isDownloadAvailable = first,
                isInstallable = second
            )
            2 -> first && second
            else -> first || second
        }
    }
}
