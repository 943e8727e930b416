package de.garnerix.poidata.provider.genproto.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings("ProtoMessageVisibilityCheck")
public final class PoiDataProviderStreamResponse extends
        GeneratedMessageLite<PoiDataProviderStreamResponse,
                             PoiDataProviderStreamResponse.Builder> implements
        PoiDataProviderStreamResponseOrBuilder {
    private PoiDataProviderStreamResponse() {}

    public enum ResultCase {
        RESPONSE(3),
        ERROR(4),
        RESULT_NOT_SET(0);
        private final int value;

        private ResultCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ResultCase valueOf(int value) {
            return forNumber(value);
        }

        public static ResultCase forNumber(int value) {
            switch (value) {
                case 3: return RESPONSE;
                case 4: return ERROR;
                case 0: return RESULT_NOT_SET;
                default: return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    };

    private int resultCase_ = 0;
    private Object result_;

    public ResultCase getResultCase() {
        return ResultCase.forNumber(resultCase_);
    }

    private void clearResult() {
        resultCase_ = 0;
        result_ = null;
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     *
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
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int PROVIDER_FIELD_NUMBER = 2;
    private String provider_ = "";
    /**
     * <code>string provider = 2;</code>
     *
     * @return The provider.
     */
    @Override
    public String getProvider() {
        return provider_;
    }
    /**
     * <code>string provider = 2;</code>
     *
     * @return The bytes for provider.
     */
    @Override
    public ByteString getProviderBytes() {
        return ByteString.copyFromUtf8(provider_);
    }
    /**
     * <code>string provider = 2;</code>
     *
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
     *
     * @param value The bytes for provider to set.
     */
    private void setProviderBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        provider_ = value.toStringUtf8();

    }

    public static final int RESPONSE_FIELD_NUMBER = 3;
    /**
     * <code>PoiDataProviderResponse response = 3;</code>
     *
     * @return Whether the response field is set.
     */
    @Override
    public boolean hasResponse() {
        return resultCase_ == 3;
    }
    /**
     * <code>PoiDataProviderResponse response = 3;</code>
     *
     * @return The response.
     */
    @Override
    public PoiDataProviderResponse getResponse() {
        if (resultCase_ == 3) {
            return (PoiDataProviderResponse) result_;
        }
        return PoiDataProviderResponse.getDefaultInstance();
    }
    /**
     * <code>PoiDataProviderResponse response = 3;</code>
     *
     * @param value The response to set.
     */
    private void setResponse(PoiDataProviderResponse value) {
        value.getClass();
      result_ = value;
        resultCase_ = 3;
    }
    /**
     * <code>PoiDataProviderResponse response = 3;</code>
     */
    private void mergeResponse(PoiDataProviderResponse value) {
        value.getClass();
        if (resultCase_ == 3 &&
                result_ != PoiDataProviderResponse.getDefaultInstance()) {
          result_ = PoiDataProviderResponse.newBuilder((PoiDataProviderResponse) result_)
                .mergeFrom(value).buildPartial();
        } else {
          result_ = value;
        }
        resultCase_ = 3;
    }
    /**
     * <code>PoiDataProviderResponse response = 3;</code>
     */
    private void clearResponse() {
        if (resultCase_ == 3) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    public static final int ERROR_FIELD_NUMBER = 4;
    /**
     * <code>string error = 4;</code>
     *
     * @return Whether the error field is set.
     */
    @Override
    public boolean hasError() {
        return resultCase_ == 4;
    }
    /**
     * <code>string error = 4;</code>
     *
     * @return The error.
     */
    @Override
    public String getError() {
        String ref = "";
        if (resultCase_ == 4) {
            ref = (String) result_;
        }
        return ref;
    }
    /**
     * <code>string error = 4;</code>
     *
     * @return The bytes for error.
     */
    @Override
    public ByteString
            getErrorBytes() {
        String ref = "";
        if (resultCase_ == 4) {
            ref = (String) result_;
        }
        return ByteString.copyFromUtf8(ref);
    }
    /**
     * <code>string error = 4;</code>
     *
     * @param value The error to set.
     */
    private void setError(
            String value) {
        value.getClass();
      resultCase_ = 4;
      result_ = value;
    }
    /**
     * <code>string error = 4;</code>
     */
    private void clearError() {
        if (resultCase_ == 4) {
            resultCase_ = 0;
            result_ = null;
        }
    }
    /**
     * <code>string error = 4;</code>
     *
     * @param value The bytes for error to set.
     */
    private void setErrorBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        result_ = value.toStringUtf8();
        resultCase_ = 4;
    }

    public static PoiDataProviderStreamResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoiDataProviderStreamResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoiDataProviderStreamResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoiDataProviderStreamResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoiDataProviderStreamResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PoiDataProviderStreamResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PoiDataProviderStreamResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PoiDataProviderStreamResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoiDataProviderStreamResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PoiDataProviderStreamResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PoiDataProviderStreamResponse parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PoiDataProviderStreamResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PoiDataProviderStreamResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                PoiDataProviderStreamResponse, Builder> implements
            PoiDataProviderStreamResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);

            return this;
        }
        /**
         * <code>string id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();

            return this;
        }
        /**
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);

            return this;
        }

        /**
         * <code>string provider = 2;</code>
         *
         * @return The provider.
         */
        @Override
        public String getProvider() {
            return instance.getProvider();
        }
        /**
         * <code>string provider = 2;</code>
         *
         * @return The bytes for provider.
         */
        @Override
        public ByteString getProviderBytes() {
            return instance.getProviderBytes();
        }
        /**
         * <code>string provider = 2;</code>
         *
         * @param value The provider to set.
         */
        public Builder setProvider(
                String value) {
            copyOnWrite();
            instance.setProvider(value);

            return this;
        }
        /**
         * <code>string provider = 2;</code>
         */
        public Builder clearProvider() {
            copyOnWrite();
            instance.clearProvider();

            return this;
        }
        /**
         * <code>string provider = 2;</code>
         *
         * @param value The bytes for provider to set.
         */
        public Builder setProviderBytes(
                ByteString value) {
            copyOnWrite();
            instance.setProviderBytes(value);

            return this;
        }

        /**
         * <code>PoiDataProviderResponse response = 3;</code>
         *
         * @return Whether the response field is set.
         */
        @Override
        public boolean hasResponse() {
            return instance.hasResponse();
        }
        /**
         * <code>PoiDataProviderResponse response = 3;</code>
         *
         * @return The response.
         */
        @Override
        public PoiDataProviderResponse getResponse() {
            return instance.getResponse();
        }
        /**
         * <code>PoiDataProviderResponse response = 3;</code>
         *
         * @param value The response to set.
         */
        public Builder setResponse(PoiDataProviderResponse value) {
            copyOnWrite();
            instance.setResponse(value);
            return this;
        }
        /**
         * <code>PoiDataProviderResponse response = 3;</code>
         */
        public Builder setResponse(
            PoiDataProviderResponse.Builder builderForValue) {
            copyOnWrite();
            instance.setResponse(builderForValue.build());
            return this;
        }
        /**
         * <code>PoiDataProviderResponse response = 3;</code>
         */
        public Builder mergeResponse(PoiDataProviderResponse value) {
            copyOnWrite();
            instance.mergeResponse(value);
            return this;
        }
        /**
         * <code>PoiDataProviderResponse response = 3;</code>
         */
        public Builder clearResponse() {
            copyOnWrite();
            instance.clearResponse();
            return this;
        }


        /**
         * <code>string error = 4;</code>
         *
         * @return Whether the error field is set.
         */
        @Override
        public boolean hasError() {
            return instance.hasError();
        }
        /**
         * <code>string error = 4;</code>
         *
         * @return The error.
         */
        @Override
        public String getError() {
            return instance.getError();
        }
        /**
         * <code>string error = 4;</code>
         *
         * @return The bytes for error.
         */
        @Override
        public ByteString
            getErrorBytes() {
            return instance.getErrorBytes();
        }
        /**
         * <code>string error = 4;</code>
         *
         * @param value The error to set.
         */
        public Builder setError(
                String value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }
        /**
         * <code>string error = 4;</code>
         */
        public Builder clearError() {
            copyOnWrite();
            instance.clearError();
            return this;
        }
        /**
         * <code>string error = 4;</code>
         *
         * @param value The bytes for error to set.
         */
        public Builder setErrorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setErrorBytes(value);
            return this;
        }


        @Override
        public ResultCase getResultCase() {
            return instance.getResultCase();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PoiDataProviderStreamResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "result_",
                    "resultCase_",
                    "id_",
                    "provider_",
                    PoiDataProviderResponse.class,
                };
                String info =
                    "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000" +
                        "\u0001\u0208\u0002\u0208\u0003<\u0000\u0004\u023b\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PoiDataProviderStreamResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PoiDataProviderStreamResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<PoiDataProviderStreamResponse>(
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


    private static final PoiDataProviderStreamResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PoiDataProviderStreamResponse();
        GeneratedMessageLite.registerDefaultInstance(
                PoiDataProviderStreamResponse.class, DEFAULT_INSTANCE);
    }

    public static PoiDataProviderStreamResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PoiDataProviderStreamResponse> PARSER;

    public static Parser<PoiDataProviderStreamResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
