package de.garnerix.truffles;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DopiRequestOuterClass {
  private DopiRequestOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code DopiRequest}
   */
  public  static final class DopiRequest extends
      com.google.protobuf.GeneratedMessageLite<
          DopiRequest, DopiRequest.Builder> implements
      DopiRequestOrBuilder {
    private DopiRequest() {
      request_ = emptyProtobufList();
    }
    public static final int REQUEST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest> request_;
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    public java.util.List<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest> getRequestList() {
      return request_;
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequestOrBuilder>
        getRequestOrBuilderList() {
      return request_;
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    public int getRequestCount() {
      return request_.size();
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    public de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest getRequest(int index) {
      return request_.get(index);
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    public de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequestOrBuilder getRequestOrBuilder(
        int index) {
      return request_.get(index);
    }
    private void ensureRequestIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest> tmp = request_;
      if (!tmp.isModifiable()) {
        request_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    private void setRequest(
        int index, de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest value) {
      value.getClass();
  ensureRequestIsMutable();
      request_.set(index, value);
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    private void addRequest(de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest value) {
      value.getClass();
  ensureRequestIsMutable();
      request_.add(value);
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    private void addRequest(
        int index, de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest value) {
      value.getClass();
  ensureRequestIsMutable();
      request_.add(index, value);
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    private void addAllRequest(
        Iterable<? extends de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest> values) {
      ensureRequestIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, request_);
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    private void clearRequest() {
      request_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    private void removeRequest(int index) {
      ensureRequestIsMutable();
      request_.remove(index);
    }

    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.DopiRequestOuterClass.DopiRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code DopiRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.DopiRequestOuterClass.DopiRequest, Builder> implements
        de.garnerix.truffles.DopiRequestOuterClass.DopiRequestOrBuilder {
      // Construct using de.garnerix.truffles.DopiRequestOuterClass.DopiRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest> getRequestList() {
        return java.util.Collections.unmodifiableList(
            instance.getRequestList());
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      @java.lang.Override
      public int getRequestCount() {
        return instance.getRequestCount();
      }/**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest getRequest(int index) {
        return instance.getRequest(index);
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder setRequest(
          int index, de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest value) {
        copyOnWrite();
        instance.setRequest(index, value);
        return this;
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder setRequest(
          int index, de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setRequest(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder addRequest(de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest value) {
        copyOnWrite();
        instance.addRequest(value);
        return this;
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder addRequest(
          int index, de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest value) {
        copyOnWrite();
        instance.addRequest(index, value);
        return this;
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder addRequest(
          de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.Builder builderForValue) {
        copyOnWrite();
        instance.addRequest(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder addRequest(
          int index, de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.Builder builderForValue) {
        copyOnWrite();
        instance.addRequest(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder addAllRequest(
          Iterable<? extends de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest> values) {
        copyOnWrite();
        instance.addAllRequest(values);
        return this;
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder clearRequest() {
        copyOnWrite();
        instance.clearRequest();
        return this;
      }
      /**
       * <code>repeated .SingleDopiRequest request = 1;</code>
       */
      public Builder removeRequest(int index) {
        copyOnWrite();
        instance.removeRequest(index);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.DopiRequestOuterClass.DopiRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "request_",
              de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.class,
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.DopiRequestOuterClass.DopiRequest> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.DopiRequestOuterClass.DopiRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.DopiRequestOuterClass.DopiRequest>(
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


    private static final de.garnerix.truffles.DopiRequestOuterClass.DopiRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DopiRequest();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DopiRequest.class, DEFAULT_INSTANCE);
    }

    public static de.garnerix.truffles.DopiRequestOuterClass.DopiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DopiRequest> PARSER;

    public static com.google.protobuf.Parser<DopiRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface DopiRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    java.util.List<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest>
        getRequestList();
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest getRequest(int index);
    /**
     * <code>repeated .SingleDopiRequest request = 1;</code>
     */
    int getRequestCount();
  }
  /**
   * Protobuf type {@code SingleDopiRequest}
   */
  public  static final class SingleDopiRequest extends
      com.google.protobuf.GeneratedMessageLite<
          SingleDopiRequest, SingleDopiRequest.Builder> implements
      SingleDopiRequestOrBuilder {
    private SingleDopiRequest() {
      id_ = "";
      provider_ = "";
      language_ = "";
      oem_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    @java.lang.Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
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
     */
    @java.lang.Override
    public String getProvider() {
      return provider_;
    }
    /**
     * <code>string provider = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProviderBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(provider_);
    }
    /**
     * <code>string provider = 2;</code>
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
     */
    @java.lang.Override
    public String getLanguage() {
      return language_;
    }
    /**
     * <code>string language = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>string language = 3;</code>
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
     */
    private void setLanguageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      language_ = value.toStringUtf8();
    }

    public static final int DETAIL_FIELD_NUMBER = 4;
    private int detail_;
    /**
     * <code>.DetailLevel detail = 4;</code>
     */
    @java.lang.Override
    public int getDetailValue() {
      return detail_;
    }
    /**
     * <code>.DetailLevel detail = 4;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.DopiRequestOuterClass.DetailLevel getDetail() {
      de.garnerix.truffles.DopiRequestOuterClass.DetailLevel result = de.garnerix.truffles.DopiRequestOuterClass.DetailLevel.forNumber(detail_);
      return result == null ? de.garnerix.truffles.DopiRequestOuterClass.DetailLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>.DetailLevel detail = 4;</code>
     */
    private void setDetailValue(int value) {
        detail_ = value;
    }
    /**
     * <code>.DetailLevel detail = 4;</code>
     */
    private void setDetail(de.garnerix.truffles.DopiRequestOuterClass.DetailLevel value) {
      detail_ = value.getNumber();
      
    }
    /**
     * <code>.DetailLevel detail = 4;</code>
     */
    private void clearDetail() {
      
      detail_ = 0;
    }

    public static final int OEM_FIELD_NUMBER = 5;
    private String oem_;
    /**
     * <code>string oem = 5;</code>
     */
    @java.lang.Override
    public String getOem() {
      return oem_;
    }
    /**
     * <code>string oem = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOemBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(oem_);
    }
    /**
     * <code>string oem = 5;</code>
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
     */
    private void setOemBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      oem_ = value.toStringUtf8();
    }

    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * Protobuf type {@code SingleDopiRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest, Builder> implements
        de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequestOrBuilder {
      // Construct using de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       */
      @java.lang.Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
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
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string provider = 2;</code>
       */
      @java.lang.Override
      public String getProvider() {
        return instance.getProvider();
      }
      /**
       * <code>string provider = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProviderBytes() {
        return instance.getProviderBytes();
      }
      /**
       * <code>string provider = 2;</code>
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
       */
      public Builder setProviderBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProviderBytes(value);
        return this;
      }

      /**
       * <code>string language = 3;</code>
       */
      @java.lang.Override
      public String getLanguage() {
        return instance.getLanguage();
      }
      /**
       * <code>string language = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLanguageBytes() {
        return instance.getLanguageBytes();
      }
      /**
       * <code>string language = 3;</code>
       */
      public Builder setLanguage(
          String value) {
        copyOnWrite();
        instance.setLanguage(value);
        return this;
      }
      /**
       * <code>string language = 3;</code>
       */
      public Builder clearLanguage() {
        copyOnWrite();
        instance.clearLanguage();
        return this;
      }
      /**
       * <code>string language = 3;</code>
       */
      public Builder setLanguageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLanguageBytes(value);
        return this;
      }

      /**
       * <code>.DetailLevel detail = 4;</code>
       */
      @java.lang.Override
      public int getDetailValue() {
        return instance.getDetailValue();
      }
      /**
       * <code>.DetailLevel detail = 4;</code>
       */
      public Builder setDetailValue(int value) {
        copyOnWrite();
        instance.setDetailValue(value);
        return this;
      }
      /**
       * <code>.DetailLevel detail = 4;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.DopiRequestOuterClass.DetailLevel getDetail() {
        return instance.getDetail();
      }
      /**
       * <code>.DetailLevel detail = 4;</code>
       */
      public Builder setDetail(de.garnerix.truffles.DopiRequestOuterClass.DetailLevel value) {
        copyOnWrite();
        instance.setDetail(value);
        return this;
      }
      /**
       * <code>.DetailLevel detail = 4;</code>
       */
      public Builder clearDetail() {
        copyOnWrite();
        instance.clearDetail();
        return this;
      }

      /**
       * <code>string oem = 5;</code>
       */
      @java.lang.Override
      public String getOem() {
        return instance.getOem();
      }
      /**
       * <code>string oem = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOemBytes() {
        return instance.getOemBytes();
      }
      /**
       * <code>string oem = 5;</code>
       */
      public Builder setOem(
          String value) {
        copyOnWrite();
        instance.setOem(value);
        return this;
      }
      /**
       * <code>string oem = 5;</code>
       */
      public Builder clearOem() {
        copyOnWrite();
        instance.clearOem();
        return this;
      }
      /**
       * <code>string oem = 5;</code>
       */
      public Builder setOemBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOemBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "id_",
              "provider_",
              "language_",
              "detail_",
              "oem_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\f\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest>(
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


    private static final de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SingleDopiRequest();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SingleDopiRequest.class, DEFAULT_INSTANCE);
    }

    public static de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SingleDopiRequest> PARSER;

    public static com.google.protobuf.Parser<SingleDopiRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface SingleDopiRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string provider = 2;</code>
     */
    String getProvider();
    /**
     * <code>string provider = 2;</code>
     */
    com.google.protobuf.ByteString
        getProviderBytes();

    /**
     * <code>string language = 3;</code>
     */
    String getLanguage();
    /**
     * <code>string language = 3;</code>
     */
    com.google.protobuf.ByteString
        getLanguageBytes();

    /**
     * <code>.DetailLevel detail = 4;</code>
     */
    int getDetailValue();
    /**
     * <code>.DetailLevel detail = 4;</code>
     */
    de.garnerix.truffles.DopiRequestOuterClass.DetailLevel getDetail();

    /**
     * <code>string oem = 5;</code>
     */
    String getOem();
    /**
     * <code>string oem = 5;</code>
     */
    com.google.protobuf.ByteString
        getOemBytes();
  }

  public enum DetailLevel
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DETAIL_UNSPECIFIED = 0;</code>
     */
    DETAIL_UNSPECIFIED(0),
    /**
     * <code>DETAIL_FULL = 1;</code>
     */
    DETAIL_FULL(1),
    /**
     * <code>DETAIL_BRIEF = 2;</code>
     */
    DETAIL_BRIEF(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DETAIL_UNSPECIFIED = 0;</code>
     */
    public static final int DETAIL_UNSPECIFIED_VALUE = 0;
    /**
     * <code>DETAIL_FULL = 1;</code>
     */
    public static final int DETAIL_FULL_VALUE = 1;
    /**
     * <code>DETAIL_BRIEF = 2;</code>
     */
    public static final int DETAIL_BRIEF_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DetailLevel valueOf(int value) {
      return forNumber(value);
    }

    public static DetailLevel forNumber(int value) {
      switch (value) {
        case 0: return DETAIL_UNSPECIFIED;
        case 1: return DETAIL_FULL;
        case 2: return DETAIL_BRIEF;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DetailLevel>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DetailLevel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DetailLevel>() {
            @java.lang.Override
            public DetailLevel findValueByNumber(int number) {
              return DetailLevel.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DetailLevelVerifier.INSTANCE;
    }

    public static final class DetailLevelVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DetailLevelVerifier();
            private DetailLevelVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return DetailLevel.forNumber(number) != null;
            }
          };

    private final int value;

    private DetailLevel(int value) {
      this.value = value;
    }
  }
}
