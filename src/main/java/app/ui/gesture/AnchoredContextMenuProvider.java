package app.ui.gesture;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.KotlinNothingValueException;

/**
 * Context-menu data source anchored at a fixed offset inside the owner node's layout.
 */
public final class AnchoredContextMenuProvider implements TextContextMenuDataProvider {
    public final long anchorOffset;
    public final AnchorPositionNode owner;

    public AnchoredContextMenuProvider(AnchorPositionNode owner, long anchorOffset) {
        this.owner = owner;
        this.anchorOffset = anchorOffset;
    }

    @Override // androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
    public final Rect contentBounds(LayoutCoordinates textLayout) {
        // Builds a zero-size rect at the anchor, so the content bounds collapse to a single point.
        long position = position_tuRUvjQ(textLayout);
        return RectKt.Rect_tz77jQw(position, Size.Companion.getZero_NH_jbRc());
    }

    @Override // androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
    public final TextContextMenuData data() {
        return TextContextMenuModifierKt.collectTextContextMenuData(this.owner);
    }

    @Override // androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
    public final long position_tuRUvjQ(LayoutCoordinates textLayout) {
        // Coordinates stay null until the owner's first onGloballyPositioned call. Opening the
        // menu before that throws IllegalStateException.
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.owner.coordinates.getValue();
        if (layoutCoordinates != null) {
            // anchorOffset is in the owner's local space. This converts it into textLayout's
            // space.
            return textLayout.localPositionOf_R5De75A(layoutCoordinates, this.anchorOffset);
        }
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Tried to open context menu before the anchor was placed.");
        // Only ends the method for the type checker. The helper above throws first.
        throw new KotlinNothingValueException();
    }
}
