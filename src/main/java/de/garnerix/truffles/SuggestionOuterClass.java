package de.garnerix.truffles;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SuggestionOuterClass {
    private SuggestionOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class Suggestion extends GeneratedMessageLite<Suggestion, Suggestion.Builder> implements SuggestionOrBuilder {
        public static final int CURSORINDEX_FIELD_NUMBER = 1;
        private static final Suggestion DEFAULT_INSTANCE = new Suggestion();
        public static final int QUERYINDEX_FIELD_NUMBER = 4;
        public static final int RELEVANCE_FIELD_NUMBER = 3;
        public static final int TEXT_FIELD_NUMBER = 2;
        private static volatile Parser<Suggestion> PARSER;
        private int cursorIndex_;
        private int queryIndex_;
        private int relevance_;
        private String text_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Suggestion.class, DEFAULT_INSTANCE);
        }

        private Suggestion() {
        }

        private void clearCursorIndex() {
            this.cursorIndex_ = 0;
        }

        private void clearQueryIndex() {
            this.queryIndex_ = 0;
        }

        private void clearRelevance() {
            this.relevance_ = 0;
        }

        private void clearText() {
            this.text_ = getDefaultInstance().getText();
        }

        public static Suggestion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Suggestion suggestion) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(suggestion);
        }

        public static Suggestion parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Suggestion) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Suggestion parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Suggestion) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Suggestion parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Suggestion parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Suggestion parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Suggestion parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Suggestion parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Suggestion parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Suggestion parseFrom(InputStream inputStream) throws IOException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Suggestion parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Suggestion parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Suggestion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Suggestion) parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Parser<Suggestion> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCursorIndex(int value) {
            this.cursorIndex_ = value;
        }

        private void setQueryIndex(int value) {
            this.queryIndex_ = value;
        }

        private void setRelevance(int value) {
            this.relevance_ = value;
        }

        private void setText(String value) {
            value.getClass();
            this.text_ = value;
        }

        private void setTextBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.text_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            Parser<Suggestion> parser = null;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Suggestion();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor consumed by the lite runtime
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0004", new Object[]{"cursorIndex_", "text_", "relevance_", "queryIndex_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Suggestion> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (Suggestion.class) {
                        Parser<Suggestion> parser3 = PARSER;
                        if (parser3 == null) {
                            parser3 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser3;
                        }
                        parser = parser3;
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override
        public int getCursorIndex() {
            return this.cursorIndex_;
        }

        @Override
        public int getQueryIndex() {
            return this.queryIndex_;
        }

        @Override
        public int getRelevance() {
            return this.relevance_;
        }

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Suggestion, Builder> implements SuggestionOrBuilder {
            private Builder() {
                super(Suggestion.getDefaultInstance());
            }

            public Builder(int i) {
                this();
            }

            public Builder clearCursorIndex() {
                copyOnWrite();
                ((Suggestion) this.instance).clearCursorIndex();
                return this;
            }

            public Builder clearQueryIndex() {
                copyOnWrite();
                ((Suggestion) this.instance).clearQueryIndex();
                return this;
            }

            public Builder clearRelevance() {
                copyOnWrite();
                ((Suggestion) this.instance).clearRelevance();
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((Suggestion) this.instance).clearText();
                return this;
            }

            @Override
            public int getCursorIndex() {
                return ((Suggestion) this.instance).getCursorIndex();
            }

            @Override
            public int getQueryIndex() {
                return ((Suggestion) this.instance).getQueryIndex();
            }

            @Override
            public int getRelevance() {
                return ((Suggestion) this.instance).getRelevance();
            }

            @Override
            public String getText() {
                return ((Suggestion) this.instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((Suggestion) this.instance).getTextBytes();
            }

            public Builder setCursorIndex(int value) {
                copyOnWrite();
                ((Suggestion) this.instance).setCursorIndex(value);
                return this;
            }

            public Builder setQueryIndex(int value) {
                copyOnWrite();
                ((Suggestion) this.instance).setQueryIndex(value);
                return this;
            }

            public Builder setRelevance(int value) {
                copyOnWrite();
                ((Suggestion) this.instance).setRelevance(value);
                return this;
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((Suggestion) this.instance).setText(value);
                return this;
            }

            public Builder setTextBytes(ByteString byteString) {
                copyOnWrite();
                ((Suggestion) this.instance).setTextBytes(byteString);
                return this;
            }
        }
    }

    public interface SuggestionOrBuilder extends MessageLiteOrBuilder {
        int getCursorIndex();

        int getQueryIndex();

        int getRelevance();

        String getText();

        ByteString getTextBytes();
    }
}
