/*
 * Wraps guidance so it is serialized and read under the name "guidance" rather than the property
 * name.
 */
package com.daldazo.cat.weltetro.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompassGuidanceWrapper(
    @SerialName("guidance")
    val compassGuidance: CompassGuidance
)
