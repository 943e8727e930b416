package technology.veltenor.cat.httpclient.okhttp;

public final class R {
}
