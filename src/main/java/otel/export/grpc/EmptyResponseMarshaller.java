/*
 * Response-side gRPC marshaller: parse returns EmptyMessage.INSTANCE without reading the stream,
 * and stream throws because it only parses.
 */
package otel.export.grpc;

import io.grpc.MethodDescriptor;

import java.io.InputStream;

public final class EmptyResponseMarshaller implements MethodDescriptor.Marshaller {

    @Override public final Object parse(InputStream inputStream) {
        return EmptyMessage.INSTANCE;
    }

    @Override public final InputStream stream(Object value) {
        throw new UnsupportedOperationException("Only for parsing");
    }
}
