/*
 * Lazily builds a Coordinate from an Area's latitude and longitude each time invoke runs, exposed
 * as a Kotlin Function0 so callers can defer the read.
 */
package app.mapping;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.pellebex.alerts.Area;
import technology.veltenor.cat.pellebex.alerts.Coordinate;

public final class AreaCoordinateSupplier implements Function0 {
    public final int index;
    public final Area area;

    public AreaCoordinateSupplier(Area area, int i) {
        this.index = i;
        this.area = area;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        Area area = this.area;
        // Index 0 and every other value build the same Coordinate; each call returns a new object
        // read from the area's latitude and longitude getters at that moment.
        switch (i) {
            case 0:
                Area.Companion companion = Area.Companion;
                return new Coordinate(area.getLatitude$connected_vehicle_release(), area.getLongitude$connected_vehicle_release());
            default:
                Area.Companion companion2 = Area.Companion;
                return new Coordinate(area.getLatitude$connected_vehicle_release(), area.getLongitude$connected_vehicle_release());
        }
    }
}
