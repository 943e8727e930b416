/*
 * Supplies the fixed content of the data saving mode bottom sheet and closes the sheet when its
 * button is pressed. For as long as the ViewModel lives, it also collects the vehicle info flow.
 * The fragment reads configs, and the primary button calls onGotItPressed, which goes back through
 * navigator.
 */
package com.daldazo.ui.bottomnav.datasaving

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DataSavingModeViewModel (
    private val getVehicleInfoUseCase: () -> Flow<Vehicle>,
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * The strings are resolved once, when the ViewModel is constructed. Nothing in this class
     * writes to the flow afterwards, so collectors see this single value.
     */
    private val mutableConfigs: MutableStateFlow<BottomSheetConfigs> =
        MutableStateFlow(
            BottomSheetConfigs(
                title = stringProvider.string(R.string.modal_datasavingmode_activated_headline),
                bodyFlexible =
                    BottomSheetConfigs.BodyFlexible(
                        textId = R.string.modal_datasavingmode_activated_text,
                        "",
                    ),
                image = com.daldazo.ui.bottomnav.R.drawable.img_data_saving_mode,
                ctaPrimary =
                    BottomSheetConfigs.Cta(
                        text = stringProvider.string(R.string.common_button_got_it),
                        clickListener = ::onGotItPressed,
                    ),
            )
        )

    /**
     * Exposed as a read-only StateFlow so only this class can replace the value.
     */
    val configs: StateFlow<BottomSheetConfigs> = mutableConfigs

    init {
        viewModelScope.launch {
            // Each emitted Vehicle is ignored; the collection runs until viewModelScope is
            // cancelled, which happens when the ViewModel is cleared.
            getVehicleInfoUseCase().collect { }
        }
    }

    /**
     * Closes the sheet by going back one step on navigator, with no other side effect.
     */
    fun onGotItPressed() {
        navigator.back()
    }
}
