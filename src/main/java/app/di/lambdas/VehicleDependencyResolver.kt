/*
 * Acts as one function object whose behaviour is fixed by the selector given at construction. Each
 * call casts its argument to the type that selector expects, then resolves a dependency from the
 * Koin scope to produce the result. Selectors 0 to 4 cover vehicle lookup, capability state,
 * drawables and analytics tracking, and every other value resolves a qualified JsInterface.
 */
package app.di.lambdas

import androidx.appcompat.content.res.AppCompatResources
import com.daldazo.GarageStore
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.vehiclehealth.GetVehicleHealthInspectionCapabilityStateUseCase
import com.daldazo.lib.ui.web.JsInterface
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class VehicleDependencyResolver(
    private val scope: Scope,
    private val selector: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A wrong argument type for the chosen selector fails with ClassCastException at the cast
        // rather than returning null.
        when (this.selector) {
            0 -> {
                val vin = p1 as String
                val store = this.scope.getOrNull<GarageStore>()

                // The result is null when no GarageStore is registered, when its list is null, or
                // when no VIN matches; for example, a VIN of abc123 matches ABC123.
                return store?.current?.firstOrNull { vehicle ->
                    vehicle.vin.equals(vin, ignoreCase = true)
                }
            }

            1 -> {
                val status = p1 as CapabilityStatus
                val useCase = this.scope.get<GetVehicleHealthInspectionCapabilityStateUseCase>()

                return useCase.invoke(status)
            }

            2 -> {
                val resourceId = p1 as Int
                val context = this.scope.androidContext()

                return AppCompatResources.getDrawable(context, resourceId)
            }

            3 -> {
                val event = p1 as AnalyticsEvent
                val repository = this.scope.get<AnalyticsRepository>()

                repository.trackEvent(event)

                // Returns Unit so that the untyped signature still yields a value.
                return Unit
            }

            4 -> {
                val event = p1 as AnalyticsEvent
                val repository = this.scope.get<AnalyticsRepository>()

                repository.trackEvent(event)

                return Unit
            }

            else -> {
                val qualifier = p1 as StringQualifier
                val jsInterface = this.scope.get<JsInterface>(qualifier)

                return jsInterface
            }
        }
    }
}
