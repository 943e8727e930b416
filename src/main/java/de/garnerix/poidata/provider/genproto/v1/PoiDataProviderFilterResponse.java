package de.garnerix.poidata.provider.genproto.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoiDataProviderFilterResponse extends GeneratedMessageLite<PoiDataProviderFilterResponse, PoiDataProviderFilterResponse.Builder> implements PoiDataProviderFilterResponseOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PROVIDER_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 3;
    private static final PoiDataProviderFilterResponse DEFAULT_INSTANCE = new PoiDataProviderFilterResponse();
    private static volatile Parser<PoiDataProviderFilterResponse> PARSER;
    private String id_ = "";
    private String provider_ = "";
    private int status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PoiDataProviderFilterResponse.class, DEFAULT_INSTANCE);
    }

    private PoiDataProviderFilterResponse() {
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearProvider() {
        this.provider_ = getDefaultInstance().getProvider();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static PoiDataProviderFilterResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoiDataProviderFilterResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setProvider(String value) {
        value.getClass();
        this.provider_ = value;
    }

    private void setProviderBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.provider_ = byteString.toStringUtf8();
    }

    private void setStatus(PoiFilterStatus poiFilterStatus) {
        this.status_ = poiFilterStatus.getNumber();
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PoiDataProviderFilterResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\f", new Object[]{"id_", "provider_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PoiDataProviderFilterResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PoiDataProviderFilterResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public String getProvider() {
        return this.provider_;
    }

    @Override
    public ByteString getProviderBytes() {
        return ByteString.copyFromUtf8(this.provider_);
    }

    @Override
    public PoiFilterStatus getStatus() {
        PoiFilterStatus forNumber = PoiFilterStatus.forNumber(this.status_);
        return forNumber == null ? PoiFilterStatus.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getStatusValue() {
        return this.status_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PoiDataProviderFilterResponse, Builder> implements PoiDataProviderFilterResponseOrBuilder {
        private Builder() {
            super(PoiDataProviderFilterResponse.DEFAULT_INSTANCE);
        }

        public Builder clearId() {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).clearId();
            return this;
        }

        public Builder clearProvider() {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).clearProvider();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).clearStatus();
            return this;
        }

        @Override // de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseOrBuilder
        public String getId() {
            return ((PoiDataProviderFilterResponse) this.instance).getId();
        }

        @Override // de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseOrBuilder
        public ByteString getIdBytes() {
            return ((PoiDataProviderFilterResponse) this.instance).getIdBytes();
        }

        @Override // de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseOrBuilder
        public String getProvider() {
            return ((PoiDataProviderFilterResponse) this.instance).getProvider();
        }

        @Override // de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseOrBuilder
        public ByteString getProviderBytes() {
            return ((PoiDataProviderFilterResponse) this.instance).getProviderBytes();
        }

        @Override // de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseOrBuilder
        public PoiFilterStatus getStatus() {
            return ((PoiDataProviderFilterResponse) this.instance).getStatus();
        }

        @Override // de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponseOrBuilder
        public int getStatusValue() {
            return ((PoiDataProviderFilterResponse) this.instance).getStatusValue();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString byteString) {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).setIdBytes(byteString);
            return this;
        }

        public Builder setProvider(String value) {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).setProvider(value);
            return this;
        }

        public Builder setProviderBytes(ByteString byteString) {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).setProviderBytes(byteString);
            return this;
        }

        public Builder setStatus(PoiFilterStatus poiFilterStatus) {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).setStatus(poiFilterStatus);
            return this;
        }

        public Builder setStatusValue(int value) {
            copyOnWrite();
            ((PoiDataProviderFilterResponse) this.instance).setStatusValue(value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PoiDataProviderFilterResponse poiDataProviderFilterResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(poiDataProviderFilterResponse);
    }

    public static PoiDataProviderFilterResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PoiDataProviderFilterResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PoiDataProviderFilterResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PoiDataProviderFilterResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PoiDataProviderFilterResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PoiDataProviderFilterResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiDataProviderFilterResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PoiDataProviderFilterResponse parseFrom(InputStream inputStream) throws IOException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PoiDataProviderFilterResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PoiDataProviderFilterResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PoiDataProviderFilterResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PoiDataProviderFilterResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<PoiDataProviderFilterResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
