/*
 * Checks AppWidgetMapper.map's choice between an error state and a success state. One helper fixes
 * every input except the error key, name, model and vehicle type, so each assertion varies only
 * these. The tests then read the title and total range from a cast SuccessState.
 */
package com.daldazo.appwidget.ui

import com.daldazo.appwidget.domain.AppWidgetVehicleType
import com.daldazo.common.translations.R
import com.daldazo.domain.measurementsystem.MeasurementSystem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The widget's state: the notice a stored error key stands for, else the vehicle's title and range. */
class AppWidgetMapperTest {

    /**
     * The fixed ranges, 120 electric and 300 combustion, make the hybrid total predictable. The
     * fixed VIN is the value a name is compared against. The height of 118f must reappear in any
     * ErrorState.
     */
    private fun map(errorKey: String?, vehicleName: String?, model: String?, type: AppWidgetVehicleType) =
        AppWidgetMapper.map(
            vin = "WVWZZZ1KZAW000001", vehicleName = vehicleName, model = model,
            electricRange = 120, combustionRange = 300, battery = 80, fuelPercentage = 50,
            measurementSystem = MeasurementSystem.Metric, isChargingSyncing = false, isCharging = null,
            chargingRemainingTime = null, errorKey = errorKey, isLoading = false, vehicleImage = "",
            vehicleType = type, showVehicleName = true, showFuelPercentages = true,
            rangeSecondaryEngine = 0, secondaryFuelPercentage = null, widgetHeight = 118f,
            secondaryEngineType = null, engineType = null,
        )

    @Test
    fun errorKeyShowsItsNoticeElseTheVehicle() {
        // The known key "offline_mode" yields the offline notice string together with the helper's
        // 118f height.
        assertEquals(
            AppWidgetState.ErrorState(R.string.widget_notification_offlinemode, 118f),
            map("offline_mode", "Mine", null, AppWidgetVehicleType.Electric),
        )
        val hybrid = map(null, "WVWZZZ1KZAW000001", "ID.7", AppWidgetVehicleType.Hybrid) as AppWidgetState.SuccessState
        // A name equal to the VIN gives way to the model; a hybrid's total range sums both engines.
        assertEquals("ID.7", hybrid.vehicleTitle)
        // 120 + 300 = 420 under the metric system, asserted as the bare number text.
        assertEquals("420", hybrid.totalRangeText)
        // An unrecognised key such as "unknown" yields no error state; otherwise this cast would
        // throw a ClassCastException.
        val electric = map("unknown", "Mine", "ID.7", AppWidgetVehicleType.Electric) as AppWidgetState.SuccessState
        assertEquals("Mine", electric.vehicleTitle)
        // Only the hybrid gets a total range text here; for an electric vehicle it is null.
        assertEquals(null, electric.totalRangeText)
    }
}
