/*
 * Maps a waypoint's position to a drawable resource id, using icons a through j for positions 0 to
 * 9.
 */
package technology.veltenor.cat.navigation.ui.vw.utils

import technology.veltenor.cat.navigation.ui.vw.R

/**
 * A null index or any index outside 0 to 9 gets the same icon as index 0, so index 10 looks like
 * index 0.
 */
fun getWaypointIcon(index: Int?): Int {
    return when (index) {
        0 -> R.drawable.icon_waypoint_a
        1 -> R.drawable.icon_waypoint_b
        2 -> R.drawable.icon_waypoint_c
        3 -> R.drawable.icon_waypoint_d
        4 -> R.drawable.icon_waypoint_e
        5 -> R.drawable.icon_waypoint_f
        6 -> R.drawable.icon_waypoint_g
        7 -> R.drawable.icon_waypoint_h
        8 -> R.drawable.icon_waypoint_i
        9 -> R.drawable.icon_waypoint_j
        else -> R.drawable.icon_waypoint_a
    }
}
