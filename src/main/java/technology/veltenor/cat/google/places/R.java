package technology.veltenor.cat.google.places;

/**
 * R resource file
 */
public final class R {
}
