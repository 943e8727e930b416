package app.lorriza

import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaViewModel
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem

/** Forwards a toggle of a clima zone setting item to [LorriZaViewModel.onToggleItemPressed]. */
class ClimaZoneToggleHandler(
    private val viewModel: LorriZaViewModel,
) : Function2<ClimaZoneSettingItem.ToggleItem, Boolean, Unit> {
    /**
     * Every toggle is forwarded unchanged, including one that repeats the current checked value.
     */
    override fun invoke(item: ClimaZoneSettingItem.ToggleItem, checked: Boolean) {
        viewModel.onToggleItemPressed(item, checked)
    }
}
