/*
 * Gathers several small callbacks in one class, with the kind field set at construction selecting
 * the behavior. create builds a metric Aggregator for kinds 21 to 28 and a
 * GarageRoleFunctionAdapter for any other kind. apply turns a Cursor into TransportContext objects
 * for kind 0, and for any other kind turns a list of WorkSpec.WorkInfoPojo into WorkInfo objects.
 * onFailure and markNow ignore kind. The static helpers cast or type-test platform gesture,
 * session and exit-info objects.
 */
package store.config;

import android.app.ApplicationExitInfo;
import android.database.Cursor;
import android.media.MediaParser;
import android.util.Base64;
import android.view.ScrollCaptureSession;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.arch.core.util.Function;
import androidx.glance.session.TimeSource;
import androidx.work.impl.model.WorkSpec;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.internal.Logger;

import app.collections.CollectionUtils;

import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor;
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import service.http.Aggregator;
import service.http.AggregatorFactory;
import service.http.AntennaInfoMessage;
import service.http.AppIconContinuation;
import service.http.Base2ExponentialHistogramAggregator;
import service.http.DoubleLastValueAggregator;
import service.http.DoubleSumAggregator;
import service.http.ExplicitBucketHistogramAggregator;
import service.http.GarageRoleFunctionAdapter;
import service.http.LongSumAggregator;
import service.http.ScopeFunction;
import service.http.TorchFlashTask;

public final class TransportFunctions implements Transformer2, TimeSource, Function, OnFailureListener, AggregatorFactory {
    /**
     * create and apply both read kind, but differently. Kind 0 reads a cursor in apply but falls
     * to the default aggregator in create, and kinds 21 to 28 take apply's WorkSpec branch.
     */
    public final int kind;

    public TransportFunctions(int i) {
        this.kind = i;
    }

    /**
     * Each to… helper is a bare cast. A wrong type throws ClassCastException, and null comes back
     * as null.
     */
    public static ApplicationExitInfo toApplicationExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    public static MediaParser.SeekPoint startSeekPoint() {
        return MediaParser.SeekPoint.START;
    }

    public static ScrollCaptureSession toLanreVanSession(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    public static DeleteGesture toDeleteGesture(Object obj) {
        return (DeleteGesture) obj;
    }

    public static DeleteRangeGesture toDeleteRangeGesture(Object obj) {
        return (DeleteRangeGesture) obj;
    }

    public static InsertGesture toInsertGesture(Object obj) {
        return (InsertGesture) obj;
    }

    public static JoinOrSplitGesture toJoinOrSplitGesture(Object obj) {
        return (JoinOrSplitGesture) obj;
    }

    public static RemoveSpaceGesture toRemoveSpaceGesture(Object obj) {
        return (RemoveSpaceGesture) obj;
    }

    public static SelectGesture toSelectGesture(Object obj) {
        return (SelectGesture) obj;
    }

    public static SelectRangeGesture toSelectRangeGesture(Object obj) {
        return (SelectRangeGesture) obj;
    }

    /**
     * Each is… helper is an instanceof test, so null yields false.
     */
    public static boolean isSelectGesture(Object obj) {
        return obj instanceof SelectGesture;
    }

    public static boolean isRemoveSpaceGesture(Object obj) {
        return obj instanceof RemoveSpaceGesture;
    }

    public static boolean isJoinOrSplitGesture(Object obj) {
        return obj instanceof JoinOrSplitGesture;
    }

    public static boolean isDeleteGesture(Object obj) {
        return obj instanceof DeleteGesture;
    }

    public static boolean isSelectRangeGesture(Object obj) {
        return obj instanceof SelectRangeGesture;
    }

    public static boolean isDeleteRangeGesture(Object obj) {
        return obj instanceof DeleteRangeGesture;
    }

    public static boolean isInsertGesture(Object obj) {
        return obj instanceof InsertGesture;
    }

    @Override
    public Aggregator create(InstrumentDescriptor instrumentDescriptor, TorchFlashTask torchFlashTask, WriteableMetricStorage writeableMetricStorage) {
        // The cases are listed out of numeric order, but each number maps to exactly one
        // aggregator. Kind 23 gives ExplicitBucketHistogramAggregator, while 0 or 29 give
        // GarageRoleFunctionAdapter. Every branch passes the same three arguments.
        switch (this.kind) {
            case 25:
                return new AntennaInfoMessage(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
            case 26:
                return new AppIconContinuation(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
            case 27:
                return new LongSumAggregator(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
            case 28:
                return new ScopeFunction(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
            case 21:
                return new DoubleSumAggregator(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
            case 22:
                return new DoubleLastValueAggregator(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
            case 23:
                return new ExplicitBucketHistogramAggregator(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
            case 24:
                return new Base2ExponentialHistogramAggregator(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
            default:
                return new GarageRoleFunctionAdapter(instrumentDescriptor, torchFlashTask, writeableMetricStorage);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Logs at error level with the exception attached and does not rethrow, whatever kind is
        // set.
        Logger.getLogger().e("Error fetching settings.", exc);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object input) {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                Cursor cursor = (Cursor) input;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                ArrayList arrayList = new ArrayList();
                // Reads from the cursor's current position to its end, building one
                // TransportContext per row in row order. An empty cursor gives an empty list. The
                // cursor is not closed here, so the caller keeps that responsibility.
                while (cursor.moveToNext()) {
                    // Column 1 holds the backend name, column 2 an int priority converted by
                    // PriorityMapping.valueOf, and column 3 optional extras. Column 0 is not read.
                    TransportContext.Builder backendName = TransportContext.builder().setBackendName(cursor.getString(1));
                    Priority priorityMappingValueOf = PriorityMapping.valueOf(cursor.getInt(2));
                    TransportContext.Builder priority = backendName.setPriority(priorityMappingValueOf);
                    String string2 = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with flags 0. A null column
                    // leaves extras null, and malformed text makes Base64.decode throw
                    // IllegalArgumentException.
                    TransportContext.Builder extras = priority.setExtras(string2 == null ? null : Base64.decode(string2, 0));
                    arrayList.add(extras.build());
                }
                return arrayList;
            default:
                List list = (List) input;
                WorkSpec.Companion companion = WorkSpec.Companion;
                // A null list returns null rather than an empty list, while an empty list returns
                // an empty ArrayList.
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    // The initial capacity comes from CollectionUtils.collectionSizeOrDefault with
                    // fallback argument 10. It affects only allocation, not the contents of the
                    // result.
                    obj = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    // Converts each element in order with toWorkInfo. Any element that is not a
                    // WorkSpec.WorkInfoPojo throws ClassCastException.
                    while (it.hasNext()) {
                        ((ArrayList) obj).add(((WorkSpec.WorkInfoPojo) it.next()).toWorkInfo());
                    }
                }
                return obj;
        }
    }

    @Override // androidx.glance.session.TimeSource
    public long markNow() {
        // Returns wall-clock time in milliseconds, which is not monotonic: readings can jump if
        // the device clock is changed.
        return System.currentTimeMillis();
    }
}
