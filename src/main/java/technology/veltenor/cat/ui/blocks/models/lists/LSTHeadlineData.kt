package technology.veltenor.cat.ui.blocks.models.lists

import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment

/** Data implementation of [LSTHeadline] for container based lists. */
public data class LSTHeadlineData(
    override val title: String,
    override val alignment: HorizontalAlignment = HorizontalAlignment.Leading
) : LSTHeadline
