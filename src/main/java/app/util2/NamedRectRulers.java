/*
 * Holds four rulers, left and right vertical and top and bottom horizontal, created once per
 * instance, plus an optional name that is used only for the text form.
 */
package app.util2;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.VerticalRuler;

import app.ui.firmware.InteropUtils;

public final class NamedRectRulers implements RectRulers {
    public final VerticalRuler left;
    public final String name;
    public final VerticalRuler right;
    public final HorizontalRuler top;
    public final HorizontalRuler bottom;

    /**
     * Each instance makes its own ruler objects, so two instances with the same name still have
     * distinct rulers.
     */
    public NamedRectRulers(String name) {
        this.name = name;
        this.left = new VerticalRuler();
        this.top = new HorizontalRuler();
        this.right = new VerticalRuler();
        this.bottom = new HorizontalRuler();
    }

    @Override
    public HorizontalRuler getBottom() {
        return this.bottom;
    }

    @Override
    public VerticalRuler getLeft() {
        return this.left;
    }

    @Override
    public VerticalRuler getRight() {
        return this.right;
    }

    @Override
    public HorizontalRuler getTop() {
        return this.top;
    }

    @Override
    public String toString() {
        String name = this.name;
        // A non-null name is joined through InteropUtils with the "RectRulers(" prefix and a
        // closing parenthesis. A null name falls back to Object's default text.
        if (name != null) {
            return InteropUtils.concatWithChar(')', "RectRulers(", name);
        }
        return super.toString();
    }
}
