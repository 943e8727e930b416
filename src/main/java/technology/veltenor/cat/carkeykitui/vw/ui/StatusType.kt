package technology.veltenor.cat.carkeykitui.vw.ui

/**
 * The kind of status a [DataStatusIndicator] reflects; it picks the text and icon colours, and
 * Processing shows a spinner instead of the icon.
 */
enum class StatusType {
    Danger,
    Warning,
    Success,
    Neutral,
    Processing,
}
