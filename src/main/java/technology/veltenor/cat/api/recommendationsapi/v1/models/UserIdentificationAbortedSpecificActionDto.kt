/*
 * Field-less ActionDto variant: as an object it has one shared instance, identified in polymorphic
 * serialization by UserIdentificationAbortedSpecificAction.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UserIdentificationAbortedSpecificAction")
object UserIdentificationAbortedSpecificActionDto : ActionDto
