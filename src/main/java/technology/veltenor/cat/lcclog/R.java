package technology.veltenor.cat.lcclog;

public final class R {
}
