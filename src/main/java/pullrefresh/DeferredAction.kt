/*
 * Packs several unrelated deferred callbacks into one no-argument function object that stores
 * three untyped slots and a Boolean. Its invoke casts the slots according to kind to update a
 * pull-refresh state, format a message or build a zoom state. The secondary constructors only
 * reorder their arguments into the primary layout. Callers must therefore put into each slot the
 * type its kind reads; a mismatch throws ClassCastException at invoke, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pullrefresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.Zoom
import kotlin.jvm.internal.Ref
import kotlin.test.messagePrefix
import okhttp3.Request
import okhttp3.Response
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.ClientCrossDelegate
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshState
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioMuteControl

/** 多个延迟回调合并为一个类，由 [kind] 决定执行哪一个分支。 */
@OptIn(ExperimentalMaterialApi::class)
internal class DeferredAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : () -> Any? {

    /**
     * Takes the String for the first slot as the fourth argument and moves it back into place.
     */
    constructor(kind: Int, second: Any?, third: Any?, first: String, flag: Boolean) :
        this(kind, first, second, third, flag)

    /**
     * Types second and third as Ref.FloatRef, which is the shape kinds 0 and 3 read.
     */
    constructor(first: Any?, flag: Boolean, second: Ref.FloatRef, third: Ref.FloatRef, kind: Int) :
        this(kind, first, second, third, flag)

    /**
     * Fixes kind to 4; name goes into third, which that branch casts back to String.
     */
    constructor(delegate: ClientCrossDelegate, channel: Channel, flag: Boolean, name: String) :
        this(4, delegate, channel, name as Any?, flag)

    /**
     * Any kind outside 0 to 5, negatives included, builds a VicoZoomState from three Zoom slots.
     */
    override fun invoke(): Any? = when (kind) {
        // The refs' element values are read here at invoke time, so changes made to them before
        // invocation are picked up.
        0 -> {
            val state = first as HorizontalPullRefreshState
            val threshold = second as Ref.FloatRef
            val refreshingOffset = third as Ref.FloatRef
            state.setRefreshing(flag)
            state.setThreshold(threshold.element)
            state.setRefreshingOffset(refreshingOffset.element)
            Unit
        }
        // Returns the text rather than throwing it; flag is reported as ignoreCase.
        1 -> {
            val message = first as String?
            val charSequence = second as CharSequence?
            val substring = third as CharSequence?
            "${messagePrefix(message)}Expected the char sequence to contain the substring.\nCharSequence <$charSequence>, substring <$substring>, ignoreCase <$flag>."
        }
        // Only formats a log line from the refs and the control; nothing is changed.
        2 -> {
            val currentVolume = first as Ref.IntRef
            val control = second as AudioMuteControl
            val newVolume = third as Ref.IntRef
            "update(toTarget = $flag): currentVolume ${currentVolume.element} is greater than volumeBeforeMuted ${control.volumeBeforeMuted} - setting volumeBeforeMuted to ${newVolume.element} (currentVolume + 1) for unmuting: ${control.initialControlResponse.uri}"
        }
        3 -> {
            val state = first as PullRefreshState
            val threshold = second as Ref.FloatRef
            val refreshingOffset = third as Ref.FloatRef
            state.setRefreshing(flag)
            state.setThreshold(threshold.element)
            state.setRefreshingOffset(refreshingOffset.element)
            Unit
        }
        4 -> ClientCrossDelegate.describeChannel(first as ClientCrossDelegate, second as Channel, flag, third as String)
        5 -> {
            val line = first as String?
            val request = second as Request
            val response = third as Response
            val sep = System.lineSeparator()
            val method = request.method
            val url = request.url
            val responseCode = response.code
            val authHeader = request.header(Header.AUTHORIZATION.rawValue)
            // True only when an Authorization header exists and is not blank.
            val reuseAuth = !authHeader.isNullOrBlank()
            // A missing or blank Location header becomes the placeholder text.
            val location = response.header(Header.LOCATION.rawValue)?.takeIf { it.isNotBlank() } ?: "No proposed URL available"

            // Lines are joined with the platform separator, with none after the last; flag is
            // shown as whether the redirect is followed.
            buildString {
                append("Server proposed a redirect for $line${sep}")
                append("Request Url: $method $url${sep}")
                append("Redirect Response: $responseCode${sep}")
                append("Following Redirect: $flag${sep}")
                append("Reusing Authorization Headers: $reuseAuth${sep}")
                append("Proposed URL: $location")
            }
        }
        else -> VicoZoomState(flag, first as Zoom, second as Zoom, third as Zoom)
    }
}
