package com.daldazo.daemons.smartcards

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Has the smart cards calculated anew whenever the garage's vehicles or the signed-in user change:
 * [smartCardFlow] is the garage's vehicles, [smartCardStatusFlow] the user's id (null while nobody
 * is signed in, when nothing is calculated).
 */
class CalculateSmartCardsDaemon(
    val smartCardFlow: Flow<List<Vehicle>?>,
    val smartCardStatusFlow: Flow<String?>,
    private val calculateSmartCards: suspend (List<Vehicle>) -> Unit,
) : Daemon() {

    // As app/coroutines/AntennaSerializerInitializer 17, app/coroutines4/MultiTargetCollector 12 and
    // app/coroutines7/CoroutineBranchLambda 1 start it.
    override suspend fun initJob(): Job = coroutineScope {
        launch {
            combine(smartCardFlow, smartCardStatusFlow) { newData, userId ->
                if (userId != null && newData != null) handleNewData(newData)
            }.collect()
        }
    }

    suspend fun handleNewData(newData: List<Vehicle>) = calculateSmartCards(newData)
}
