package technology.veltenor.cat.libbarcode;

public final class R {
}
