package technology.veltenor.cat.rcc.common;

public final class R {
}
