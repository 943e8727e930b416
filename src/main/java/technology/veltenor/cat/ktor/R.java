package technology.veltenor.cat.ktor;

public final class R {
}
