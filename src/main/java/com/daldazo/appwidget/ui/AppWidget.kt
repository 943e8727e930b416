package com.daldazo.appwidget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.wrapContentHeight
import com.daldazo.appwidget.domain.AppWidgetData
import com.daldazo.appwidget.domain.AppWidgetVehicleType
import com.daldazo.appwidget.ui.composables.ErrorMessage
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.VwdTheme

/**
 * Glance shows error_layout if composing fails, including the error() thrown for an unrecognised
 * success state.
 */
class AppWidget : GlanceAppWidget(R.layout.error_layout) {
    override val stateDefinition = AppGlanceStateDefinition

    @Composable
    fun Content() {
        val preferences: Preferences = currentState()
        val context = LocalContext.current

        // Absent keys are normalised differently: VIN and image become empty strings, counters
        // become 0, flags become false.
        val vin =
            preferences[stringPreferencesKey(AppWidgetData.Vin.value)].orEmpty()
        val model = preferences[stringPreferencesKey(AppWidgetData.Model.value)]
        val vehicleName =
            preferences[stringPreferencesKey(AppWidgetData.VehicleName.value)]
        // A missing range reads as 0, so it looks the same as a stored zero. The fuel percentages
        // stay nullable, so the mapper can tell missing from empty.
        val range = preferences[intPreferencesKey(AppWidgetData.Range.value)].orDefault()
        val rangeCombustion =
            preferences[intPreferencesKey(AppWidgetData.RangeCombustion.value)].orDefault()
        val rangeSecondaryEngine =
            preferences[intPreferencesKey(AppWidgetData.RangeSecondaryEngine.value)].orDefault()
        val battery = preferences[intPreferencesKey(AppWidgetData.Battery.value)].orDefault()
        val fuelPercentage =
            preferences[intPreferencesKey(AppWidgetData.FuelPercentage.value)]
        val secondaryFuelPercentage =
            preferences[intPreferencesKey(AppWidgetData.SecondaryFuelPercentage.value)]
        val errorMessage =
            preferences[stringPreferencesKey(AppWidgetData.ErrorKey.value)]
        // valueOf throws on a stored name that matches no constant; only an absent key falls back
        // to Metric.
        val measurementSystem =
            preferences[stringPreferencesKey(AppWidgetData.MeasurementSystem.value)]
                ?.let { MeasurementSystem.valueOf(it) }
                ?: MeasurementSystem.Metric
        val isChargingSyncing =
            preferences[booleanPreferencesKey(AppWidgetData.IsChargingSyncing.value)]
                .orDefault()
        val isLoadingInProgress =
            preferences[booleanPreferencesKey(AppWidgetData.IsLoadingInProgress.value)]
                .orDefault()
        // Left nullable, unlike the syncing and loading flags, so an unknown charging state
        // reaches the mapper as null.
        val isCharging = preferences[booleanPreferencesKey(AppWidgetData.IsCharging.value)]
        val chargingRemainingTime =
            preferences[intPreferencesKey(AppWidgetData.ChargingRemainingTime.value)]
        val vehicleImage =
            preferences[stringPreferencesKey(AppWidgetData.VehicleCar34Image.value)]
                .orEmpty()
        // An unknown or absent type gives null here, which becomes Electric when passed to the
        // mapper.
        val vehicleType = preferences[stringPreferencesKey(AppWidgetData.VehicleType.value)]
            .let { value -> AppWidgetVehicleType.entries.firstOrNull { it.value == value } }
        // Display toggles default to shown until a value has been stored.
        val showVehicleName =
            preferences[booleanPreferencesKey(AppWidgetData.ShowVehicleName.value)]
                .orDefault(true)
        val showFuelPercentages =
            preferences[booleanPreferencesKey(AppWidgetData.ShowFuelPercentages.value)]
                .orDefault(true)
        val showFuelPercentagesForSmallBox =
            preferences[
                booleanPreferencesKey(AppWidgetData.ShowFuelPercentagesForSmallBox.value)]
                .orDefault(true)
        // getDimension returns pixels, scaled by screen density.
        val widgetHeight = preferences[floatPreferencesKey(AppWidgetData.WidgetHeight.value)]
            ?: context.resources.getDimension(R.dimen.widget_min_resize_width)
        // An unrecognised engine type string maps to null rather than failing.
        val secondaryEngineType =
            preferences[stringPreferencesKey(AppWidgetData.SecondaryEngineType.value)]
                .let { value ->
                    Vehicle.EngineType.entries.firstOrNull {
                        it.value == value
                    }
                }
        val engineType = preferences[stringPreferencesKey(AppWidgetData.EngineType.value)]
            .let { value -> Vehicle.EngineType.entries.firstOrNull { it.value == value } }

        val mapped = AppWidgetMapper.map(
            vin = vin,
            vehicleName = vehicleName,
            model = model,
            electricRange = range,
            combustionRange = rangeCombustion,
            battery = battery,
            fuelPercentage = fuelPercentage,
            measurementSystem = measurementSystem,
            isChargingSyncing = isChargingSyncing,
            isCharging = isCharging,
            chargingRemainingTime = chargingRemainingTime,
            errorKey = errorMessage,
            isLoading = isLoadingInProgress,
            vehicleImage = vehicleImage,
            vehicleType = vehicleType ?: AppWidgetVehicleType.Electric,
            showVehicleName = showVehicleName,
            showFuelPercentages = showFuelPercentages,
            showFuelPercentagesForSmallBox = showFuelPercentagesForSmallBox,
            rangeSecondaryEngine = rangeSecondaryEngine,
            secondaryFuelPercentage = secondaryFuelPercentage,
            widgetHeight = widgetHeight,
            secondaryEngineType = secondaryEngineType,
            engineType = engineType,
        )

        // The error layout gets a fixed 120dp height; the success layouts size to their content.
        val isErrorState = mapped is AppWidgetState.ErrorState
        val heightModifier = if (isErrorState) {
            GlanceModifier.height(120.dp)
        } else {
            GlanceModifier.wrapContentHeight()
        }

        // The same click action covers both error and success layouts.
        val baseModifier = GlanceModifier
            .clickable(getActionStartActivity(LocalContext.current))
            .fillMaxWidth()
            .then(heightModifier)

        when (mapped) {
            is AppWidgetState.ErrorState -> {
                ErrorMessage(
                    modifier = baseModifier,
                    message = glanceStringResource(mapped.errorMessageResId)
                )
            }

            is AppWidgetState.SuccessState -> {
                Widget(
                    modifier = baseModifier,
                    widgetState = mapped,
                )
            }
        }
    }

    @Composable
    fun Widget(modifier: GlanceModifier, widgetState: AppWidgetState.SuccessState) {
        VwdTheme(
            darkTheme = widgetState.isDarkTheme(),
            content = {
                when {
                    // Each branch smart-casts widgetState so WidgetContent is called with the
                    // concrete subtype.
                    widgetState is AppWidgetState.SuccessElectric -> {
                        WidgetContent(modifier, widgetState)
                    }

                    widgetState is AppWidgetState.SuccessFuel -> {
                        WidgetContent(modifier, widgetState)
                    }

                    widgetState is AppWidgetState.SuccessHybrid -> {
                        WidgetContent(modifier, widgetState)
                    }

                    else -> {
                        // Any other SuccessState subtype throws here.
                        error("Unknown successState: $widgetState")
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Widths step by 73dp (57, 130, 203, 276, 349). A zero height means only width picks the
         * layout.
         */
        private val sizeSmall = DpSize(57.dp, 0.dp)
        private val sizeMedium = DpSize(130.dp, 0.dp)
        private val sizeLarge = DpSize(203.dp, 0.dp)
        private val sizeExtraLarge = DpSize(276.dp, 0.dp)
        private val sizeHuge = DpSize(349.dp, 0.dp)
    }

    /**
     * In Responsive mode Glance composes content for each listed size and the host shows the one
     * that fits.
     */
    override val sizeMode = SizeMode.Responsive(
        setOf(
            sizeSmall,
            sizeMedium,
            sizeLarge,
            sizeExtraLarge,
            sizeHuge,
        )
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Content reads currentState, so storing new preferences and updating the widget
        // recomposes it.
        provideContent {
            Content()
        }
    }
}
