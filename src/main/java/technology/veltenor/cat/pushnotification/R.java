package technology.veltenor.cat.pushnotification;

public final class R {
}
