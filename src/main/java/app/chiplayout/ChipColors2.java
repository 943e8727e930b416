package app.chiplayout;

import androidx.compose.ui.graphics.Color;

import app.compose2.UiHelpersKt;

import formatting.MessageFormatter;

import text.BuilderStrings;

public final class ChipColors2 {
    public final long container;
    public final long border;
    public final long content;

    /**
     * The second argument becomes border and the third becomes content, whatever the parameter
     * names suggest.
     */
    public ChipColors2(long container, long nextContainer, long bottomCenterContainer) {
        this.container = container;
        this.border = nextContainer;
        this.content = bottomCenterContainer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipColors2)) {
            return false;
        }
        ChipColors2 chipColors = (ChipColors2) other;
        // All three packed colour values must match. Two instances with different fields are never
        // equal.
        return Color.equals_impl0(this.container, chipColors.container) && Color.equals_impl0(this.border, chipColors.border) && Color.equals_impl0(this.content, chipColors.content);
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, so it stays consistent with equals.
        return Color.hashCode_impl(this.content) + UiHelpersKt.hashColor(Color.hashCode_impl(this.container) * 31, 31, this.border);
    }

    @Override
    public final String toString() {
        long j = this.container;
        String strJ = Color.toString_impl(j);
        String strJ2 = Color.toString_impl(this.border);
        String str = Color.toString_impl(this.content);
        // The printed label is "ChipColors", not the class name.
        StringBuilder sbL = MessageFormatter.builderOf("ChipColors(container=", strJ, ", border=", strJ2, ", content=");
        return BuilderStrings.finish(sbL, str, ")");
    }
}
