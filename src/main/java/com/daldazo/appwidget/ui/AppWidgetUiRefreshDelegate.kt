/*
 * Mirrors the current vehicle status into the Glance preference state of each placed widget of the
 * AppWidget class, then asks Glance to redraw. refreshWidgetUi takes one status from
 * GetAppWidgetStatusUseCase and hands it to updateWidgetsWithState. That method clears the loading
 * flag, writes either the vehicle fields or an error code, re-renders all widgets and stamps the
 * last update time in SharedPreferences. updateWidgetToShowLoading sets a loading flag that, among
 * the methods here, only updateWidgetsWithState sets back to false. addToPrefs picks the fields by
 * the kind of vehicle range and relies on companion helpers for the fields those kinds share,
 * while resize and image updates write only their own keys.
 */
package com.daldazo.appwidget.ui

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.edit
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import com.daldazo.appwidget.domain.AppWidgetData
import com.daldazo.appwidget.domain.AppWidgetVehicleType
import com.daldazo.appwidget.domain.GetAppWidgetStatusUseCase
import com.daldazo.domain.models.appwidget.AppWidgetState
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import kotlinx.coroutines.flow.first
import timber.log.Timber

/*
* class AppWidgetUiRefreshDelegate - purpose of class is to handle refreshing/updating the App Widget UI
* - provides functions for refreshing app widget
*
* @param context An instance of [Context]
* @param getAppWidgetStatusUseCase An instance of [GetAppWidgetStatusUseCase]
* */
@StabilityInferred(parameters = 0)
class AppWidgetUiRefreshDelegate internal constructor(
    private val context: Context,
    private val getAppWidgetStatusUseCase: GetAppWidgetStatusUseCase,
) {

    /*
    * fun updateWidgetsWithState - method for updating the widget with provided `AppWidgetState`
    *
    * @param appWidget An instance of [AppWidget]
    * @param state An instance of [AppWidgetState]
    * */
    private suspend fun updateWidgetsWithState(appWidget: AppWidget, state: AppWidgetState) {
        // Every widget id gets the same state; with no widgets placed the loop does nothing, but
        // updateAll and the timestamp below still run.
        getWidgets(context).forEach {
            updateAppWidgetState(
                context,
                it
            ) { preferences ->
                preferences[booleanPreferencesKey(AppWidgetData.IsLoadingInProgress.value)] = false
                // An ErrorState writes only the error code, so the vehicle fields stored by an
                // earlier VehicleStatus stay in the preferences beside it.
                when (state) {
                    is AppWidgetState.VehicleStatus -> addToPrefs(state, preferences)

                    is AppWidgetState.ErrorState -> preferences[stringPreferencesKey(
                        AppWidgetData.ErrorKey.value,
                    )] = state.state.value
                }
            }
        }
        // Re-rendering comes after all state writes because the widgets draw from the stored
        // preferences; rendering before the writes could draw the old values.
        appWidget.updateAll(context)
        val sharedPreferences = context.getSharedPreferences(
            "com.daldazo.widget.WIDGET_SHARED_PREFS_NAME",
            Context.MODE_PRIVATE,
        )
        // The timestamp is stored after rendering and for error states as well, so it marks the
        // last refresh attempt rather than the last successful data; the edit extension applies
        // the change asynchronously by default.
        sharedPreferences.edit { putLong("com.daldazo.widget.PREFS_LAST_UPDATED_TIME", System.currentTimeMillis()) }
    }

    /**
     * Refresh app widget data
     * @param glanceAppWidget notify glance app widget to update ui
     */
    suspend fun refreshWidgetUi(glanceAppWidget: AppWidget) {
        // first() suspends until the use case's flow emits once and then stops collecting, so each
        // call pushes exactly one state; if the flow never emits, this call never returns.
        val data = getAppWidgetStatusUseCase.invoke().first()
        updateWidgetsWithState(glanceAppWidget, data)
    }

    /**
     * Refresh widget image path
     * @param glanceAppWidget instance of glance app widget
     * @param image path of the vehicle image shown in the widget
     */
    suspend fun refreshWidgetVehicleImage(glanceAppWidget: AppWidget, image: String?) {
        // A null image is stored as an empty string, so the key is always written by this call;
        // the loading flag and status fields are left as they are.
        getWidgets(context).forEach {
            updateAppWidgetState(context, it) { preferences ->
                preferences[stringPreferencesKey(AppWidgetData.VehicleCar34Image.value)] = image ?: ""
            }
        }
        glanceAppWidget.updateAll(context)
    }

    /**
     * Refresh app widget data after a resize
     * @param glanceAppWidget notify glance app widget to update ui
     * @param appWidgetId id associated with the app widget
     */

        suspend fun updateWidgetOnResize(
        glanceAppWidget: AppWidget,
        appWidgetId: GlanceId,
        showVehicleName: Boolean = true,
        showFuelPercentage: Boolean = true,
        showFuelPercentagesForSmallBox: Boolean = true,
        newHeight: Float
    ){
        // Only the three flags are logged; the new height is not included.
        Timber.d("widget : showVehicleName = $showVehicleName; showFuelPercentage = $showFuelPercentage; showFuelPercentagesForSmallBox = $showFuelPercentagesForSmallBox")
        // Only the widget whose id matches the resized one is written; if the id is not among the
        // current widgets, no state changes.
        getWidgets(context).filter { it == appWidgetId }.forEach {
            // The three flags default to true when the caller omits them, so a call that passes
            // only the height turns all of them back on.
            updateAppWidgetState(context, it) { preferences ->
                preferences[booleanPreferencesKey(AppWidgetData.ShowVehicleName.value)] = showVehicleName
                preferences[booleanPreferencesKey(AppWidgetData.ShowFuelPercentages.value)] = showFuelPercentage
                preferences[booleanPreferencesKey(AppWidgetData.ShowFuelPercentagesForSmallBox.value)] = showFuelPercentagesForSmallBox
                preferences[floatPreferencesKey(AppWidgetData.WidgetHeight.value)] = newHeight
            }
        }
        // The display flags and height are written only into the resized widget's state, and only
        // that widget is re-rendered here.
        glanceAppWidget.update(context, appWidgetId)
    }

    /**
     * Loading is signalled through the loading flag; storing the next state sets it back to false.
     */
    suspend fun updateWidgetToShowLoading(glanceAppWidget: AppWidget) {
        // Every widget is flagged, not only one; neither the image refresh nor the resize sets
        // this flag back to false.
        getWidgets(context).forEach {
            updateAppWidgetState(context, it) { preferences ->
                preferences[booleanPreferencesKey(AppWidgetData.IsLoadingInProgress.value)] = true
            }
        }
        glanceAppWidget.updateAll(context)
    }

    // Writes the vehicle status into the widget preferences, depending on the kind of vehicle range
    private fun addToPrefs(status: AppWidgetState.VehicleStatus, preferences: MutablePreferences) {
        preferences[stringPreferencesKey(AppWidgetData.ErrorKey.value)] = ""
        // The range type decides which keys are written; an unlisted kind writes only the
        // NotAvailable error code and leaves the vehicle fields from the previous state in place.
        when (status.vehicleRange) {
            is VehicleRangeStatus.ElectricVehicleRange -> {
                // This branch never writes RangeCombustion or FuelPercentage, so any values those
                // keys held from an earlier state remain stored.
                addVehicleStatusPrefs(preferences, status)
                addElectricRangePrefs(
                    preferences,
                    status.vehicleRange,
                )
                preferences[stringPreferencesKey(AppWidgetData.VehicleType.value)] =
                    AppWidgetVehicleType.Electric.value
                // Written explicitly so a secondary type left by an earlier hybrid or bi-fuel
                // state is replaced.
                preferences[stringPreferencesKey(AppWidgetData.SecondaryEngineType.value)] =
                    Vehicle.EngineType.Invalid.value
            }

            is VehicleRangeStatus.HybridVehicleRange -> {
                addVehicleStatusPrefs(preferences, status)
                // The cast matches the branch just entered, so it cannot fail here.
                val range = status.vehicleRange as VehicleRangeStatus.HybridVehicleRange
                if (range.combustionRange is VehicleRangeStatus.CombustionVehicleRange) {
                    // Order matters: the combustion helper writes IsCharging false and its own
                    // EngineType, then the electric helper overwrites both. A charging hybrid thus
                    // ends with IsCharging true and the electric engine's type in EngineType;
                    // swapping the two blocks would leave IsCharging false.
                    addCombustionRangePrefs(
                        preferences,
                        range.combustionRange,
                    )
                    // For a hybrid, the combustion engine's type goes into the secondary slot,
                    // while the electric engine's type ends up in EngineType.
                    preferences[stringPreferencesKey(AppWidgetData.SecondaryEngineType.value)] =
                        range.combustionRange
                            .combustionEngineStatus.combustionEngine.type?.value
                            ?: Vehicle.EngineType.Invalid.value
                }
                // If either sub-range has another type, its block is skipped and its keys keep
                // whatever an earlier state stored; VehicleType is still set to Hybrid.
                if (range.electricRange is VehicleRangeStatus.ElectricVehicleRange) {
                    addElectricRangePrefs(
                        preferences,
                        range.electricRange,
                    )
                    preferences[stringPreferencesKey(AppWidgetData.EngineType.value)] =
                        range.electricRange
                            .electricEngineStatus.electricEngine.type?.value
                            ?: Vehicle.EngineType.Invalid.value
                }
                preferences[stringPreferencesKey(AppWidgetData.VehicleType.value)] =
                    AppWidgetVehicleType.Hybrid.value
            }

            is VehicleRangeStatus.CombustionVehicleRange -> {
                addVehicleStatusPrefs(preferences, status)
                // Battery is forced to 0 here so a battery level from an earlier electric or
                // hybrid state is not kept for a combustion vehicle.
                preferences[intPreferencesKey(AppWidgetData.Battery.value)] = 0
                addCombustionRangePrefs(
                    preferences,
                    status.vehicleRange,
                )
                preferences[stringPreferencesKey(AppWidgetData.VehicleType.value)] =
                    AppWidgetVehicleType.Combustion.value
                preferences[stringPreferencesKey(AppWidgetData.SecondaryEngineType.value)] =
                    Vehicle.EngineType.Invalid.value
            }

            is VehicleRangeStatus.BiFuelVehicleRange -> {
                addVehicleStatusPrefs(preferences, status)
                // This branch writes Battery as 0 and IsCharging as false, clearing values an
                // earlier electric or hybrid state may have left.
                preferences[intPreferencesKey(AppWidgetData.Battery.value)] = 0
                val range = status.vehicleRange as VehicleRangeStatus.BiFuelVehicleRange
                preferences[booleanPreferencesKey(AppWidgetData.IsCharging.value)] = false
                // The primary engine fills the same range, type and fuel keys a combustion vehicle
                // uses, while the secondary engine goes to its own keys; a missing remaining range
                // becomes 0 km.
                preferences[intPreferencesKey(AppWidgetData.RangeCombustion.value)] =
                    range.combustionPrimaryEngineStatus.combustionEngine.remainingRange?.kilometers ?: 0
                preferences[stringPreferencesKey(AppWidgetData.EngineType.value)] =
                    range.combustionPrimaryEngineStatus.combustionEngine.type?.value
                        ?: Vehicle.EngineType.Invalid.value
                preferences[intPreferencesKey(AppWidgetData.RangeSecondaryEngine.value)] =
                    range.combustionSecondaryEngineStatus.combustionEngine.remainingRange?.kilometers ?: 0
                preferences[stringPreferencesKey(AppWidgetData.SecondaryEngineType.value)] =
                    range.combustionSecondaryEngineStatus.combustionEngine.type?.value
                        ?: Vehicle.EngineType.Invalid.value
                // A known percentage is stored as an int, and toInt truncates toward zero, so a
                // fractional 73.9 becomes 73; an unknown one removes the key instead of writing 0,
                // keeping absent and zero distinct in the stored state.
                range.combustionPrimaryEngineStatus.combustionEngine.currentStateOfChargeInPercentage?.let {
                    preferences[intPreferencesKey(AppWidgetData.FuelPercentage.value)] = it.toInt()
                }
                    ?: run { preferences.remove(intPreferencesKey(AppWidgetData.FuelPercentage.value)) }
                // Same rule for the secondary engine's fuel level.
                range.combustionSecondaryEngineStatus.combustionEngine.currentStateOfChargeInPercentage?.let {
                    preferences[intPreferencesKey(AppWidgetData.SecondaryFuelPercentage.value)] = it.toInt()
                }
                    ?: run { preferences.remove(intPreferencesKey(AppWidgetData.SecondaryFuelPercentage.value)) }
                preferences[stringPreferencesKey(AppWidgetData.VehicleType.value)] =
                    AppWidgetVehicleType.ByFuel.value
            }

            else -> preferences[stringPreferencesKey(AppWidgetData.ErrorKey.value)] =
                AppWidgetState.ErrorType.NotAvailable.value
        }
    }

    companion object {
        /**
         * Suspends while Glance looks up the ids of all placed AppWidget instances; every writing
         * method above loops over this list, so an empty list makes their writes no-ops.
         */
        suspend fun getWidgets(context: Context): List<GlanceId> {
            return GlanceAppWidgetManager(context).getGlanceIds(AppWidget::class.java)
        }

        /**
         * Stores the identity fields shared by the electric, hybrid, combustion and bi-fuel
         * branches, taken from state.vehicle, plus the measurement system as its name string so it
         * fits a string key.
         */
        private fun addVehicleStatusPrefs(
            preferences: MutablePreferences,
            state: AppWidgetState.VehicleStatus,
        ) {
                // Clears any error marker, because every branch that reaches here has
                // usable vehicle data.
                preferences
                    .remove(stringPreferencesKey(AppWidgetData.ErrorKey.value))
                preferences
                    .set(
                        key = stringPreferencesKey(
                            AppWidgetData.VehicleName.value,
                        ),
                        value = state.vehicle.displayName,
                    )
                preferences
                    .set(
                        key = stringPreferencesKey(AppWidgetData.Model.value),
                        value = state.vehicle.model,
                    )
                preferences
                    .set(key = stringPreferencesKey(AppWidgetData.Vin.value), value = state.vehicle.vin)
                preferences
                    .set(
                        key = stringPreferencesKey(AppWidgetData.MeasurementSystem.value),
                        value =  state.measurementSystem.name
                    )
        }

        /**
         * Writes the electric engine fields; a missing type becomes Invalid, missing range and
         * charging time become 0, a missing charging status means not charging, and a missing
         * charge level removes Battery.
         */
        private fun addElectricRangePrefs(
            preferences: MutablePreferences,
            range: VehicleRangeStatus.ElectricVehicleRange,
        ) {
            preferences
                .set(
                    key = stringPreferencesKey(AppWidgetData.EngineType.value),
                    value = range.electricEngineStatus.electricEngine.type?.value
                        ?: Vehicle.EngineType.Invalid.value,
                )
            preferences
                .set(
                    key = intPreferencesKey(AppWidgetData.Range.value),
                    value = range.electricEngineStatus.electricEngine.remainingRange?.kilometers
                        ?: 0,
                )

            // Removing Battery rather than storing 0 keeps an unknown charge level distinct from
            // an empty battery, whereas the combustion and bi-fuel branches store 0 for Battery.
            range.electricEngineStatus.electricEngine.currentStateOfChargeInPercentage?.let {
                preferences.set(
                    key = intPreferencesKey(AppWidgetData.Battery.value),
                    value = it.toInt(),
                )
            }
                ?: run { preferences.remove(intPreferencesKey(AppWidgetData.Battery.value)) }

                // isSyncing is stored as given, with no fallback, unlike the other fields here.
                preferences
                    .set(
                        key = booleanPreferencesKey(
                            AppWidgetData.IsChargingSyncing.value,
                        ),
                        value = range.electricEngineStatus.isSyncing,
                    )
            preferences
                .set(
                    key = booleanPreferencesKey(
                        AppWidgetData.IsCharging.value,
                    ),
                    value = range.electricEngineStatus.chargingStatus?.isCharging ?: false,
                )
            // A null charging status yields a remaining time of 0 minutes, the same value a
            // finished charge would store.
            preferences
                .set(
                    key = intPreferencesKey(
                        AppWidgetData.ChargingRemainingTime.value,
                    ),
                    value = range.electricEngineStatus.chargingStatus?.remainingChargingTimeMin
                    ?: 0,
                )
        }

        /**
         * Writes the single combustion engine's fields; it always sets IsCharging to false, which
         * a hybrid's later electric write can replace.
         */
        private fun addCombustionRangePrefs(
            preferences: MutablePreferences,
            range: VehicleRangeStatus.CombustionVehicleRange
        ) {
            preferences
                .set(
                    key = booleanPreferencesKey(
                        AppWidgetData.IsCharging.value,
                    ),
                    value = false,
                )
            preferences
                .set(
                    key = intPreferencesKey(AppWidgetData.RangeCombustion.value),
                    value = range.combustionEngineStatus.combustionEngine.remainingRange?.kilometers
                        ?: 0,
                )
            preferences
                .set(
                    key = stringPreferencesKey(AppWidgetData.EngineType.value),
                    value = range.combustionEngineStatus.combustionEngine.type?.value
                        ?: Vehicle.EngineType.Invalid.value,
                )
            // As with Battery in the electric helper, an unknown fuel level removes FuelPercentage
            // instead of storing 0, and a known one is truncated by toInt.
            range.combustionEngineStatus.combustionEngine.currentStateOfChargeInPercentage?.let {
                preferences.set(
                    key = intPreferencesKey(AppWidgetData.FuelPercentage.value),
                    value = it.toInt(),
                )
            }
                ?: run {
                    preferences.remove(
                        key = intPreferencesKey(AppWidgetData.FuelPercentage.value),
                    )
                }
        }
    }
}
