/*
 * Static wrappers that forward to newer platform APIs for stylus handwriting on EditorInfo, frame
 * content velocity on NestedScrollView and the bounds-for-width switch on StaticLayout.Builder.
 * Only the velocity call catches LinkageError, so the other three need a platform that has the
 * method.
 */
package app.compat.text;

import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewCompatHelper {

    public static boolean isStylusHandwritingEnabled(EditorInfo editorInfo) {
        return editorInfo.isStylusHandwritingEnabled();
    }

    public static void setContentVelocity(NestedScrollView view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
            // Ignored when the platform method is unavailable
        }
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }

    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Passing false means the builder does not use glyph bounds when it measures line width.
        builder.setUseBoundsForWidth(false);
    }

}
