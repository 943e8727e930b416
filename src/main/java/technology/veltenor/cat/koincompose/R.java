package technology.veltenor.cat.koincompose;

public final class R {
}
