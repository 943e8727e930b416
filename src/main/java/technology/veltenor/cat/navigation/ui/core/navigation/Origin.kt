package technology.veltenor.cat.navigation.ui.core.navigation

import technology.veltenor.cat.navigation.domain.utils.StringEnum

/**
 * Where a search or POI flow was started from, which decides what a selected result is used for;
 * value is the form it takes in navigation routes.
 */
enum class Origin(override val value: String) : StringEnum {
    DESTINATION("destination"),
    STOPOVER("stopover"),
    START_POINT("start_point"),
    ADD_HOME("add_home"),
    ADD_WORK("add_work"),
    ADD_FAVORITE("add_favorite"),
    MAP("map"),
}
