package technology.veltenor.cat.lccutility;

public final class R {
}
