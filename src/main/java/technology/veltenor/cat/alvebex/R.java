package technology.veltenor.cat.alvebex;

public final class R {
}
