/*
 * Runs one of three jobs, chosen by the index fixed when the object is built. Its inputs come from
 * untyped fields and call arguments, and each input is cast to the type its case needs.
 */
package appwidget

import android.content.Context

import androidx.compose.runtime.MutableState

import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.garvivia.GarviViaRepositoryImpl

import charging.statistics.cache.CacheKey

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.daldazo.appwidget.domain.GetAppWidgetStatusUseCase
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus

import kotlinx.coroutines.CoroutineScope

// Case 0 maps the widget status, case 1 maps charging statistics, any other case creates the cluster renderer.
internal class WidgetDataLambda(
    private val caseIndex: Int,
    private val source: Any?,
    private val target: Any?,
    private val secondValue: Any? = null,
) {
    /**
     * If a field or argument has the wrong type for the chosen case, the cast throws
     * ClassCastException. The renderer case reads only the second argument.
     */
    suspend fun invoke(first: Any?, second: Any?): Any? =
        when (caseIndex) {
            0 -> (source as GetAppWidgetStatusUseCase).map(
                target as Vehicle,
                first as VehicleRangeStatus,
                second as MeasurementSystem,
            )

            // target.vin needs no second cast, because target is a stable private val that the
            // earlier cast smart-casts to CacheKey.
            1 -> (source as GarviViaRepositoryImpl).map(
                (target as CacheKey).parameters,
                first as AsyncResponse<Long>,
                second as AsyncResponse<Long>,
                target.vin,
            )

            else -> {
                // Any index other than 0 or 1 lands here. The block ends in an assignment, so it
                // returns Unit, and callers read the new renderer from the MutableState.
                val renderer = DefaultClusterRenderer(
                    secondValue as Context,
                    second as GoogleMap,
                    source as ClusterManager<*>,
                )
                (target as MutableState<DefaultClusterRenderer<*>>).value = renderer
            }
        }
}
