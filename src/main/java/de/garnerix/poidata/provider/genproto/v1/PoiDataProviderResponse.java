package de.garnerix.poidata.provider.genproto.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoiDataProviderResponse extends GeneratedMessageLite<PoiDataProviderResponse, PoiDataProviderResponse.Builder> implements PoiDataProviderResponseOrBuilder {
    private PoiDataProviderResponse() {
        json_ = "";
    }

    private int bitField0_;

    public static final int EXPIRES_AT_FIELD_NUMBER = 1;
    private Timestamp expiresAt_;

    /**
     * @return Whether the expiresAt field is set.
     */
    @Override
    public boolean hasExpiresAt() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The expiresAt.
     */
    @Override
    public Timestamp getExpiresAt() {
        return expiresAt_ == null ? Timestamp.getDefaultInstance() : expiresAt_;
    }

    private void setExpiresAt(Timestamp value) {
        value.getClass();
        expiresAt_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeExpiresAt(Timestamp value) {
        value.getClass();
        if (expiresAt_ != null && expiresAt_ != Timestamp.getDefaultInstance()) {
            expiresAt_ =
                    Timestamp.newBuilder(expiresAt_).mergeFrom(value).buildPartial();
        } else {
            expiresAt_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearExpiresAt() {
        expiresAt_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int JSON_FIELD_NUMBER = 2;
    private String json_;

    /**
     * @return The json.
     */
    @Override
    public String getJson() {
        return json_;
    }

    /**
     * @return The bytes for json.
     */
    @Override
    public ByteString getJsonBytes() {
        return ByteString.copyFromUtf8(json_);
    }

    /**
     * @param value The json to set.
     */
    private void setJson(String value) {
        value.getClass();
        json_ = value;
    }

    private void clearJson() {
        json_ = getDefaultInstance().getJson();
    }

    /**
     * @param value The bytes for json to set.
     */
    private void setJsonBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        json_ = value.toStringUtf8();
    }

    public static PoiDataProviderResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PoiDataProviderResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiDataProviderResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PoiDataProviderResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiDataProviderResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PoiDataProviderResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiDataProviderResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PoiDataProviderResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoiDataProviderResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoiDataProviderResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoiDataProviderResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PoiDataProviderResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PoiDataProviderResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PoiDataProviderResponse, Builder> implements
            PoiDataProviderResponseOrBuilder {
        // Construct using de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return Whether the expiresAt field is set.
         */
        @Override
        public boolean hasExpiresAt() {
            return instance.hasExpiresAt();
        }

        /**
         * @return The expiresAt.
         */
        @Override
        public Timestamp getExpiresAt() {
            return instance.getExpiresAt();
        }

        public Builder setExpiresAt(Timestamp value) {
            copyOnWrite();
            instance.setExpiresAt(value);
            return this;
        }

        public Builder setExpiresAt(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setExpiresAt(builderForValue.build());
            return this;
        }

        public Builder mergeExpiresAt(Timestamp value) {
            copyOnWrite();
            instance.mergeExpiresAt(value);
            return this;
        }

        public Builder clearExpiresAt() {
            copyOnWrite();
            instance.clearExpiresAt();
            return this;
        }

        /**
         * @return The json.
         */
        @Override
        public String getJson() {
            return instance.getJson();
        }

        /**
         * @return The bytes for json.
         */
        @Override
        public ByteString getJsonBytes() {
            return instance.getJsonBytes();
        }

        /**
         * @param value The json to set.
         */
        public Builder setJson(
                String value) {
            copyOnWrite();
            instance.setJson(value);
            return this;
        }

        public Builder clearJson() {
            copyOnWrite();
            instance.clearJson();
            return this;
        }

        /**
         * @param value The bytes for json to set.
         */
        public Builder setJsonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setJsonBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PoiDataProviderResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "expiresAt_",
                        "json_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PoiDataProviderResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PoiDataProviderResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PoiDataProviderResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw new NullPointerException();
    }


    private static final PoiDataProviderResponse DEFAULT_INSTANCE;

    static {
        PoiDataProviderResponse defaultInstance = new PoiDataProviderResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PoiDataProviderResponse.class, defaultInstance);
    }

    public static PoiDataProviderResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PoiDataProviderResponse> PARSER;
}
