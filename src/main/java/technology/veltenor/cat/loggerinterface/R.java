package technology.veltenor.cat.loggerinterface;

public final class R {
}
