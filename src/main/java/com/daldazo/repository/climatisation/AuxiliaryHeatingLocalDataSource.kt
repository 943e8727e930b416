/*
 * Keeps the vehicle's auxiliary heating status in a local store, through a delegate keyed
 * "VehicleAuxiliaryHeatingStatus" that uses a Kotlin serializer for AuxiliaryHeatingStatus. A
 * selective vehicle status response is reduced to one AuxiliaryHeatingStatus model, which is then
 * written through the delegate. The model combines the state the vehicle reports, the latest
 * in-progress request and the climatisation settings. A ready model can also be written directly.
 * Readers take the last value from current or observe flow, and clear empties the store.
 */
package com.daldazo.repository.climatisation

import com.daldazo.domain.localdatasource.LocalDataSourceDelegate
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.vehicle.status.CommandStatusMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import kotlinx.coroutines.flow.Flow

class AuxiliaryHeatingLocalDataSource(
    serializerFactory: SerializerFactory,
    val delegateFactory: LocalDataSourceDelegateFactory
) {
    /**
     * Created on first access by current, flow, clear or either update, so building this class
     * does not touch storage.
     */
    private val delegate: LocalDataSourceDelegate<AuxiliaryHeatingStatus, AuxiliaryHeatingStatus> by lazy {
        delegateFactory.create(KotlinSerializer(AuxiliaryHeatingStatus.serializer()), "VehicleAuxiliaryHeatingStatus")
    }

    val current: AuxiliaryHeatingStatus?
        get() = delegate.current

    val flow: Flow<AuxiliaryHeatingStatus>
        get() = delegate.flow as Flow<AuxiliaryHeatingStatus>

    suspend fun clear() {
        delegate.clear()
    }

    /**
     * Writes nothing when climatisation, its auxiliary heating status or that status part is null,
     * so the stored value stays as it was.
     */
    fun update(source: SelectiveVehicleStatusResponse) {
        val climatisationResponse = source.climatisation

        if (climatisationResponse != null) {
            val auxiliaryHeatingStatus = climatisationResponse.auxiliaryHeatingStatus
            if (auxiliaryHeatingStatus != null) {
                val (status, requests) = auxiliaryHeatingStatus
                // Settings may be missing, and then the model gets a null duration and a null
                // start mode.
                val climatisationSettings = source.climatisation?.climatisationSettings?.value

                if (status != null) {
                    val activeRequest = CommandStatusMapper.getLatestInProgressRequest(requests)

                    // isSyncing in the model is true exactly when the mapper finds a request still
                    // in progress.
                    val inProgress = activeRequest != null

                    val activeRequestState = activeRequest?.operation

                    // requestState is null when there is no active request or its operation
                    // matches no known operation, and then the vehicle's own state is used.
                    val requestState = CommandStatusMapper.VehicleRequestOperation.values()
                        .find { it.value == activeRequestState }

                    val remainingTime = status.remainingTimeInMinutes

                    // A pending start/stop request overrides the state reported by the vehicle
                    val state = if (requestState == CommandStatusMapper.VehicleRequestOperation.Start) {
                        AuxiliaryHeatingStatus.AuxiliaryHeatingState.HeatingAuxiliary
                    } else if (requestState == CommandStatusMapper.VehicleRequestOperation.Stop) {
                        AuxiliaryHeatingStatus.AuxiliaryHeatingState.Off
                    } else {
                        // The match is case-sensitive because ignoreCase is false, and a null or
                        // unknown state string becomes Invalid instead of failing.
                        AuxiliaryHeatingStatus.AuxiliaryHeatingState.values()
                            .firstOrNull { it.value.equals(status.state, false) }
                            ?: AuxiliaryHeatingStatus.AuxiliaryHeatingState.Invalid
                    }

                    val selectedDuration = climatisationSettings?.auxiliaryHeatingSettings?.durationInMinutes

                    val selectedStartMode = climatisationSettings?.auxiliaryHeatingSettings?.startMode

                    // startMode is null when there are no settings or the start mode value matches
                    // no StartMode.
                    val startMode = AuxiliaryHeatingStatus.StartMode.values()
                        .find { it.value == selectedStartMode }

                    val model = AuxiliaryHeatingStatus(
                        remainingTimeInMinutes = remainingTime,
                        durationMin = selectedDuration,
                        state = state,
                        startMode = startMode,
                        isSyncing = inProgress
                    )

                    delegate.update(model)
                }
            }
        }
    }

    /**
     * Stores the given model unchanged, replacing whatever was stored before.
     */
    fun update(status: AuxiliaryHeatingStatus) {
        delegate.update(status)
    }

    companion object
}
