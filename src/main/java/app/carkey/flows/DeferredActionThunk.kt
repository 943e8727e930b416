/*
 * Bundles twelve unrelated deferred actions behind one no-argument function, with kind choosing
 * the branch and each branch casting receiver, arg1 and arg2 to the types it needs. A value of the
 * wrong type makes that cast throw ClassCastException when invoke runs. Branches that only cause
 * side effects return Unit; the others return a log string, a date, list content, a rectangle, a
 * trace list or a mapped result. Any kind outside 0 to 10 maps a climatisation capability status
 * through GetClimateStatusUseCase.
 */
package app.carkey.flows

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

import com.google.android.gms.dck.EvreZaFrameworkClient
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.design.preview.system.common.DropdownField
import com.daldazo.ui.profile.main.ProfileItem

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

import lazycontent.IntervalContent

import technology.veltenor.cat.carkeykit.oem.google.data.dck.RkeEventCallback
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.url
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

/**
 * Deferred action whose behaviour is selected by [kind]; the meaning of [receiver], [arg1] and [arg2]
 * depends on that kind.
 */
class DeferredActionThunk(
    @JvmField val receiver: Any?,
    @JvmField val arg1: Any?,
    @JvmField val kind: Int,
    @JvmField val arg2: Any?
) : () -> Any? {
    /**
     * Evaluated afresh on every call, so each call repeats the side effects and rereads any state
     * or provider passed in.
     */
    override fun invoke(): Any? = when (kind) {
        // Unregisters an RKE callback; a failure is only logged, so invoke still returns Unit.
        0 -> run { val producerScope = receiver as ProducerScope<*>; val client = arg1 as EvreZaFrameworkClient; val callback = arg2 as RkeEventCallback
            Logger.d(producerScope.TAG) { "Unregistering for RKE events..." }
            try {
                client.unregisterRkeCallback(callback)
                Logger.d(producerScope.TAG) { "Successfully unregistered RKE callback." }
            } catch (e: Exception) {
                Logger.e(producerScope.TAG) { "Failed to unregister RKE callback due to an exception." }
            }
            Unit }
        // Builds a multi-line log text for an HTTP response, for example "Response for UUID u",
        // then "200 - GET url", one "Name: value" line per header, an empty line, and the
        // tab-indented body.
        1 -> run { val request = receiver as HttpRequest; val response = arg2 as HttpResponse
            val uuid = request.uuid
            val body = response.data?.let {
                val contentType = response.headers[Header.CONTENT_TYPE]
                // A missing Content-Type header counts as readable; "application/json" matches
                // "json", while "image/png" matches nothing and yields "No readable body".
                val readable = contentType?.let { ct -> listOf("json", "text", "plain", "utf-8").any { ct.contains(it, ignoreCase = true) } } ?: true
                // The leading "" yields an empty line between the headers and the body. Body lines
                // get a tab prefix and are joined with line separators, so each stays on its own line.
                listOf(
                    "",
                    if (readable) it.toString(Charsets.UTF_8)
                        .split(System.lineSeparator())
                        .joinToString(System.lineSeparator()) { line -> "\t$line" }
                    else "No readable body"
                )
            } ?: listOf("No body")
            // The UUID prefix is joined with "\n", while the remaining lines use the platform line
            // separator.
            listOf(
                "${response.status.statusCode} - ${request.method.rawValue} ${request.url}",
                *response.headers.map { "${it.key.rawValue}: ${it.value}" }.toTypedArray(),
                *body.toTypedArray()
            ).joinToString(System.lineSeparator())
                .let {
                    "Response for UUID $uuid\n$it"
                } }
        // For example, selected millis 0 with an initial time of 14:30 gives 1970-01-01T14:30.
        2 -> run { val onDateSelected = receiver as (LocalDateTime?) -> Unit; val datePickerState = arg1 as DatePickerState; val initialDateTime = arg2 as MutableState<LocalDateTime>
            // A null selection is passed on as null. Otherwise the date is taken in UTC,
            // with hour and minute copied from initialDateTime.
            onDateSelected(
                datePickerState.selectedDateMillis?.let { millis ->
                    LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
                        .withHour(initialDateTime.value.hour)
                        .withMinute(initialDateTime.value.minute)
                }
            ) }
        // Keeps the date and the seconds of tempDateTime and replaces only the hour and minute
        // with the picker's values.
        3 -> run { val onTimeSelected = receiver as (LocalDateTime) -> Unit; val tempDateTime = arg1 as MutableState<LocalDateTime>; val timePickerState = arg2 as TimePickerState
            onTimeSelected(tempDateTime.value.withHour(timePickerState.hour).withMinute(timePickerState.minute)) }
        // Reads the current values of both states and calls the count provider on each invoke, so
        // every call builds a new IntervalContent from the latest values.
        4 -> run { val content = (receiver as State<*>).value as Function4<*, *, *, *, *>; val key = (arg1 as State<*>).value as Function1<*, *>; val count = (arg2 as () -> Number)().toInt()
            IntervalContent(count, key, content) }
        // Starts onToggle in the given scope and returns Unit without waiting for it to finish.
        5 -> run { val coroutineScope = receiver as CoroutineScope; val onToggle = arg1 as suspend (ProfileItem.Header) -> Unit; val item = arg2 as ProfileItem.Header
            coroutineScope.launch { onToggle(item) }
            Unit }
        // Same pattern as kind 5, for an icon-with-text item passed to itemOrder.
        6 -> run { val coroutineScope = receiver as CoroutineScope; val itemOrder = arg1 as suspend (ProfileItem.IconWithTextItem) -> Unit; val item = arg2 as ProfileItem.IconWithTextItem
            coroutineScope.launch { itemOrder(item) }
            Unit }
        // A null rectangle from the helper is returned as null; otherwise the rectangle is
        // converted by calculateRectForParent before being returned.
        7 -> run { val param = receiver as BringIntoViewResponderNode; val children = arg1 as LayoutCoordinates; val key = arg2 as () -> Rect?
            val rect = BringIntoViewResponderNode.b(param, children, key)
            if (rect != null) param.r.calculateRectForParent(rect)
            else null }
        // Moves the writer to the anchor when one is given, so the runtime trace starts from that
        // position.
        8 -> run { val element = receiver as Anchor?; val tree = arg1 as SlotWriter; val errorId = arg2 as OperationErrorContext
            element?.let { tree.seek(it) }
            val runtimeNodes = buildTrace(tree)
            // The offset of the last runtime node is where the application frames attach.
            val insertLocation = runtimeNodes.lastOrNull()?.groupOffset
            val appNodes = errorId.buildStackTrace(insertLocation)
            // For example, a last runtime offset of 7 with app nodes [a(3), b] gives runtime nodes
            // + [a(7), b]; with no runtime nodes or no app nodes, appNodes is appended unchanged.
            val combined =
                if (insertLocation == null || appNodes.isEmpty()) appNodes
                else listOf(appNodes.first().copy(groupOffset = insertLocation)) + appNodes.drop(1)
            runtimeNodes + combined }
        // Launches a scroll to the first item.
        9 -> run { val coroutineScope = receiver as CoroutineScope; val onComplete = arg1 as () -> Unit; val listState = arg2 as LazyListState
            coroutineScope.launch {
                listState.scrollToItem(0)
            }
            // Called right after launch returns, so it does not wait for the scroll to finish.
            onComplete() }
        // Collapses the dropdown before passing the chosen option to onValueChange.
        10 -> run { val title = receiver as DropdownField; val option = arg1 as String; val expanded = arg2 as MutableState<Boolean>
            expanded.value = false; title.onValueChange(option)
            Unit }
        else -> run { val climateStatusUseCase = receiver as GetClimateStatusUseCase; val capabilityStatus = arg1 as CapabilityStatus; val onRetry = arg2 as () -> Boolean
            GetClimateStatusUseCase.mapCapabilityStatus(
                capabilityStatus,
                Capability.Climatisation,
                { climateStatusUseCase() },
                { onRetry() }
            ) }
    }
}
