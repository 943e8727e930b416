package technology.veltenor.cat.lifestyleui;

public final class R {
}
