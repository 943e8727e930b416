/*
 * Builds log text for an HTTP request or its response only when invoked, and the constructor that
 * ran chooses which. The (request, label) constructor gives a response heading with the UUID,
 * method and URL. The (label, request) constructor gives a request heading followed by the request
 * rendered as a curl command.
 */
package app.http.logging;

import android.net.Uri;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import formatting.MessageFormatter;

import technology.veltenor.cat.httpclient.HttpClientKt;
import technology.veltenor.cat.httpclient.HttpRequest;
import technology.veltenor.cat.httpclient.HttpRequestKt;

public final class RequestLogMessage implements Function0 {
    public final int mode;
    public final String label;
    public final HttpRequest request;

    /**
     * The argument order alone decides the mode: label first gives the request text.
     */
    public RequestLogMessage(String label, HttpRequest request) {
        this.mode = 1;
        this.label = label;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String label = this.label;
        HttpRequest httpRequest = this.request;
        switch (this.mode) {
            case 0:
                UUID uuid = httpRequest.getUuid();
                String systemLineSeparator = System.lineSeparator();
                String rawValue = httpRequest.getMethod().getRawValue();
                Uri url = HttpRequestKt.getUrl(httpRequest);
                // The UUID ends the first line, and the method, a space and the URL make up the
                // next line.
                String details = uuid + systemLineSeparator + rawValue + " " + url;
                return MessageFormatter.concat("Response for ", label, " with UUID ", details);
            default:
                UUID uuid2 = httpRequest.getUuid();
                String systemLineSeparator2 = System.lineSeparator();
                return "Request for " + label + " with UUID " + uuid2 + systemLineSeparator2 + HttpClientKt.requestAsCurlCommand(httpRequest);
        }
    }

    public RequestLogMessage(HttpRequest request, String label) {
        this.mode = 0;
        this.request = request;
        this.label = label;
    }
}
