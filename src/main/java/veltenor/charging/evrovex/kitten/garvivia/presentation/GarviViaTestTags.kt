package veltenor.charging.evrovex.kitten.garvivia.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Groups the tag objects of both screens. Both use the same prefix, so the tags stay distinct only
 * by their suffixes.
 */
@EvroVexSdkInternalApi
object GarviViaTestTags {
    /**
     * View objects inside the "overview" screen.
     */
    val overview = InternalTestTagTypeGarviViaOverview

    /**
     * View objects inside the "details" screen.
     */
    val details = InternalTestTagTypeGarviViaDetails
}
