/*
 * Wraps a bound receiver and an integer selector into a zero-argument property reference whose get
 * reads one value from that receiver. Most selectors return a flow from a repository, selectors 7
 * and 9 unwrap a Compose State, and selector 12 returns the receiver's simple class name. The
 * secondary constructor derives owner, name and signature from the selector through the helpers at
 * the bottom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import androidx.compose.runtime.State
import com.daldazo.domain.app.ConnectivityService
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlin.jvm.internal.PropertyReference0Impl
import kotlinx.coroutines.classSimpleName

/**
 * Bound property reference whose read is picked by [selector].
 */
class DispatchingPropertyReference : PropertyReference0Impl {

    /**
     * Fixed at construction; it chooses the branch in get and, through the secondary constructor,
     * the reported metadata.
     */
    @JvmField
    val selector: Int

    /**
     * Takes flags first but passes it last to the base constructor, which expects receiver, owner,
     * name, signature and then flags.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        selector: Int,
    ) : super(receiver, owner, name, signature, flags) {
        this.selector = selector
    }

    /**
     * Reads the receiver again on every call with no caching. Any selector not listed, including
     * negatives, reads vehicleFlow, and a receiver of the wrong type throws ClassCastException.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun get(): Any? =
        when (selector) {
            0 -> (receiver as ProfileRepository).getUserFlow()
            1 -> (receiver as ConnectivityService).isConnected
            2 -> (receiver as ProfileRepository).getUserFlow()
            3 -> (receiver as SelectedVehicleRepository).vehicleFlow
            4 -> (receiver as SelectedVehicleRepository).vehicleFlow
            5 -> (receiver as SelectedVehicleRepository).vehicleFlow
            6 -> (receiver as GarageRepository).garageFlow
            7 -> (receiver as State<*>).value
            8 -> (receiver as SelectedVehicleRepository).vehicleFlow
            9 -> (receiver as State<*>).value
            10 -> (receiver as SelectedVehicleRepository).vehicleFlow
            11 -> (receiver as SelectedVehicleRepository).vehicleFlow
            12 -> (receiver as Any).classSimpleName
            else -> (receiver as SelectedVehicleRepository).vehicleFlow
        }

    constructor(receiver: Any?, selector: Int) : super(
        receiver,
        propertyOwner(selector),
        propertyName(selector),
        propertySignature(selector),
        0,
    ) {
        this.selector = selector
    }
}

/**
 * Selectors 3, 4, 8, 10 and 13 report SelectedVehicleRepository, and selector 6 reports
 * GarageRepository; every other selector reports the ConnectivityService metadata.
 */
private fun propertyOwner(selector: Int): Class<*> =
    when (selector) {
        3, 4, 8, 10, 13 -> SelectedVehicleRepository::class.java
        6 -> GarageRepository::class.java
        else -> ConnectivityService::class.java
    }

private fun propertyName(selector: Int): String =
    when (selector) {
        3, 4, 8, 10, 13 -> "vehicleFlow"
        6 -> "garageFlow"
        else -> "isConnected"
    }

private fun propertySignature(selector: Int): String =
    when (selector) {
        3, 4, 8, 10, 13 -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
        6 -> "getGarageFlow()Lkotlinx/coroutines/flow/Flow;"
        else -> "isConnected()Lkotlinx/coroutines/flow/Flow;"
    }
