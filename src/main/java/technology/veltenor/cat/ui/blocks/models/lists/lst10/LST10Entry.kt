package technology.veltenor.cat.ui.blocks.models.lists.lst10

/**
 * Data model contract describing a LST-10 entry.
 */
public interface LST10Entry {

    /** Primary text displayed in the entry. */
    public val label: String

    /** Optional secondary text belonging to the [label]. */
    public val description: String?

    /** Optional value text of the entry. */
    public val value: String?
}
