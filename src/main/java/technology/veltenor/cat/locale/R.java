package technology.veltenor.cat.locale;

public final class R {
}
