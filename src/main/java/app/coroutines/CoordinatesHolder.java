package app.coroutines;

import com.daldazo.domain.models.base.Coordinates;

/**
 * Holds coordinates with a validity flag; both are stored exactly as given.
 */
public final class CoordinatesHolder {
    public final Coordinates coordinates;
    public final boolean valid;

    public CoordinatesHolder(Coordinates coordinates, boolean valid) {
        this.coordinates = coordinates;
        this.valid = valid;
    }
}
