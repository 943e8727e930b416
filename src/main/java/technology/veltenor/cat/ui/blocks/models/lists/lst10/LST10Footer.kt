package technology.veltenor.cat.ui.blocks.models.lists.lst10

import technology.veltenor.cat.ui.blocks.models.lists.LSTFooter

/**
 * LST10-specific footer contract extending [LSTFooter] with optional divider rendering.
 */
public interface LST10Footer : LSTFooter {

    /** Whether the container should render a divider between list entries and the footer content. */
    public val showDivider: Boolean
}
