package technology.veltenor.cat.lifestyle;

public final class R {
}
