package technology.veltenor.cat.rcc.common.ui;

public final class R {
}
