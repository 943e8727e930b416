package technology.veltenor.cat.mvvm;

public final class R {
}
