package technology.veltenor.cat.navigation.routing.data;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "technology.veltenor.cat.navigation.routing.data";
}
