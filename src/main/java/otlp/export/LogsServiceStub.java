/*
 * gRPC client stub that sends one log export request as a unary call on its channel and returns a
 * ListenableFuture for the reply.
 */
package otlp.export;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.opentelemetry.exporter.internal.grpc.MarshalerServiceStub;
import io.opentelemetry.exporter.internal.marshal.Marshaler;

public final class LogsServiceStub extends MarshalerServiceStub {

  public LogsServiceStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final AbstractStub build(Channel channel, CallOptions callOptions) {
    return new LogsServiceStub(channel, callOptions);
  }

  @Override
  public final ListenableFuture export(Marshaler request) {
    return ClientCalls.futureUnaryCall(
        getChannel().newCall(LogsServiceGrpc.EXPORT_METHOD, getCallOptions()), request);
  }
}
