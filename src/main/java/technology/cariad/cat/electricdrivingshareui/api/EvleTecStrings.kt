/*
 * Groups string sets per screen; only the detail screen's texts exist.
 */
package technology.cariad.cat.electricdrivingshareui.api

data class EvleTecStrings(
    val detail: DetailStrings
)
