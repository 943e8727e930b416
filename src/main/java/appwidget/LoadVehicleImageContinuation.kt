/*
 * Exposes the vehicle image use case as one suspending invoke call.
 */
package appwidget

import com.daldazo.appwidget.domain.LoadVehicleCar34ImageUseCase

internal class LoadVehicleImageContinuation(private val useCase: LoadVehicleCar34ImageUseCase) {

    suspend fun invoke() = useCase.invoke()
}
