package technology.veltenor.cat.googleplacesgeocoder;

/**
 * R resource file
 */
public final class R {
}
