package com.daldazo.ui.vehicle.clima.settings.zones

import androidx.lifecycle.ViewModel
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The clima zones screen opened from the climatisation settings: it starts from the zones it is
 * given, toggles them locally and hands the selection back under [CLIMA_ZONES_RESULT] (read by
 * IxteTecViewModel.onZonesResult) when the user leaves it.
 */
class LorriZaViewModel(
    args: LorriZaBottomSheetFragmentArgs,
    private val mapper: ClimaZoneSettingsMapper,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val viewState = MutableStateFlow(
        LorriZaViewState(mapper.toListItems(mapper.toSelectionState(args.lorriZa.toList()))),
    )
    val userInputViewState: StateFlow<LorriZaViewState> = viewState

    /** Only the pressed zone's toggle changes. */
    fun onToggleItemPressed(item: ClimaZoneSettingItem.ToggleItem, isChecked: Boolean) {
        viewState.value = viewState.value.copy(
            items = viewState.value.items.map {
                if (it is ClimaZoneSettingItem.ToggleItem && it.zone == item.zone) it.copy(isChecked = isChecked) else it
            },
        )
    }

    fun onUpPressed() {
        val toggles = viewState.value.items.filterIsInstance<ClimaZoneSettingItem.ToggleItem>()
        navigator.upWithResult(CLIMA_ZONES_RESULT, mapper.toLorriZaState(toggles))
    }
}
