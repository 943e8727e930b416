/*
 * Auto-scroll helper for drag selection in a RecyclerView held by mHost. scroll records the newest
 * pointer point, keeps the first point since the last reset, and posts mScrollRunnable to run on
 * the next animation frame. reset cancels any pending post and clears both points and the
 * scrolling flag, so the next scroll starts a fresh gesture.
 */
package app.pointer;

import android.graphics.Point;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.selection.AutoScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.LimiterContentFunction;

public final class PointerAutoScroller extends AutoScroller
{
    public final LimiterContentFunction mHost;
    public final androidx.appcompat.widget.a_2 mScrollRunnable;

    public final float mEdgeRatio;

    /** The pointer location recorded by the first scroll after a reset. */
    public Point startPoint;

    /** The latest pointer location passed to scroll. */
    public Point lastPoint;

    public boolean scrolling;


    public PointerAutoScroller(LimiterContentFunction recyclerView)
    {
        Preconditions.checkArgument(true);
        mHost = recyclerView;
        mEdgeRatio = 0.125f;
        mScrollRunnable = new androidx.appcompat.widget.a_2(this, 16);
    }


    @Override
    public final void reset()
    {
        ((RecyclerView) mHost.view).removeCallbacks(mScrollRunnable);
        startPoint = null;
        lastPoint = null;
        scrolling = false;
    }


    @Override
    public final void scroll(Point point)
    {
        lastPoint = point;
        if (startPoint == null) {
            startPoint = lastPoint;
        }
        ViewCompat.postOnAnimation((RecyclerView) mHost.view, mScrollRunnable);
    }
}
