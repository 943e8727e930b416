package technology.veltenor.cat.koin;

public final class R {
}
