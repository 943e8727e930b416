package app.coroutines;

import com.daldazo.domain.models.base.Coordinates;

/**
 * The user's coordinates, or null, and whether the location permission was denied; both are
 * stored exactly as given.
 */
public final class CoordinatesHolder {
    public final Coordinates coordinates;
    public final boolean permissionDenied;

    public CoordinatesHolder(Coordinates coordinates, boolean permissionDenied) {
        this.coordinates = coordinates;
        this.permissionDenied = permissionDenied;
    }
}
