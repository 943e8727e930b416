/*
 * Slides a map marker from fromPosition to toPosition over duration milliseconds by posting itself
 * again on handler. Each run turns elapsed uptime into a fraction, eases it with the
 * accelerate-decelerate curve, interpolates between the two positions and moves the marker there.
 */
package app.maps.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.ui.AnimationUtil$LatLngInterpolator$Linear;

public final class MarkerAnimator implements Runnable {

    public final LatLng fromPosition;
    public final LatLng toPosition;
    public final AccelerateDecelerateInterpolator interpolator;

    public final long startTime;
    public final long duration;
    public final Marker marker;
    public final AnimationUtil$LatLngInterpolator$Linear latLngInterpolator;
    public final Handler handler;
    public float progress;

    public MarkerAnimator(long startTime, long duration, AccelerateDecelerateInterpolator interpolator, Marker marker, AnimationUtil$LatLngInterpolator$Linear latLngInterpolator, LatLng fromPosition, LatLng toPosition, Handler handler) {
        this.startTime = startTime;
        this.duration = duration;
        this.interpolator = interpolator;
        this.marker = marker;
        this.latLngInterpolator = latLngInterpolator;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // startTime must come from SystemClock.uptimeMillis. For example, a start of 1000, a
        // duration of 500 and a current time of 1250 give 0.5. The last run can give a value above
        // 1.
        progress = (float) (SystemClock.uptimeMillis() - startTime) / duration;
        marker.setPosition(latLngInterpolator.interpolate(interpolator.getInterpolation(progress), fromPosition, toPosition));
        if (progress < 1.0f) {
            // Repeats about every 16 ms until progress reaches 1. The run that reaches 1 still
            // sets the position but posts nothing more.
            handler.postDelayed(this, 16L);
        }
    }
}
