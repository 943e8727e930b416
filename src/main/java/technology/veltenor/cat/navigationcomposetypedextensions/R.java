package technology.veltenor.cat.navigationcomposetypedextensions;

public final class R {
}
