/*
 * An immutable trip summary filled by a single constructor call. Only index is mutable, and the
 * constructor does not set it, so it stays 0 until assigned. Both lists are stored as given and
 * have no type parameters.
 */
package app.model.trip;

import java.util.List;

public final class TripSummary {

    public final String title;
    public final String subtitle;
    public final int distance;

    public final List waypoints;
    public final int count;

    public final List tags;
    public final boolean shared;
    public final boolean active;
    public int index;

    public TripSummary(String title, String subtitle, int distance, List waypoints, int count, List tags, boolean shared, boolean active) {
        this.title = title;
        this.subtitle = subtitle;
        this.distance = distance;
        this.waypoints = waypoints;
        this.count = count;
        this.tags = tags;
        this.shared = shared;
        this.active = active;
    }
}
