package technology.veltenor.cat.playintegrity;

public final class R {
}
