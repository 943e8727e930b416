/*
 * Supplies the fixed set of drawables behind the trip statistics screens' RtsImages slots. Each
 * slot holds either a BlockDrawable.Resource wrapping a drawable ID or null, chosen once when the
 * object is built and never changed after.
 */
package com.daldazo.cat.remotetripstatistics.ui.api

import com.daldazo.cat.remotetripstatistics.R
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages

class CatRemoteIxvaZoImages : RtsImages {
    /**
     * All four error-state slots carry a drawable, while errorReload and errorBackButton further
     * down stay null.
     */
    override val errorImage: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_ice_cone)
    override val errorPhoneNumber: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_error_phone_24)
    override val errorEmail: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_error_email_24)
    override val errorCopy: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_error_copy_24)

    /**
     * These slots are null, so an RtsImages consumer gets no drawable for them.
     */
    override val initialTeaserScreenIcon: BlockDrawable? = null
    override val dashboardScreenImage: BlockDrawable? = null
    override val saveCalendarIcon: BlockDrawable? = null
    /**
     * Both cancel icons point to the same close drawable, taken from the common resources R class
     * rather than this package's R.
     */
    override val cancelCalendarIcon: BlockDrawable? = BlockDrawable.Resource(com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24)
    override val cancelInfoIcon: BlockDrawable? = BlockDrawable.Resource(com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24)
    override val errorReload: BlockDrawable? = null
    override val errorBackButton: BlockDrawable? = null
    /**
     * The trip-type icons (single, cyclic, long-term) are the only 24-sized set apart from the
     * 12-sized calendar and arrow icons.
     */
    override val calendarIcon: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_calendar_12)
    override val infoIcon: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_info_24)
    override val rightArrowActionIcon: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_chevron_right_aligned_12)
    override val singleTripIcon: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_single_trip_24)
    override val cyclicTripIcon: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_cyclic_trip_24)
    override val longTermTripIcon: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_long_trip_24)
    override val exportIcon: BlockDrawable? = BlockDrawable.Resource(R.drawable.ic_export_24)
}
