/*
 * Declares the drawables a trip statistics UI reads: error screen controls and contact icons, trip
 * type icons, a dashboard image, and info, export and calendar icons.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.api

import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Implementers expose each image as a read-only property.
 */
interface RtsImages {
    /**
     * Every image is nullable, so consumers must handle a missing drawable.
     */
    val errorBackButton: BlockDrawable?
    val errorReload: BlockDrawable?
    val errorImage: BlockDrawable?

    val rightArrowActionIcon: BlockDrawable?

    val longTermTripIcon: BlockDrawable?
    val singleTripIcon: BlockDrawable?
    val initialTeaserScreenIcon: BlockDrawable?

    val cyclicTripIcon: BlockDrawable?

    val dashboardScreenImage: BlockDrawable?

    val errorPhoneNumber: BlockDrawable?
    val errorEmail: BlockDrawable?
    val errorCopy: BlockDrawable?

    val infoIcon: BlockDrawable?
    val cancelInfoIcon: BlockDrawable?
    val exportIcon: BlockDrawable?
    val calendarIcon: BlockDrawable?
    val cancelCalendarIcon: BlockDrawable?
    val saveCalendarIcon: BlockDrawable?
}
