/*
 * BiFunction that passes its two arguments to one captured target, with kind setting the target's
 * type: a gRPC or HTTP OTLP exporter, a commons-lang failable bifunction, or an error callback
 * that takes a value and a Throwable.
 */
package otlp.export;

import io.opentelemetry.exporter.internal.grpc.GrpcExporter;
import io.opentelemetry.exporter.internal.http.HttpExporter;
import io.opentelemetry.exporter.internal.marshal.Marshaler;

import java.util.function.BiFunction;

import kotlin.Unit;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiFunction;

import app.callbacks.KotlinErrorHandler;

import technology.veltenor.cat.genx.CallbackDispatcher;

public final class ExportFunction implements BiFunction {
    public final int kind;
    public final Object target;
    
    public ExportFunction(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The second argument is unboxed from an Integer, so a null there throws
                // NullPointerException.
                return ((GrpcExporter) target).export((Marshaler) obj, ((Integer) obj2).intValue());
            case 1:
                // Failable.apply runs the function and rethrows any checked exception it raises as
                // an unchecked one.
                return Failable.apply((FailableBiFunction) target, obj, obj2);
            case 2:
                return Functions.apply((Functions.FailableBiFunction) target, obj, obj2);
            case 3:
                return ((HttpExporter) target).export((Marshaler) obj, ((Integer) obj2).intValue());
            case 4:
                return ((CallbackDispatcher) target).invoke(obj, (Throwable) obj2);
            default:
                return (Unit) ((KotlinErrorHandler) target).invoke(obj, (Throwable) obj2);
        }
    }
}
