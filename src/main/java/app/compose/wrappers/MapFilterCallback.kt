package app.compose.wrappers

import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.ui.map.filters.MapFilterViewModel

class MapFilterCallback(
    private val viewModel: MapFilterViewModel,
    private val mode: Int): (Any?) -> Unit
{
    // value must match the mode: a FilterType for 0, an Int otherwise; any other value, or null,
    // makes the cast throw.
    override fun invoke(value: Any?)
    {
        // mode 0 handles a filter type change, any other mode a charging power change
        when(mode)
        {
            0 ->
            {
                viewModel.onFilterTypeChanged(value as MapFilterBundle.FilterType)
            }
            else ->
            {
                viewModel.onChangeChargingPower(value as Int)
            }
        }
    }

}
