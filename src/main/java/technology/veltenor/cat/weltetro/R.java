package technology.veltenor.cat.weltetro;

public final class R {
}
