package technology.veltenor.cat.geokit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import technology.veltenor.cat.utility.measurement.DistanceMeasurement;
import technology.veltenor.cat.utility.measurement.DistanceUnit;

public class GeoUtility {
    public static float getDistanceBetween(@NonNull Coordinate coordinate1, @NonNull Coordinate coordinate2) {
        float[] results = new float[1];
        android.location.Location.distanceBetween(coordinate1.getLatitude(), coordinate1.getLongitude(), coordinate2.getLatitude(), coordinate2.getLongitude(), results);
        return results[0];
    }

    /**
     * Get the center between two longitudes and keep the wrap around in mind.
     *
     * @param currentLng   First longitude
     * @param newLongitude Second longitude
     * @return The mean of both longitudes, shifted by 180 degrees if the first longitude is greater than the second.
     */
    static public double getLngCenter(double currentLng, double newLongitude) {
        double center = (currentLng + newLongitude) / 2;
        // A larger first longitude is read as a span across the ±180 meridian. Example: 170 and
        // -170 average to 0, which shifts to -180.
        return currentLng > newLongitude ? shiftLongitudeBy180(center) : center;
    }

    /**
     * Get the center between two longitudes and keep the wrap around in mind.
     *
     * @param minLng       Current min longitude
     * @param newLongitude Other longitude
     * @return Either the mean of both longitudes or the mean shifted by 180 degrees, whichever is closer to minLng.
     */
    public static double getMinLngCenter(double minLng, double newLongitude) {
        double centerOne = (newLongitude + minLng) / 2;
        double centerTwo = shiftLongitudeBy180(centerOne);
        // Strictly less, so on a tie the shifted center wins. Example: minLng 170 and new -170
        // give centerOne 0 (170 away) and centerTwo -180 (10 away), so -180 is returned.
        if (getMinLngDistance(centerOne, minLng) < getMinLngDistance(centerTwo, minLng)) {
            return centerOne;
        }
        return centerTwo;
    }

    /**
     * Shifts the longitude by 180 degrees.
     *
     * @param shiftLongitude Longitude to shift.
     * @return The longitude on the opposite side of the globe.
     */
    public static double shiftLongitudeBy180(double shiftLongitude) {
        // Adding 360 before the remainder keeps Java's % non-negative for inputs from -360 up, so
        // the result lies in [-180, 180). Example: 10 gives -170 and -10 gives 170.
        return ((shiftLongitude + 360) % 360) - 180;
    }

    public static double getMinLngDistance(double centerLng, double minLng) {
        double distance = Math.abs(centerLng - minLng);
        // Shortest way around the circle, in [0, 180] for differences up to 360. Example: 170 and
        // -170 differ by 340, so 20 is returned.
        return Math.min(distance, 360 - distance);
    }

    /**
     * Get the center coordinate of two coordinates respecting the longitude bound limits.
     * <p>
     * Middle point will be one of the two possible locations which is closest to the longitude of coordinate1.
     *
     * @param coordinate1 First coordinate.
     * @param coordinate2 Second coordinate.
     * @return Coordinate which is between coordinate1 and coordinate2.
     */
    @NonNull
    public static Coordinate getMinLngCenter(@NonNull Coordinate coordinate1, @NonNull Coordinate coordinate2) {
        // Latitude does not wrap, so a plain mean is enough. Only longitude needs the wrap
        // handling.
        double centerLatitude = (coordinate1.getLatitude() + coordinate2.getLatitude()) / 2;
        double centerLongitude = getMinLngCenter(coordinate1.getLongitude(), coordinate2.getLongitude());
        return new Coordinate(centerLatitude, centerLongitude);
    }


    /**
     * Get the center coordinate of the given coordinates by averaging their positions on the unit sphere.
     *
     * @param coordinates Coordinates to calculate a centered location.
     * @return Center location of the given coordinates, or null if the list is empty.
     */
    @Nullable
    public static Coordinate getCenter(@NonNull List<Coordinate> coordinates) {
        if (coordinates.isEmpty()) {
            return null;
        }

        // A single coordinate is returned as the same instance, without the trigonometric round
        // trip.
        if (coordinates.size() == 1) {
            return coordinates.get(0);
        }

        double x = 0;
        double y = 0;
        double z = 0;

        for (Coordinate coordinate : coordinates) {
            // Each point becomes a unit vector, so averaging is not disturbed by the longitude
            // wrap at ±180.
            double latitude = coordinate.getLatitude() * Math.PI / 180;
            double longitude = coordinate.getLongitude() * Math.PI / 180;

            x += Math.cos(latitude) * Math.cos(longitude);
            y += Math.cos(latitude) * Math.sin(longitude);
            z += Math.sin(latitude);
        }

        int total = coordinates.size();

        x = x / total;
        y = y / total;
        z = z / total;

        // atan2 keeps latitude within [-90, 90] and longitude within [-180, 180]. If the unit
        // vectors cancel, for example two antipodal points, x, y and z are near zero and the
        // result has no meaningful direction.
        return new Coordinate(Math.atan2(z, Math.sqrt(x * x + y * y)) * 180 / Math.PI, Math.atan2(y, x) * 180 / Math.PI);
    }

    /**
     * Splits a decimal degree value into degrees, minutes and seconds.
     *
     * @param value degree in decimal number.
     * @return Array of degrees, minutes and seconds multiplied by 1000
     */
    @NonNull
    static public int[] convertToDms(double value) {
        int[] ret = new int[3];
        // The sign is dropped here. Callers carry the hemisphere separately via getExifLatitudeRef
        // or getExifLongitudeRef.
        double _val = Math.abs(value);

        // degrees
        ret[0] = (int) _val;

        // minutes
        ret[1] = (int) ((_val * 60) % 60);

        // seconds multiplied by 1000
        ret[2] = (int) Math.round((((_val * 3600) % 60) * 1000));

        // Example: 10.5 gives {10, 30, 0}. Seconds are stored as thousandths, so 15.6" is kept as
        // 15600.
        return ret;
    }

    @NonNull
    static public double[] convertToDms(@NonNull String gpsTag) {
        // Expects three EXIF rationals such as "10/1,30/1,15000/1000", which gives {10.0, 30.0,
        // 15.0}. Fewer parts throw ArrayIndexOutOfBoundsException, and non-numbers throw
        // NumberFormatException.
        String[] split = gpsTag.trim().split(",");

        String[] s1 = split[0].split("/");
        double v1 = Double.valueOf(s1[0]) / Double.valueOf(s1[1]);

        String[] s2 = split[1].split("/");
        double v2 = Double.valueOf(s2[0]) / Double.valueOf(s2[1]);

        String[] s3 = split[2].split("/");
        double v3 = Double.valueOf(s3[0]) / Double.valueOf(s3[1]);

        double[] ret = {v1, v2, v3};

        return ret;
    }

    static public double convertToDegrees(@NonNull String gpsTag, @NonNull String gpsTagReference) {
        double[] vals = convertToDms(gpsTag);
        // Example: {10, 30, 15} gives 10 + 0.5 + 0.0041667 = 10.5041667.
        double value = vals[0] + vals[1] / 60 + vals[2] / 3600;
        // Only N, S, E and W are accepted, in any case. S and W make the value negative, and
        // anything else, including an empty string, throws.
        if (gpsTagReference.equalsIgnoreCase("S") || gpsTagReference.equalsIgnoreCase("W")) {
            value *= -1.0;
        } else if (!gpsTagReference.equalsIgnoreCase("N") && !gpsTagReference.equalsIgnoreCase("E")) {
            throw new IllegalArgumentException("gpsTagReference is no valid GPSLatitudeRef. value is " + gpsTagReference);
        }

        return value;
    }

    @NonNull
    public static Coordinate getEastCoordinate(@NonNull Coordinate coordinate, @NonNull DistanceMeasurement distance) {
        // Bearings are in degrees clockwise from north: 0 N, 90 E, 180 S, 270 W, with the
        // diagonals in between.
        return getCoordinateWithBearingAndDistance(coordinate, 90, distance);
    }

    @NonNull
    public static Coordinate getNorthCoordinate(@NonNull Coordinate coordinate, @NonNull DistanceMeasurement distance) {
        return getCoordinateWithBearingAndDistance(coordinate, 0, distance);
    }


    @NonNull
    public static Coordinate getNortheastCoordinate(@NonNull Coordinate coordinate, @NonNull DistanceMeasurement distance) {
        return getCoordinateWithBearingAndDistance(coordinate, 45, distance);
    }


    @NonNull
    public static Coordinate getNorthwestCoordinate(@NonNull Coordinate coordinate, @NonNull DistanceMeasurement distance) {
        return getCoordinateWithBearingAndDistance(coordinate, 315, distance);
    }

    @NonNull
    public static Coordinate getSouthCoordinate(@NonNull Coordinate coordinate, @NonNull DistanceMeasurement distance) {
        return getCoordinateWithBearingAndDistance(coordinate, 180, distance);
    }


    @NonNull
    public static Coordinate getSoutheastCoordinate(@NonNull Coordinate coordinate, @NonNull DistanceMeasurement distance) {
        return getCoordinateWithBearingAndDistance(coordinate, 135, distance);
    }


    @NonNull
    public static Coordinate getSouthwestCoordinate(@NonNull Coordinate coordinate, @NonNull DistanceMeasurement distance) {
        return getCoordinateWithBearingAndDistance(coordinate, 225, distance);
    }


    @NonNull
    public static Coordinate getWestCoordinate(@NonNull Coordinate coordinate, @NonNull DistanceMeasurement distance) {
        return getCoordinateWithBearingAndDistance(coordinate, 270, distance);
    }


    /**
     * Calculate new coordinates from a start coordinates by giving a bearing and distance
     *
     * @param startCoordinateLocation Start coordinates to calculate new coordinates.
     * @param bearing                 Bearing to calculate new coordinates to one specific direction.
     * @param distanceMeasurement     Distance measurement between the new and the start coordinate.
     * @return New coordinate calculated by bearing and distance from start coordinate.
     */
    @NonNull
    public static Coordinate getCoordinateWithBearingAndDistance(@NonNull Coordinate startCoordinateLocation, double bearing, @NonNull DistanceMeasurement distanceMeasurement) {
        // Earth radius in meters. Dividing the distance by it gives the angular distance in
        // radians, e.g. 1000 m is about 1.57e-4 rad.
        double radiusOfEarth = 6372797.6d;
        double meters = distanceMeasurement.getValue(DistanceUnit.METER);
        double distanceMeter = meters / radiusOfEarth;
        double bearingInRadian = Math.toRadians(bearing);

        double startLatitudeInRadian = Math.toRadians(startCoordinateLocation.getLatitude());
        double startLongitudeInRadian = Math.toRadians(startCoordinateLocation.getLongitude());

        // Great-circle destination on a sphere, with the bearing measured clockwise from north.
        double newLatitudeInRadian = Math.asin(Math.sin(startLatitudeInRadian) * Math.cos(distanceMeter) + Math.cos(startLatitudeInRadian) * Math.sin(distanceMeter) * Math.cos(bearingInRadian));

        double newLongitudeInRadian = startLongitudeInRadian + Math.atan2(Math.sin(bearingInRadian) * Math.sin(distanceMeter) * Math.cos(startLatitudeInRadian), Math.cos(distanceMeter) - (Math.sin(startLatitudeInRadian) * Math.sin(newLatitudeInRadian)));
        // The longitude is not normalized, so starting near ±180 can give a value outside [-180,
        // 180].
        return new Coordinate(Math.toDegrees(newLatitudeInRadian), Math.toDegrees(newLongitudeInRadian));
    }

    @NonNull
    public static String convertToExifFormat(double value) {
        int[] dms = convertToDms(value);

        // Example: 10.5 gives "10/1,30/1,0/1000". The denominator of 1000 matches the thousandths
        // from convertToDms. A negative value loses its sign, so the reference must be written
        // separately.
        return dms[0] + "/1," + dms[1] + "/1," + dms[2] + "/1000";
    }

    @NonNull
    public static String getExifLatitudeRef(double latitude) {
        // Zero counts as the northern hemisphere; the same holds for E in the longitude version.
        return latitude >= 0 ? "N" : "S";
    }

    @NonNull
    public static String getExifLongitudeRef(double longitude) {
        return longitude >= 0 ? "E" : "W";
    }

    /**
     * Generate DMS representation of latitude and longitude of given coordinate. Decimal numbers will be converted to degrees.
     * <p>
     * Ex: 10.5, 20.25 -> 10° 30' 0" N, 20° 15' 0" E
     * </p>
     *
     * @param coordinate coordinate
     * @return DMS representation, if coordinate is not null
     */
    @Nullable
    public static String coordinateToDmsString(@Nullable Coordinate coordinate) {
        return coordinateToDmsStringWithSeparator(coordinate, ", ");
    }

    /**
     * Generate DMS representation of latitude and longitude of given coordinate. Decimal numbers will be converted to degrees.
     * <p>
     * Ex: 10.5, 20.25
     * 10° 30' 0" N
     * 20° 15' 0" E
     * </p>
     *
     * @param coordinate coordinate
     * @return DMS representation in two lines, if coordinate is not null
     */
    @Nullable
    public static String coordinateToDmsStringInTwoLines(@Nullable Coordinate coordinate) {
        return coordinateToDmsStringWithSeparator(coordinate, System.lineSeparator());
    }

    /**
     * Generate DMS representation of latitude and longitude of given coordinate. Decimal numbers will be converted to degrees.
     * <p>
     * Ex: 10.5, 20.25
     * 10° 30' 0" N
     * 20° 15' 0" E
     * </p>
     *
     * @param coordinate coordinate
     * @param separator  separator between latitude and longitude
     * @return DMS representation, if coordinate is not null
     */
    @Nullable
    public static String coordinateToDmsStringWithSeparator(@Nullable Coordinate coordinate, @NonNull String separator) {
        // A null coordinate yields null rather than an empty string.
        if (coordinate != null) {
            int[] latitudeDms = convertToDms(coordinate.getLatitude());
            int[] longitudeDms = convertToDms(coordinate.getLongitude());
            String latitudeRef = getExifLatitudeRef(coordinate.getLatitude());
            String longitudeRef = getExifLongitudeRef(coordinate.getLongitude());

            // Seconds are turned back from thousandths and then rounded to whole seconds, so 15.6"
            // shows as 16".
            double latitudeSeconds = latitudeDms[2] / 1000.0;
            double longitudeSeconds = longitudeDms[2] / 1000.0;

            return latitudeDms[0] + "°" + latitudeDms[1] + "' " + Math.round(latitudeSeconds) + "\" " + latitudeRef + separator + longitudeDms[0]
                    + "°" + longitudeDms[1] + "' " + Math.round(longitudeSeconds) + "\" " + longitudeRef;
        }
        return null;
    }
}
