/*
 * Singleton helper that puts an Icon into an image view of RemoteViews by calling the platform
 * setImageViewIcon with the given view id and icon.
 */
package app.widget.remoteviews;

import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class RemoteViewsIconSetter {

    public static final RemoteViewsIconSetter INSTANCE = new RemoteViewsIconSetter();

    @DoNotInline
    public final void setImageViewIcon(@NotNull RemoteViews remoteViews, int viewId, @NotNull Icon icon) {
        remoteViews.setImageViewIcon(viewId, icon);
    }
}
