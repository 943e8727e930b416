/*
 * Holds one route section as decoded from the network, before it is converted to the domain
 * Section.
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.routing.SimpleCategory

/**
 * Every field defaults to null, so absent JSON keys decode without error; toSection checks them
 * afterwards.
 */
@Serializable
internal data class SectionDto(
    val startPointIndex: Int? = null,
    val endPointIndex: Int?  = null,
    val sectionType: SectionTypeDto?  = null,
    val travelMode: String?  = null,
    val delayInSeconds : Int?  = null,
    val effectiveSpeedInKmh : Int?  = null,
    val magnitudeOfDelay : Int?  = null,
    val simpleCategory: SimpleCategory? = null,
    val tec: TecDto?  = null
)
