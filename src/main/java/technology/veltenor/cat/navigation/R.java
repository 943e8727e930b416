package technology.veltenor.cat.navigation;

public final class R {
}
