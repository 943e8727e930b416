package swipeable

/**
 * The two resting positions of a swipe-to-delete row (com.daldazo.ui.vehicle.utils.composables.SwipeableItem):
 * [Default] closed, [Delete] swiped open so that the delete action shows.
 */
enum class SwipeDirection {
    Default,
    Delete,
}
