/*
 * Read accessors for id, provider and status, implemented by both the response message and its
 * builder.
 */
package de.garnerix.poidata.provider.genproto.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PoiDataProviderFilterResponseOrBuilder extends MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getProvider();

    ByteString getProviderBytes();

    PoiFilterStatus getStatus();

    /**
     * Returns the raw status number, even when getStatus maps it to UNRECOGNIZED.
     */
    int getStatusValue();
}
