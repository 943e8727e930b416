/*
 * After a 200 ms pause, syncs a switch's checked flag with the slider state and reports the
 * matching filter type through the callback.
 */
package app.compose.wrappers

import androidx.compose.runtime.MutableState

import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.ui.map.filters.SwitchSliderState

import kotlinx.coroutines.delay

class FilterSwitchDelayCoroutine(
    private val sliderState: SwitchSliderState,
    private val checked: MutableState<Boolean>,
    private val onChanged: (MapFilterBundle.FilterType) -> Unit
){
    suspend fun run()
    {
        delay(200)
        // Gas stations map to unchecked and charging stations to checked, and the flag is set
        // before the callback runs.
        when(sliderState)
        {
            SwitchSliderState.GasStations ->
            {
                checked.value = false
                onChanged.invoke(MapFilterBundle.FilterType.GasStation)
            }
            SwitchSliderState.CPoi ->
            {
                checked.value = true
                onChanged.invoke(MapFilterBundle.FilterType.ChargingStation)
            }
        }
    }
}
