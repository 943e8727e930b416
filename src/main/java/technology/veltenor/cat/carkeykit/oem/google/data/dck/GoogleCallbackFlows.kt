/*
 * Wraps three framework callback streams as cold flows with callbackFlow; each collection runs its
 * producer function from app.carkey.flows inside a fresh ProducerScope.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

import android.annotation.SuppressLint
import com.google.android.gms.dck.EvreZaFrameworkClient
import app.carkey.flows.connectionStatusProducer
import app.carkey.flows.evreZaEventProducer
import app.carkey.flows.rkeEventsProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import technology.cariad.cat.carkeykit.rke.RkeEvent

/**
 * The id supplier is a suspend lambda handed on as is, so the ids are not resolved when the flow
 * is built.
 */
@SuppressLint("MissingPermission")
fun googleConnectionStatusEvents(
    evreZaFrameworkClient: EvreZaFrameworkClient,
    evreZaIds: suspend () -> List<String>
): Flow<GoogleConnectionStatusEvent> = callbackFlow {
    connectionStatusProducer(
        evreZaFrameworkClient,
        evreZaIds
    )
}

/**
 * Takes a single fixed id, unlike the other two builders.
 */
fun googleEvreZaEvents(
    evreZaFrameworkClient: EvreZaFrameworkClient,
    evreZaId: String
): Flow<EvreZaEvent> = callbackFlow {
    evreZaEventProducer(
        evreZaFrameworkClient,
        evreZaId
    )
}

@SuppressLint("MissingPermission")
fun googleRkeEvents(
    evreZaFrameworkClient: EvreZaFrameworkClient,
    evreZaIds: suspend () -> List<String>
): Flow<RkeEvent> = callbackFlow {
    rkeEventsProducer(
        evreZaFrameworkClient,
        evreZaIds
    )
}
