package technology.veltenor.cat.externaldeviceinterface;

public final class R {
}
