package technology.veltenor.cat.navigation.sdk.vw;

public final class R {
}
