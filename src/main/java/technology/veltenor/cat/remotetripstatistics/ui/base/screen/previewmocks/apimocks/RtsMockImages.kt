/*
 * Supplies a fixed set of drawables for the RtsImages interface. Every icon is a
 * BlockDrawable.Resource that points at a drawable in this module's R class. The two calendar
 * action icons are the exception and return null. Nothing is loaded or decoded here; each property
 * only carries a resource id for whoever renders it.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.remotetripstatistics.ui.base.R
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages

/**
 * The Resource properties are initialised eagerly, so each instance holds its own Resource objects
 * for its lifetime, while the two null getters have no backing field.
 */
@CatInternalApi
internal class RtsMockImages : RtsImages {
    /**
     * Both calendar action icons resolve to null, so anything reading them receives no drawable
     * for the cancel and save actions.
     */
    override val cancelCalendarIcon: BlockDrawable? get() = null
    override val saveCalendarIcon: BlockDrawable? get() = null

    override val initialTeaserScreenIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_image_placeholder,
    )

    override val dashboardScreenImage: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_car_icon,
    )

    override val errorImage: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_error_image
    )

    override val errorCopy: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_copy_icon
    )

    override val errorPhoneNumber: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_phone_icon
    )

    override val errorEmail: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_send_icon
    )

    override val errorReload: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_reload_icon
    )

    override val errorBackButton: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_back_button
    )

    override val singleTripIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_single_trip_icon
    )

    override val cyclicTripIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_cyclic_trip_icon
    )

    /**
     * The long-term trip icon reuses the generic time drawable rather than a trip-specific one.
     */
    override val longTermTripIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_time_icon
    )

    override val rightArrowActionIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_right_arrow_action_icon
    )

    override val calendarIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_calendar_icon
    )

    override val infoIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_info_icon
    )

    /**
     * Unlike the other entries, this points at close_button, which carries no preview_ prefix.
     */
    override val cancelInfoIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.close_button
    )

    override val exportIcon: BlockDrawable.Resource = BlockDrawable.Resource(
        resourceId = R.drawable.preview_export_icon
    )

}
