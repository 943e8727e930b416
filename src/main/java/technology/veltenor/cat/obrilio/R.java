package technology.veltenor.cat.obrilio;

public final class R {
}
