/*
 * Declares a single accessor that returns geometry type names as a string array.
 */
package app.geo.model;

public interface GeometryTypeProvider {
    String[] getGeometryType();
}
