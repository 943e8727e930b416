/*
 * Adapts one stored value to many unrelated callback, visitor and reader interfaces: each override
 * casts value to the type its role needs and delegates to it, so calling a method whose role does
 * not match the stored value throws at the cast. Four overrides read kind, to choose between roles
 * that share one interface method: accept, onComplete, onSuccess and toString. The secondary
 * constructors fix kind and some prepare value first, such as turning histogram boundaries into an
 * array or setting big-endian order on a buffer. Nothing is shared between calls except value
 * itself, which is mutable.
 */
package app.bridge3

import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.location.zzem
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

import io.opentelemetry.sdk.metrics.internal.aggregator.ExplicitBucketHistogramUtils

import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.function.IntPredicate
import java.util.function.LongPredicate
import java.util.regex.Matcher

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy
import kotlin.reflect.jvm.internal.impl.utils.DFS

import kotlinx.coroutines.channels.ProducerScope

import org.apache.commons.collections4.bloomfilter.BitMapExtractor
import org.apache.commons.collections4.bloomfilter.IndexExtractor
import org.apache.commons.collections4.bloomfilter.LongBiPredicate

import formatting.MessageFormatter

import app.animation.DimAnimationListener

import app.logging.CloseLogMessage

import app.markup.MarkupElement

import app.diagnostics.ResumeCallback
import app.interop.FilterItemLambda
import app.interop.IndexedCallbackLambda
import app.interop.LogMessageLambda
import app.lifecycle.DelegateAction
import app.bloom.PairedLongPredicate
import app.encoding.JsonEncoderContext

// One adapter for many callback roles: kind tells which role value plays.
class VariantAdapter(var value : Any?,
    val kind : Int
) : ByteBufferProvider, OnDelegateCreatedListener<LifecycleDelegate>, CloseLogMessage, DeclarationDescriptorVisitor<Unit, StringBuilder>, OnFailureListener,
    IntentSenderForResultStarter, OnSuccessListener<Any?>, DataEncoder, DFS.Neighbors<Any?>,
    OnCompleteListener<Any?>, RemoteCall<zzdz, Any?>, BitMapExtractor, IndexExtractor {
    /**
     * Reads four bytes at the buffer's position and advances it by four; for a buffer passed
     * through the ByteBuffer constructor the order is big-endian, so bytes 00 00 01 02 give 258.
     */
    override fun readInt(): Int {
        return (value as ByteBuffer).int
    }

    /**
     * Kind picks which request type value holds and which client call receives it; source is
     * passed along so that call completes the task. Any kind other than 15, 16 and 18 treats value
     * as a settings request.
     */
    override fun accept(client: zzdz, source: TaskCompletionSource<Any?>) {
        with(value) {
            when (kind) {
                15 -> {
                    val clientKey = zzbi.j
                    client.zzq(this as LastLocationRequest, source)
                }
                16 -> {
                    val clientKey = zzbi.j
                    client.zzA(this as Location, source)
                }
                18 -> {
                    // Kind 18 converts the list through zzem.zza before handing it to the client.
                    val requestList = zzem.zza(this as List<*>?)
                    client.zzF(requestList, source)
                }
                else -> {
                    this as LocationSettingsRequest?
                    Preconditions.checkArgument(this != null, "locationSettingsRequest can't be null")
                    val service = client.service as zzv
                    // The service reports back through a LogMessageLambda built around source.
                    service.zzD(this, LogMessageLambda(source), null)
                }
            }
        }
    }

    /**
     * The buffer position is an Int; it is widened to Long for the caller.
     */
    override fun getPosition(): Long {
        return (value as ByteBuffer).position().toLong()
    }

    /**
     * Returns a copy, so a caller that changes the result leaves the stored array as it was.
     */
    override fun asBitMapArray(): LongArray {
        val source = value as LongArray
        return source.copyOf()
    }

    /**
     * Same copying rule as asBitMapArray, for index values.
     */
    override fun asIndexArray(): IntArray {
        val source = value as IntArray
        return source.copyOf()
    }

    /**
     * cells is not used; the measurement is looked up in the boundary array made by the
     * List<Double> constructor, so with boundaries [10, 20] the value 5 maps to bucket 0, 15 to 1
     * and 25 to 2.
     */
    override fun cellIndexForDouble(cells: Array<out EntryScreenLambda>?, measurement: Double): Int {
        return ExplicitBucketHistogramUtils.findBucketIndex(value as DoubleArray, measurement)
    }

    /**
     * The long is converted to double before the same lookup, so longs above 2^53 may round before
     * they are compared.
     */
    override fun cellIndexForLong(cells: Array<out EntryScreenLambda>?, measurement: Long): Int {
        return ExplicitBucketHistogramUtils.findBucketIndex(value as DoubleArray, measurement.toDouble())
    }

    /**
     * Masks the signed int to its low 32 bits, so bytes FF FF FF FF give 4294967295 instead of -1.
     */
    override fun readUnsignedInt(): Long {
        return (value as ByteBuffer).int.toLong() and 0xFFFFFFFFL
    }

    /**
     * value is read as a property on each KClass node and its result is cast to an Iterable of
     * neighbours, so that property must return an Iterable.
     */
    override fun getNeighbors(current: Any?): Iterable<Any?> = (value as KProperty1<KClass<*>, *>).invoke(current as KClass<*>) as Iterable<Any?>

    /**
     * Both branches map the task the same way and differ only in callback type: success, then
     * cancellation, then an ApiException's own status, else an internal-error status. Kind 14
     * selects FilterItemLambda.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            14 -> {
                val lambda = (value as FilterItemLambda)
                if (task.isSuccessful)
                    lambda.setResult(Status.RESULT_SUCCESS)
                else if (task.isCanceled)
                    lambda.setFailedResult(Status.RESULT_CANCELED)
                else {
                    val exception = task.exception
                    // The exception is only read after success and cancellation are ruled out; any
                    // other failure, including a null exception, becomes RESULT_INTERNAL_ERROR.
                    if (exception is ApiException)
                        lambda.setFailedResult(exception.status)
                    else
                        lambda.setFailedResult(Status.RESULT_INTERNAL_ERROR)
                }
            }
            else -> {
                val lambda = (value as IndexedCallbackLambda)
                if (task.isSuccessful)
                    lambda.setResult(Status.RESULT_SUCCESS)
                else if (task.isCanceled)
                    lambda.setFailedResult(Status.RESULT_CANCELED)
                else {
                    val exception = task.exception
                    if (exception is ApiException)
                        lambda.setFailedResult(exception.status)
                    else
                        lambda.setFailedResult(Status.RESULT_INTERNAL_ERROR)
                }
            }
        }
    }

    /**
     * a is assigned before the queue is drained, then every queued DelegateAction runs in
     * insertion order, and only after that are the queue cleared and b set to null.
     */
    override fun onDelegateCreated(delegate: LifecycleDelegate) {
        val helper = (value as DeferredLifecycleHelper<LifecycleDelegate>)
        helper.a = delegate
        val iterator = helper.c.iterator()
        // The loop exits only through the empty-iterator branch; if an action throws, the queue
        // and b are left as they were.
        while(true) {
            if (!iterator.hasNext()) {
                helper.c.clear()
                helper.b = null
                return
            }
            (iterator.next() as DelegateAction).run()
        }
    }

    /**
     * Closes the producer's channel with the exception as cause, so receivers get any buffered
     * elements and then that exception.
     */
    override fun onFailure(exception: Exception) {
        (value as ProducerScope<*>).close(exception)
    }

    /**
     * Kind 9 comes from the DimAnimationListener constructor; every other kind, including 12 from
     * the ResumeCallback constructor, invokes value as a ResumeCallback.
     */
    override fun onSuccess(result: Any?) {
        if (kind == 9)
            (value as DimAnimationListener)(result)
        else
            (value as ResumeCallback)(result)
    }

    /**
     * The stored array and predicate are combined in a PairedLongPredicate that is fed extractor's
     * bitmaps; processRemaining runs only when that walk returns true, because && stops on false.
     */
    override fun processBitMapPairs(extractor: BitMapExtractor, predicate: LongBiPredicate): Boolean {
        val pairPredicate = PairedLongPredicate(value as LongArray, predicate)
        return extractor.processBitMaps(pairPredicate) && pairPredicate.processRemaining()
    }

    override fun processBitMaps(predicate: LongPredicate): Boolean {
        val source = value as LongArray
        // Stops at the first rejected word and returns false; an empty array returns true without
        // calling predicate.
        for (l in source) if (!predicate.test(l)) return false
        return true
    }

    /**
     * Same early-stop rule as processBitMaps, over index values.
     */
    override fun processIndices(predicate: IntPredicate): Boolean {
        val source = value as IntArray
        for (l in source) if (!predicate.test(l)) return false
        return true
    }

    /**
     * Reads a signed short and masks it to 16 bits, so bytes FF FE give 65534 instead of -2.
     */
    override fun readUnsignedShort(): Int {
        return (value as ByteBuffer).short.toInt() and 0xFFFF
    }

    /**
     * Does nothing; the buffer position is left where it is.
     */
    override fun reset() {}

    /**
     * Moves the position by v without reading; a negative v moves back, and a target outside
     * 0..limit makes position throw IllegalArgumentException. The call goes through Buffer so it
     * binds to the method every Java runtime has, not the ByteBuffer override added in Java 9.
     */
    override fun skip(v: Int) {
        val source = value as ByteBuffer
        (source as Buffer).position(source.position() + v)
    }

    /**
     * Starts the launch from the stored Fragment, so the result comes back through that fragment's
     * onActivityResult.
     */
    override fun startIntentSenderForResult(
        intentSender: IntentSender,
        requestCode: Int,
        intent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        (value as Fragment).startIntentSenderForResult(intentSender, requestCode, intent, flagsMask, flagsValues, extraFlags, options)
    }

    /**
     * Kind 6 renders value as an opening tag with node name and id, such as <div id="main">; a
     * null value gives an empty string and other kinds use the default Object string.
     */
    override fun toString(): String = when(kind) {
        6 -> (value as MarkupElement?)?.let { MessageFormatter.concat("<", it.nodeName(), " id=\"", (value as MarkupElement).id, "\">") } ?: ""
        else -> super.toString()
    }

    /**
     * The visitor methods send each descriptor kind to the matching renderer in value and write
     * into the given builder instead of returning text.
     */
    override fun visitClassDescriptor(descriptor: ClassDescriptor, builder: StringBuilder) = DescriptorRendererImpl.`_access$renderClass`(value as DescriptorRendererImpl, descriptor, builder)

    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptor, builder: StringBuilder)  = DescriptorRendererImpl.`_access$renderConstructor`(value as DescriptorRendererImpl, descriptor, builder)

    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, builder: StringBuilder)  = DescriptorRendererImpl.`_access$renderFunction`(value as DescriptorRendererImpl, descriptor, builder)

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor, builder: StringBuilder) {
        (value as DescriptorRendererImpl).o(descriptor, builder, true)
    }

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, builder: StringBuilder)  = DescriptorRendererImpl.`_access$renderPackageFragment`(value as DescriptorRendererImpl, descriptor, builder)

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, builder: StringBuilder)  = DescriptorRendererImpl.`_access$renderPackageView`(value as DescriptorRendererImpl, descriptor, builder)

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, builder: StringBuilder)  = DescriptorRendererImpl.`_access$renderProperty`(value as DescriptorRendererImpl, descriptor, builder)

    /**
     * Getters and setters share this path, with string as the label; in PRETTY mode a getter
     * renders as its accessor modifiers, then "getter for ", then the full property.
     */
    fun renderPropertyAccessor(propertyAccessorDescriptor: PropertyAccessorDescriptor, builder: StringBuilder, string: String) {
        val component = value as DescriptorRendererImpl
        when (component.propertyAccessorRenderingPolicy) {
            // DEBUG renders the accessor like an ordinary function.
            PropertyAccessorRenderingPolicy.DEBUG -> {
                DescriptorRendererImpl.`_access$renderFunction`(component, propertyAccessorDescriptor, builder)
            }
            // NONE writes nothing into builder.
            PropertyAccessorRenderingPolicy.NONE -> return
            PropertyAccessorRenderingPolicy.PRETTY -> {
                DescriptorRendererImpl.`_access$renderAccessorModifiers`(component, propertyAccessorDescriptor, builder)
                builder.append("$string for ")
                // The accessor's owning property is rendered after "for ".
                val property = propertyAccessorDescriptor.getCorrespondingProperty()
                DescriptorRendererImpl.`_access$renderProperty`(component, property, builder)
            }
        }
    }

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, builder: StringBuilder)  = renderPropertyAccessor(descriptor, builder, "getter")

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, builder: StringBuilder)  = renderPropertyAccessor(descriptor, builder, "setter")

    /**
     * Receivers are written as their bare name, without going through the renderer in value.
     */
    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor, builder: StringBuilder) {
        builder.append(descriptor.name)
    }

    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor, builder: StringBuilder)  = DescriptorRendererImpl.`_access$renderTypeAlias`(value as DescriptorRendererImpl, descriptor, builder)

    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor, builder: StringBuilder) {
        (value as DescriptorRendererImpl).w(descriptor, builder, true)
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor, builder: StringBuilder) {
        (value as DescriptorRendererImpl).A(descriptor, true, builder, true)
    }

    /**
     * Collects the writer-based overload's output in memory and returns it; if an IOException were
     * caught, whatever had been written before it would be returned.
     */
    override fun encode(obj: Any) : String {
        StringWriter().let { writer ->
            try {
                encode(obj, writer)
            }
            catch (e : IOException) {
                //shouldn't happen as write is only to memory
            }
            return writer.toString()
        }
    }

    /**
     * A new context is built on every call from four of the builder's values, so separate
     * encodings share no writer state; add writes obj, then close and flush the jsonWriter before
     * returning so the caller's writer holds the text.
     */
    override fun encode(obj: Any, writer: Writer) {
        val builder = value as JsonDataEncoderBuilder
        val encoderContext = JsonEncoderContext(writer, builder.a, builder.b, builder.c, builder.d)
        encoderContext.add(obj, false)
        encoderContext.close()
        encoderContext.jsonWriter.flush()
    }

    /**
     * Kind 6 with a null value, so toString returns an empty string until value is assigned.
     */
    constructor() : this(null, 6)

    constructor(function: ResumeCallback) : this(function, 12)

    constructor(function: DimAnimationListener) : this(function, 9)

    /**
     * Guava's checkNotNull throws NullPointerException at once for a null matcher, before any
     * value is stored.
     */
    constructor(matcher: Matcher) : this(com.google.common.base.Preconditions.checkNotNull(matcher), 20)

    /**
     * The boundaries are turned into a DoubleArray once, here, and the two bucket lookups reuse
     * it.
     */
    constructor(boundaries: List<Double>) : this(ExplicitBucketHistogramUtils.createBoundaryArray(boundaries), 0)

    /**
     * Sets big-endian order on the caller's own buffer, so the caller sees the change too; the
     * read methods get their values in this order.
     */
    constructor(buffer: ByteBuffer) : this(buffer, 4) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }
}
