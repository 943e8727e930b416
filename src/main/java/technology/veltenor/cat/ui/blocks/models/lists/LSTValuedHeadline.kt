package technology.veltenor.cat.ui.blocks.models.lists

/** List headline with an optional trailing value used by list based containers. */
public interface LSTValuedHeadline {

    /** Headline text shown above list content. */
    public val title: String

    /** Optional value text displayed next to the headline. */
    public val value: String?
}
