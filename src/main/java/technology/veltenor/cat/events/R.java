package technology.veltenor.cat.events;

public final class R {
}
