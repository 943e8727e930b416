package technology.veltenor.cat.data;

public final class R {
}
