package technology.veltenor.cat.navigation.domain;

public final class R {
}
