/*
 * Builds an android Path from PathSink commands and tracks the last end point, so arcTo can
 * convert an arc that starts at the current point. The PathData constructor replays existing path
 * data into this sink.
 */
package animation.frame;

import android.graphics.Path;

import app.pullrefresh.OffsetPair;
import geometry.PathSink;
import vectordata.PathData;

public final class PathBuilder2 implements PathSink {
    public final Object path;
    /**
     * Current point, updated by every drawing command except close, which leaves it unchanged.
     */
    public float lastX;
    public float lastY;

    public PathBuilder2() {
        // Only lastX gets a starting value here; lastY starts at 0, and the PathData constructor
        // leaves both at 0 before replay.
        this.lastX = -4.2f;
        this.path = new Path();
    }

    @Override // geometry.PathSink
    public void quadTo(float x1, float y1, float x, float y) {
        ((Path) this.path).quadTo(x1, y1, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override // geometry.PathSink
    public void arcTo(float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        // Passes the arc and its start point to the library routine along with this sink to emit
        // segments into, then records the end point as the new current point.
        com.caverock.androidsvg.b.a(this.lastX, this.lastY, radiusX, radiusY, rotation, largeArc, sweep, x, y, this);
        this.lastX = x;
        this.lastY = y;
    }

    @Override // geometry.PathSink
    public void close() {
        ((Path) this.path).close();
    }

    @Override // geometry.PathSink
    public void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        ((Path) this.path).cubicTo(x1, y1, x2, y2, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override // geometry.PathSink
    public void lineTo(float x, float y) {
        ((Path) this.path).lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override // geometry.PathSink
    public void moveTo(float x, float y) {
        ((Path) this.path).moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    public PathBuilder2(PathData pathData) {
        this.path = new Path();
        // A null PathData gives an empty path rather than an exception.
        if (pathData == null) {
            return;
        }
        pathData.enumerateInto(this);
    }
}
