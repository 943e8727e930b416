/*
 * Turns core helper descriptors into the same-named variants of their ui.blocks.helpers
 * counterparts, with each payload passed through as is. The public toUiBlockDrawable hands any
 * content description to the private toUiContentDescription.
 */
package technology.veltenor.cat.core.helpers

/**
 * Text keeps its string and Resource keeps its id, both unchanged.
 */
private fun ContentDescription.toUiContentDescription():
    technology.veltenor.cat.ui.blocks.helpers.ContentDescription {
    return when (this) {
        is ContentDescription.Text -> technology.veltenor.cat.ui.blocks.helpers.ContentDescription.Text(this.text)
        is ContentDescription.Resource ->
            technology.veltenor.cat.ui.blocks.helpers.ContentDescription.Resource(this.resourceId)
    }
}

internal fun BlockDrawable.toUiBlockDrawable(): technology.veltenor.cat.ui.blocks.helpers.BlockDrawable {
    // A null content description stays null through the safe call. This when, like the one above,
    // has no else branch, so a new variant stops compilation until it gets a mapping here.
    return when (this) {
        is BlockDrawable.Resource -> technology.veltenor.cat.ui.blocks.helpers.BlockDrawable.Resource(
            resourceId = this.resourceId,
            contentDescription = this.contentDescription?.toUiContentDescription()
        )
        is BlockDrawable.Bitmap -> technology.veltenor.cat.ui.blocks.helpers.BlockDrawable.Bitmap(
            imageBitmap = this.imageBitmap,
            contentDescription = this.contentDescription?.toUiContentDescription()
        )
        is BlockDrawable.Vector -> technology.veltenor.cat.ui.blocks.helpers.BlockDrawable.Vector(
            imageVector = this.imageVector,
            contentDescription = this.contentDescription?.toUiContentDescription()
        )
        is BlockDrawable.Painter -> technology.veltenor.cat.ui.blocks.helpers.BlockDrawable.Painter(
            painter = this.painter,
            contentDescription = this.contentDescription?.toUiContentDescription()
        )
    }
}
