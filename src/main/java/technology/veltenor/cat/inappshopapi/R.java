package technology.veltenor.cat.inappshopapi;

public final class R {
}
