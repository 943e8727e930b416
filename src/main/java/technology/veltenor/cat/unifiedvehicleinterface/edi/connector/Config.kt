package technology.veltenor.cat.unifiedvehicleinterface.edi.connector

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** The name of the [CoroutineDispatcher] created for the [EDIConnector]. */
internal const val CONNECTOR_DISPATCHER_NAME: String = "EDIConnectorDispatcher"

/** The parallelism of the [CoroutineDispatcher] created for the [EDIConnector]. */
internal const val CONNECTOR_DISPATCHER_PARALLELISM: Int = 4

/** The name of the [CoroutineScope] created for the [EDIConnector]. */
internal const val CONNECTOR_COROUTINE_SCOPE_NAME: String = "EDIConnectorScope"

/** The default timeout for EDI request. */
internal val EDI_REQUEST_TIMEOUT: Duration = 3.toDuration(DurationUnit.SECONDS)
