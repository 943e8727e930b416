package technology.veltenor.cat.persistentstore;

public final class R {
}
