package app.geo.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Pairs a map location with a boxed weight; neither final field is checked, so either may be null.
 */
public final class LatLngWeight {
    public final LatLng location;

    public final Double weight;

    public LatLngWeight(LatLng location, Double weight) {
        this.location = location;
        this.weight = weight;
    }
}
