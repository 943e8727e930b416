package technology.veltenor.cat.rccutility;

public final class R {
}
