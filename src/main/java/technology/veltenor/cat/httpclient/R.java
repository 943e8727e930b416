package technology.veltenor.cat.httpclient;

public final class R {
}
