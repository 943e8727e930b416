package technology.veltenor.cat.design.system

/**
 * Representation of a image stage item.
 * @param imageUrl The URL of the image to display.
 * @param title The title of the image stage item.
 * @param description The description of the image stage item.
 */
data class ImageStageItem(
    val imageUrl: String,
    val title: String,
    val description: String,
)
