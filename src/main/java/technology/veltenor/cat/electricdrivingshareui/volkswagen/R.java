package technology.veltenor.cat.electricdrivingshareui.volkswagen;

public final class R {
}
