/*
 * Serializable record of one connection's state, carrying the DataObject id, name and uri plus a
 * service state and an optional error state.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject

/**
 * Unknown JSON keys are skipped when decoding; errorState defaults to null and may be absent, but
 * serviceState has no default and must be present.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMConnectionStates(
    override val id: String,
    override val name: String,
    override val uri: String,
    val errorState: String? = null,
    val serviceState: CMServiceStateEnum
): DataObject
