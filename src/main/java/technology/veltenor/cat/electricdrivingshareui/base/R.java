package technology.veltenor.cat.electricdrivingshareui.base;

public final class R {
}
