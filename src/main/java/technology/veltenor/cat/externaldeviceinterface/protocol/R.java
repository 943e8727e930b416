package technology.veltenor.cat.externaldeviceinterface.protocol;

public final class R {
}
