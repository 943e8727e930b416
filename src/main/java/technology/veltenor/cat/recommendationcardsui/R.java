package technology.veltenor.cat.recommendationcardsui;

public final class R {
}
