/*
 * Singleton helper that sets text gravity on a view inside RemoteViews by passing the view id and
 * gravity value unchanged to RemoteViewsCompat.setTextViewGravity.
 */
package app.widget.remoteviews;

import android.widget.RemoteViews;

import androidx.annotation.DoNotInline;
import androidx.core.widget.RemoteViewsCompat;

import org.jetbrains.annotations.NotNull;

public final class RemoteViewsGravity {

    public static final RemoteViewsGravity INSTANCE = new RemoteViewsGravity();

    @DoNotInline
    public final void setTextGravity(@NotNull RemoteViews remoteViews, int viewId, int gravity) {
        RemoteViewsCompat.setTextViewGravity(remoteViews, viewId, gravity);
    }
}
