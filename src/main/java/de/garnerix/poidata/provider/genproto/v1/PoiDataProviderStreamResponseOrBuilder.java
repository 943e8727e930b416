package de.garnerix.poidata.provider.genproto.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both the message and its Builder, so either can be passed where
 * only field reads are needed.
 */
public interface PoiDataProviderStreamResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();

    /**
     * <code>string provider = 2;</code>
     *
     * @return The provider.
     */
    String getProvider();
    /**
     * <code>string provider = 2;</code>
     *
     * @return The bytes for provider.
     */
    ByteString
        getProviderBytes();

    /**
     * <code>PoiDataProviderResponse response = 3;</code>
     *
     * @return Whether the response field is set.
     */
    boolean hasResponse();
    /**
     * <code>PoiDataProviderResponse response = 3;</code>
     *
     * @return The response.
     */
    PoiDataProviderResponse getResponse();

    /**
     * <code>string error = 4;</code>
     *
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * <code>string error = 4;</code>
     *
     * @return The error.
     */
    String getError();
    /**
     * <code>string error = 4;</code>
     *
     * @return The bytes for error.
     */
    ByteString
        getErrorBytes();

    /**
     * Response and error share one slot, so setting one replaces the other. This reports which is
     * held, or RESULT_NOT_SET when neither is.
     */
    PoiDataProviderStreamResponse.ResultCase getResultCase();
}
