/*
 * Returns a member of a dependency held in a Kotlin Lazy, choosing which by kind. Reading
 * lazyValue.value resolves the dependency on the first call and reuses it after that. Each branch
 * casts the value to the type it expects, so pairing a kind with a Lazy of another type throws
 * ClassCastException at invoke. Kinds outside 0 to 5 read userLegalSettingsFlow.
 */
package app.di.definitions2

import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.okHttpTokenInterceptor

import kotlin.Lazy

import retrofit2.CallAdapter

// Reads a value from the lazily resolved dependency; kind selects which one.
class LazyRepositoryAccessor(val lazyValue: Lazy<*>, val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (lazyValue.value as SelectedVehicleRepository).vehicleFlow
            1 -> (lazyValue.value as SelectedVehicleRepository).capabilityStatusFlow
            2 -> (lazyValue.value as IdentityKit).okHttpTokenInterceptor()
            // Unlike the other kinds, this returns the dependency itself rather than one of its
            // members.
            3 -> lazyValue.value as CallAdapter.Factory
            4 -> (lazyValue.value as ProfileRepository).userFlow
            5 -> (lazyValue.value as AppRepository).sessionEnvironment
            else -> (lazyValue.value as UserLegalSettingsRepository).userLegalSettingsFlow
        }
}
