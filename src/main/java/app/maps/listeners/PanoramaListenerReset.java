/*
 * Clears one Street View panorama listener on each invoke call, chosen by the selector given at
 * construction: 0 clears the camera-change listener, 1 the panorama-change listener, 2 the click
 * listener, and any other value the long-click listener. Each branch returns Unit.
 */
package app.maps.listeners;

import com.google.android.gms.maps.StreetViewPanorama;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PanoramaListenerReset implements Function0 {
    public final int selector;
    public final StreetViewPanorama panorama;

    public PanoramaListenerReset(StreetViewPanorama streetViewPanorama, int i) {
        this.selector = i;
        this.panorama = streetViewPanorama;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = selector;
        StreetViewPanorama streetViewPanorama = this.panorama;
        switch (i) {
            case 0:
                streetViewPanorama.setOnStreetViewPanoramaCameraChangeListener(null);
                return Unit.INSTANCE;
            case 1:
                streetViewPanorama.setOnStreetViewPanoramaChangeListener(null);
                return Unit.INSTANCE;
            case 2:
                streetViewPanorama.setOnStreetViewPanoramaClickListener(null);
                return Unit.INSTANCE;
            // Any selector outside 0 to 2, negative values included, ends here, so an out-of-range
            // value clears the long-click listener.
            default:
                streetViewPanorama.setOnStreetViewPanoramaLongClickListener(null);
                return Unit.INSTANCE;
        }
    }
}
