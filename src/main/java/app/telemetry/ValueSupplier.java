/*
 * Produces a value on demand from one stored source, with kind choosing how. Some kinds return the
 * source as is, others build a collection or holder from it, invoke it, or gather an exporter
 * builder's headers into a map. The work is redone on each get call, so building kinds return a
 * fresh object every time.
 */
package app.telemetry;

import common.EnumMapHolder;

import com.google.common.collect.MultimapBuilder;

import otel.config.PropertyPutter;

import io.opentelemetry.exporter.internal.grpc.GrpcExporterBuilder;
import io.opentelemetry.exporter.internal.http.HttpExporterBuilder;
import io.opentelemetry.sdk.trace.SpanLimits;

import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;
import java.util.Spliterators;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BinaryOperator;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.apache.commons.lang3.reflect.TypeUtils;

import strings.StringFormatter;

public final class ValueSupplier implements Supplier {
	public final int kind;
	public final Object source;
	public ValueSupplier(final Object source, final int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0: return ((AtomicReference)source).get();
			case 1: return ((MultimapBuilder.ListMultimapBuilder)source).build();		
			case 2: return ((MultimapBuilder.SetMultimapBuilder)source).build();
			case 3: return new EnumMapHolder((BinaryOperator)source);
			// Characteristic 16 is Spliterator.ORDERED, and no size estimate is reported; a new
			// iterator is taken from the sequence on each call.
			case 4: return Spliterators.spliteratorUnknownSize(((Sequence)source).iterator(), 16);
			case 5: return (ReentrantLock)source;  
			// Failable.get runs the supplier and rethrows any checked exception unchecked, so get
			// can surface failures without declaring them.
			case 6: return Failable.get((FailableSupplier)source);
			// Yields a null-filled array with one slot per class, so an empty class array gives a
			// zero-length array.
			case 7: return new Object[((Class[])source).length];
			case 8: return StringFormatter.concat("missing argument mapping for ", TypeUtils.toString((TypeVariable)source));
			case 9: return Functions.get((Functions.FailableSupplier)source);
			case 10: return (String)source;
			case 11: {
				// supplied headers first, then the constant ones
				final GrpcExporterBuilder grpcBuilder = (GrpcExporterBuilder)source;
				final HashMap headers = new HashMap();
				// The supplier may return null, and then only the constant headers reach the
				// result.
				final Map supplied = (Map)grpcBuilder.headerSupplier.get();
				if (supplied != null) {
					supplied.forEach(new PropertyPutter(headers, 4));
				}
				grpcBuilder.constantHeaders.forEach(new PropertyPutter(headers, 5));
				return headers;
			}
			case 12: {
				final HttpExporterBuilder httpBuilder = (HttpExporterBuilder)source;
				final HashMap headers = new HashMap();
				// As with gRPC, a null map from the supplier leaves only the constant headers.
				final Map supplied = (Map)httpBuilder.headerSupplier.get();
				if (supplied != null) {
					supplied.forEach(new PropertyPutter(headers, 6));
				}
				httpBuilder.constantHeaders.forEach(new PropertyPutter(headers, 7));
				return headers;
			}
			default: return (SpanLimits)source;	
		}
	}
}
