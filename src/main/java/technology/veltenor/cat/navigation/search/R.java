package technology.veltenor.cat.navigation.search;

public final class R {
}
