/*
 * Builds a map Coordinate from the latitude and longitude of a valet-alert Position captured at
 * construction, deferring the copy until invoke is called. Each call creates a new Coordinate from
 * the same held Position, whatever the selector is.
 */
package app.alerts.mapping;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.pellebex.alerts.Coordinate;
import technology.veltenor.cat.pellebex.alerts.valetalert.Position;

public final class PositionToCoordinate implements Function0 {
    // Both selector values produce the same mapping.
    public final int selector;
    public final Position $position;

    public PositionToCoordinate(Position position, int selector) {
        this.selector = selector;
        $position = position;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    Position position = this.$position;
                    return new Coordinate(position.lat, position.lon);
                }
            default:
                {
                    Position position = this.$position;
                    return new Coordinate(position.lat, position.lon);
                }
        }
    }
}
