package technology.veltenor.cat.navigation.ui.core;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String GOOGLE_PLACES_API_KEY = "YOUR_GOOGLE_PLACES_API_KEY";
    public static final String LIBRARY_PACKAGE_NAME = "technology.veltenor.cat.navigation.ui.core";
}
