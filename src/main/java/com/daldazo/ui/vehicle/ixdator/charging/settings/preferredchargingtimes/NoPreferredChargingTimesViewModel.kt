/*
 * Supplies the fixed content of an information bottom sheet saying preferred charging times are
 * not set yet, with one primary button that requests back navigation.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes

import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NoPreferredChargingTimesViewModel(stringProvider: StringProvider) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Strings are resolved once, at construction. This private state is set only here, so the
     * sheet's content does not change afterwards.
     */
    private val configsState = MutableStateFlow(
        BottomSheetConfigs(
            title = stringProvider.string(R.string.screen_chargingsettings_preferredtimes_notyetsetinfo_headline),
            body = stringProvider.string(R.string.screen_chargingsettings_preferredtimes_notyetsetinfo_text),
            ctaPrimary = BottomSheetConfigs.Cta(stringProvider.string(R.string.common_button_got_it), ::onGotItPressed)
        )
    )
    /**
     * Read-only view of the same state.
     */
    val configs: StateFlow<BottomSheetConfigs> = configsState

    /**
     * Wired as the primary button's action through the function reference above.
     */
    fun onGotItPressed() {
        navigator.back()
    }
}
