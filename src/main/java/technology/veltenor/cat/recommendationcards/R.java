package technology.veltenor.cat.recommendationcards;

public final class R {
}
