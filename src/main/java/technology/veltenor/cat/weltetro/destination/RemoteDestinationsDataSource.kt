/*
 * Declares the remote destination operations: fetching all, adding, updating with a field mask,
 * and deleting by uid, each wrapping its outcome in a Result. Every call except the no-argument
 * fetch takes a dmVersion, and only add and fetch accept it as null.
 */
package technology.veltenor.cat.weltetro.destination

import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.FieldMask
import technology.veltenor.cat.weltetro.model.GetDestinationsResponse
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.weltetro.network.model.DestinationResponse

interface RemoteDestinationsDataSource {


    suspend fun getAllDestinations(): Result<GetDestinationsResponse>
    suspend fun getAllDestinations(dmVersion: String?): Result<GetDestinationsResponse>
    suspend fun addDestination(dmVersion: String?, destination: Destination, vehicleDetails: VehicleDetails? =null): Result<DestinationResponse>
    suspend fun deleteDestination(dmVersion: String, uid: String): Result<DestinationResponse>
    suspend fun updateDestination(
        dmVersion: String, 
        uid: String,
        destination: Destination,
        fieldMask: FieldMask
    ): Result<DestinationResponse>

}
