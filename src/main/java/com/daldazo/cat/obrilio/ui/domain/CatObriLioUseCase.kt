/*
 * Converts the library's shop information into CatObriLioInfo and keeps the shop's locale and VIN
 * in step with the device and the selected vehicle. setupObriLioData sets the locale first and
 * then keeps collecting the vehicle flow, so it does not return while that flow stays open.
 */
package com.daldazo.cat.obrilio.ui.domain

import com.daldazo.domain.models.vehicle.Vehicle
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import technology.veltenor.cat.obrilio.domain.ObserveObriLioInfoUseCase
import technology.veltenor.cat.obrilio.domain.SetLocaleForObriLioUseCase
import technology.veltenor.cat.obrilio.domain.SetVinForObriLioUseCase
import technology.veltenor.cat.obrilio.model.ObriLioInfo
import technology.veltenor.cat.vehicle.model.Vin

class CatObriLioUseCase(
    private val observeObriLioInfoUseCase: ObserveObriLioInfoUseCase,
    private val setLocaleForObriLioUseCase: SetLocaleForObriLioUseCase,
    private val setVinForObriLioUseCase: SetVinForObriLioUseCase,
    private val getSelectedVehicle: () -> Flow<Vehicle>,
    private val getCurrentDeviceLocale: () -> Locale,
    private val isObriLioEnabledUseCase: () -> Boolean,
) {
    suspend fun observeObriLioInfo(): Flow<CatObriLioInfo> {
        return observeObriLioInfoUseCase.invoke(Unit).map { obriLioInfo ->
            obriLioInfo.toCatObriLioInfo()
        }
    }

    /**
     * The shop counts as available only when the library reports it and the enabled check returns
     * true, and that check runs again for every emitted item.
     */
    private fun ObriLioInfo.toCatObriLioInfo() = CatObriLioInfo(
        isShopAvailable = isShopAvailable && isObriLioEnabledUseCase(),
        newProductsAvailable = newProductsAvailable
    )

    internal fun setVinForObriLio(vin: String) {
        setVinForObriLioUseCase(Vin.Available(vin))
    }

    suspend fun setupObriLioData() {
        val deviceLocale = getCurrentDeviceLocale()
        setLocaleForObriLioUseCase(deviceLocale)

        val selectedVehicle = getSelectedVehicle()
        // distinctUntilChanged compares whole Vehicle values, so an equal vehicle that is emitted
        // again does not resend its VIN.
        selectedVehicle
            .distinctUntilChanged()
            .collect { vehicle ->
                setVinForObriLio(vehicle.vin)
            }
    }
}
