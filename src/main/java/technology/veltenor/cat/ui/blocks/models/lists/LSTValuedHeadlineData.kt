package technology.veltenor.cat.ui.blocks.models.lists

/** Data implementation of [LSTValuedHeadline] for container based lists. */
public data class LSTValuedHeadlineData(
    override val title: String,
    override val value: String? = null
) : LSTValuedHeadline
