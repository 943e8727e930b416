package technology.veltenor.cat.keystore;

public final class R {
}
