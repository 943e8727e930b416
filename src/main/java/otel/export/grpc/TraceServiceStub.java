/*
 * gRPC client stub for the trace Export call: export starts a unary call on the stub's channel
 * with its call options, and build lets the stub base class make copies with changed options.
 */
package otel.export.grpc;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.opentelemetry.exporter.internal.grpc.MarshalerServiceStub;
import io.opentelemetry.exporter.internal.marshal.Marshaler;

public final class TraceServiceStub
        extends MarshalerServiceStub
{

    public TraceServiceStub(
                            Channel channel, CallOptions callOptions
    )
    {
        super(channel, callOptions);
    }

    @Override public final AbstractStub build(
                                              Channel channel, CallOptions callOptions
    )
    {
        return new TraceServiceStub(channel, callOptions);
    }

    @Override public final ListenableFuture export(Marshaler request)
    {
        // The returned future completes with EmptyMessage.INSTANCE on success, since the response
        // marshaller ignores the reply body.
        return ClientCalls.futureUnaryCall(
            getChannel().newCall(TraceServiceDescriptors.exportMethod, getCallOptions()), request);
    }

}
