package de.garnerix.poidata.provider.genproto.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class PoiDataProviderRequest extends
        com.google.protobuf.GeneratedMessageLite<
                PoiDataProviderRequest, PoiDataProviderRequest.Builder> implements
        PoiDataProviderRequestOrBuilder {
    private PoiDataProviderRequest() {
        id_ = "";
        provider_ = "";
        language_ = "";
        oem_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }

    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();

    }

    public static final int PROVIDER_FIELD_NUMBER = 2;
    private String provider_;

    /**
     * <code>string provider = 2;</code>
     * @return The provider.
     */
    @Override
    public String getProvider() {
        return provider_;
    }

    /**
     * <code>string provider = 2;</code>
     * @return The bytes for provider.
     */
    @Override
    public com.google.protobuf.ByteString
    getProviderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(provider_);
    }
    /**
     * <code>string provider = 2;</code>
     * @param value The provider to set.
     */
    private void setProvider(
            String value) {
        value.getClass();

        provider_ = value;
    }
    /**
     * <code>string provider = 2;</code>
     */
    private void clearProvider() {

        provider_ = getDefaultInstance().getProvider();
    }
    /**
     * <code>string provider = 2;</code>
     * @param value The bytes for provider to set.
     */
    private void setProviderBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        provider_ = value.toStringUtf8();

    }

    public static final int LANGUAGE_FIELD_NUMBER = 3;
    private String language_;

    /**
     * <code>string language = 3;</code>
     * @return The language.
     */
    @Override
    public String getLanguage() {
        return language_;
    }

    /**
     * <code>string language = 3;</code>
     * @return The bytes for language.
     */
    @Override
    public com.google.protobuf.ByteString
    getLanguageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>string language = 3;</code>
     * @param value The language to set.
     */
    private void setLanguage(
            String value) {
        value.getClass();

        language_ = value;
    }
    /**
     * <code>string language = 3;</code>
     */
    private void clearLanguage() {

        language_ = getDefaultInstance().getLanguage();
    }
    /**
     * <code>string language = 3;</code>
     * @param value The bytes for language to set.
     */
    private void setLanguageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        language_ = value.toStringUtf8();

    }

    public static final int DETAIL_FIELD_NUMBER = 4;
    private int detail_;
    /**
     * <code>DetailLevel detail = 4;</code>
     * @return The enum numeric value on the wire for detail.
     */
    @Override
    public int getDetailValue() {
        return detail_;
    }
    /**
     * <code>DetailLevel detail = 4;</code>
     * @return The detail.
     */
    @Override
    public DetailLevel getDetail() {
        DetailLevel result = DetailLevel.forNumber(detail_);
        return result == null ? DetailLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>DetailLevel detail = 4;</code>
     * @param value The enum numeric value on the wire for detail to set.
     */
    private void setDetailValue(int value) {
        detail_ = value;
    }
    /**
     * <code>DetailLevel detail = 4;</code>
     * @param value The detail to set.
     */
    private void setDetail(DetailLevel value) {
        detail_ = value.getNumber();

    }
    /**
     * <code>DetailLevel detail = 4;</code>
     */
    private void clearDetail() {

        detail_ = 0;
    }

    public static final int OEM_FIELD_NUMBER = 5;
    private String oem_;

    /**
     * <code>string oem = 5;</code>
     * @return The oem.
     */
    @Override
    public String getOem() {
        return oem_;
    }

    /**
     * <code>string oem = 5;</code>
     * @return The bytes for oem.
     */
    @Override
    public com.google.protobuf.ByteString
    getOemBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(oem_);
    }
    /**
     * <code>string oem = 5;</code>
     * @param value The oem to set.
     */
    private void setOem(
            String value) {
        value.getClass();

        oem_ = value;
    }
    /**
     * <code>string oem = 5;</code>
     */
    private void clearOem() {

        oem_ = getDefaultInstance().getOem();
    }
    /**
     * <code>string oem = 5;</code>
     * @param value The bytes for oem to set.
     */
    private void setOemBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        oem_ = value.toStringUtf8();

    }

    public static PoiDataProviderRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoiDataProviderRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoiDataProviderRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoiDataProviderRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoiDataProviderRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoiDataProviderRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoiDataProviderRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PoiDataProviderRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoiDataProviderRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PoiDataProviderRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoiDataProviderRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PoiDataProviderRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PoiDataProviderRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PoiDataProviderRequest, Builder> implements
            PoiDataProviderRequestOrBuilder {
        // Construct using PoiDataProviderRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>string provider = 2;</code>
         * @return The provider.
         */
        @Override
        public String getProvider() {
            return instance.getProvider();
        }
        /**
         * <code>string provider = 2;</code>
         * @return The bytes for provider.
         */
        @Override
        public com.google.protobuf.ByteString
        getProviderBytes() {
            return instance.getProviderBytes();
        }
        /**
         * <code>string provider = 2;</code>
         * @param value The provider to set.
         * @return This builder for chaining.
         */
        public Builder setProvider(
                String value) {
            copyOnWrite();
            instance.setProvider(value);
            return this;
        }
        /**
         * <code>string provider = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearProvider() {
            copyOnWrite();
            instance.clearProvider();
            return this;
        }
        /**
         * <code>string provider = 2;</code>
         * @param value The bytes for provider to set.
         * @return This builder for chaining.
         */
        public Builder setProviderBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProviderBytes(value);
            return this;
        }

        /**
         * <code>string language = 3;</code>
         * @return The language.
         */
        @Override
        public String getLanguage() {
            return instance.getLanguage();
        }
        /**
         * <code>string language = 3;</code>
         * @return The bytes for language.
         */
        @Override
        public com.google.protobuf.ByteString
        getLanguageBytes() {
            return instance.getLanguageBytes();
        }
        /**
         * <code>string language = 3;</code>
         * @param value The language to set.
         * @return This builder for chaining.
         */
        public Builder setLanguage(
                String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }
        /**
         * <code>string language = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearLanguage() {
            copyOnWrite();
            instance.clearLanguage();
            return this;
        }
        /**
         * <code>string language = 3;</code>
         * @param value The bytes for language to set.
         * @return This builder for chaining.
         */
        public Builder setLanguageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLanguageBytes(value);
            return this;
        }

        /**
         * <code>DetailLevel detail = 4;</code>
         * @return The enum numeric value on the wire for detail.
         */
        @Override
        public int getDetailValue() {
            return instance.getDetailValue();
        }
        /**
         * <code>DetailLevel detail = 4;</code>
         * @param value The enum numeric value on the wire for detail to set.
         * @return This builder for chaining.
         */
        public Builder setDetailValue(int value) {
            copyOnWrite();
            instance.setDetailValue(value);
            return this;
        }
        /**
         * <code>DetailLevel detail = 4;</code>
         * @return The detail.
         */
        @Override
        public DetailLevel getDetail() {
            return instance.getDetail();
        }
        /**
         * <code>DetailLevel detail = 4;</code>
         * @param value The detail to set.
         * @return This builder for chaining.
         */
        public Builder setDetail(DetailLevel value) {
            copyOnWrite();
            instance.setDetail(value);
            return this;
        }
        /**
         * <code>DetailLevel detail = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDetail() {
            copyOnWrite();
            instance.clearDetail();
            return this;
        }

        /**
         * <code>string oem = 5;</code>
         * @return The oem.
         */
        @Override
        public String getOem() {
            return instance.getOem();
        }
        /**
         * <code>string oem = 5;</code>
         * @return The bytes for oem.
         */
        @Override
        public com.google.protobuf.ByteString
        getOemBytes() {
            return instance.getOemBytes();
        }
        /**
         * <code>string oem = 5;</code>
         * @param value The oem to set.
         * @return This builder for chaining.
         */
        public Builder setOem(
                String value) {
            copyOnWrite();
            instance.setOem(value);
            return this;
        }
        /**
         * <code>string oem = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearOem() {
            copyOnWrite();
            instance.clearOem();
            return this;
        }
        /**
         * <code>string oem = 5;</code>
         * @param value The bytes for oem to set.
         * @return This builder for chaining.
         */
        public Builder setOemBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOemBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PoiDataProviderRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "provider_",
                        "language_",
                        "detail_",
                        "oem_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\f\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PoiDataProviderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PoiDataProviderRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PoiDataProviderRequest>(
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
        throw null;
    }


    private static final PoiDataProviderRequest DEFAULT_INSTANCE;
    static {
        PoiDataProviderRequest defaultInstance = new PoiDataProviderRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PoiDataProviderRequest.class, defaultInstance);
    }

    public static PoiDataProviderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PoiDataProviderRequest> PARSER;


    public static com.google.protobuf.Parser<PoiDataProviderRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
