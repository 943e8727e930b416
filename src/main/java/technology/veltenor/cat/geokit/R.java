package technology.veltenor.cat.geokit;

public final class R {
}
