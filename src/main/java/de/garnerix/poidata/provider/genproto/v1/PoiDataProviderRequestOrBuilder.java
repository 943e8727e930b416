package de.garnerix.poidata.provider.genproto.v1;

/**
 * Read-only view shared by the message and its Builder, so callers can accept either. getDetail
 * returns UNRECOGNIZED for numbers the enum lacks, while getDetailValue keeps the raw wire number;
 * the Bytes getters re-encode the string as UTF-8 on each call.
 */
public interface PoiDataProviderRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
    getIdBytes();

    /**
     * <code>string provider = 2;</code>
     * @return The provider.
     */
    String getProvider();
    /**
     * <code>string provider = 2;</code>
     * @return The bytes for provider.
     */
    com.google.protobuf.ByteString
    getProviderBytes();

    /**
     * <code>string language = 3;</code>
     * @return The language.
     */
    String getLanguage();
    /**
     * <code>string language = 3;</code>
     * @return The bytes for language.
     */
    com.google.protobuf.ByteString
    getLanguageBytes();

    /**
     * <code>DetailLevel detail = 4;</code>
     * @return The enum numeric value on the wire for detail.
     */
    int getDetailValue();
    /**
     * <code>DetailLevel detail = 4;</code>
     * @return The detail.
     */
    DetailLevel getDetail();

    /**
     * <code>string oem = 5;</code>
     * @return The oem.
     */
    String getOem();
    /**
     * <code>string oem = 5;</code>
     * @return The bytes for oem.
     */
    com.google.protobuf.ByteString
    getOemBytes();
}
