/*
 * Converts decoded section DTOs, with their traffic-event data and causes, into domain objects:
 * toSection uses toSectionType and toTec, and toTec calls toCause for each cause.
 */
@file:JvmName("SectionDtoKt")

package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.routing.Cause
import technology.veltenor.cat.navigation.domain.routing.Section
import technology.veltenor.cat.navigation.domain.routing.SectionType
import technology.veltenor.cat.navigation.domain.routing.Tec

/**
 * Throws IllegalArgumentException if either point index is null; a missing delay or delay
 * magnitude becomes 0, and other absent fields stay null.
 */
internal fun SectionDto.toSection() = Section(
    startPointIndex = requireNotNull(startPointIndex),
    endPointIndex = requireNotNull(endPointIndex),
    sectionType = sectionType?.toSectionType(),
    travelMode = travelMode,
    delayInSeconds = delayInSeconds ?: 0,
    effectiveSpeedInKmh = effectiveSpeedInKmh,
    magnitudeOfDelay = magnitudeOfDelay ?: 0,
    simpleCategory = simpleCategory,
    tec = tec?.toTec()
)

/**
 * The when has no else branch, so a new SectionTypeDto value fails compilation until it is mapped
 * here.
 */
internal fun SectionTypeDto.toSectionType(): SectionType =
    when (this) {
        SectionTypeDto.TRAFFIC -> SectionType.TRAFFIC
        SectionTypeDto.COUNTRY -> SectionType.COUNTRY
        SectionTypeDto.TRAVEL_MODE -> SectionType.TRAVEL_MODE
    }

/**
 * A null cause list becomes an empty list.
 */
internal fun TecDto.toTec() = Tec(
    causes = causes.orEmpty().map { it.toCause() },
    effectCode = effectCode
)

internal fun CauseDto.toCause() = Cause(
    mainCauseCode = mainCauseCode,
    subCauseCode = subCauseCode
)
