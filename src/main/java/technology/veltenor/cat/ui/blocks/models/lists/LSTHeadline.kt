package technology.veltenor.cat.ui.blocks.models.lists

import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment

/** List headline shared by list based containers. */
public interface LSTHeadline {

    /** Headline text shown above list content. */
    public val title: String

    /** Text alignment used when rendering the headline. */
    public val alignment: HorizontalAlignment
}
