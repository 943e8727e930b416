package technology.veltenor.cat.network;

public final class R {
}
