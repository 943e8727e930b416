package technology.veltenor.cat.observing;

public final class R {
}
