package technology.veltenor.cat.ui.blocks.models.lists.lst10

/**
 * Data implementation of LST-10 entries.
 *
 * @property label Required text displayed as the entry title.
 * @property description Optional supporting text for the [label].
 * @property value Optional value text.
 */
public data class LST10EntryData(
    override val label: String,
    override val description: String? = null,
    override val value: String? = null
) : LST10Entry
