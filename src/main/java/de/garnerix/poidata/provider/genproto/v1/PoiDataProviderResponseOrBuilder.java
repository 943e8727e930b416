package de.garnerix.poidata.provider.genproto.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Shared by the message and its Builder; getExpiresAt returns the default Timestamp when unset, so
 * check hasExpiresAt.
 */
public interface PoiDataProviderResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the expiresAt field is set.
     */
    boolean hasExpiresAt();

    /**
     * @return The expiresAt.
     */
    Timestamp getExpiresAt();

    /**
     * @return The json.
     */
    String getJson();

    /**
     * @return The bytes for json.
     */
    ByteString
    getJsonBytes();
}
