package technology.veltenor.cat.lifestyleapi;

public final class R {
}
