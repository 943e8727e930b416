package technology.veltenor.cat.logger;

public final class R {
}
