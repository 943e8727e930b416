/*
 * A no-argument function object that runs one of seven actions chosen by kind, using the captured
 * first, second and index. The actions are launching an animated pager scroll, running two
 * callbacks in order, building log messages for channel discovery, notification and service
 * resolve failures, running a regex search from an offset, and building one object descriptor per
 * enum element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation.pager

import android.bluetooth.BluetoothDevice
import android.net.nsd.NsdServiceInfo
import app.wifi.ServiceResolveListener
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.genx.bluetooth.failReasonDescription
import technology.veltenor.cat.genx.bluetooth.info

@OptIn(ExperimentalPagerApi::class, InternalSerializationApi::class)
class MultiThunk(val index: Int, val first: Any?, val second: Any?, val kind: Int) : () -> Any? {

    constructor(first: Any?, second: Any?, index: Int, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit) : this(index, first, second, kind)

    /**
     * This constructor always sets kind 3, the notification failure message.
     */
    constructor(first: Channel, index: Int, second: BluetoothDevice) : this(index, first, second, 3)

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val coroutineScope: CoroutineScope = first as CoroutineScope
                val pagerState = second as PagerState
                // launch returns at once, so invoke returns Unit before the scroll animation
                // finishes.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
                Unit
            }
            1 -> {
                (first as () -> Unit).invoke()
                (second as (Int) -> Unit).invoke(index)
                Unit
            }
            // index is reported as the raw status number.
            2 -> {
                "onChannelDiscoveryFailed(): '" + first + "' - device = " + (second as BluetoothClient).bluetoothDevice.info + " - status = " + index
            }
            3 -> {
                val channel = first as Channel
                // A null device throws at the info read below.
                val bluetoothDevice = second as BluetoothDevice?
                val failReasonDescription = index.failReasonDescription
                "enableNotificationsIfNotEnabled(): Failed to enable notifications for channel '" + channel + "' with status = " + failReasonDescription + ". - device = " + bluetoothDevice!!.info
            }
            4 -> {
                (first as Regex).find(second as CharSequence, index)
            }
            5 -> {
                val serialName = first as String
                val pluginGeneratedSerialDescriptor: PluginGeneratedSerialDescriptor = second as EnumDescriptor
                // index is the element count. Each descriptor is named serialName.elementName, so
                // "Mode" with element "ON" gives "Mode.ON".
                val serialDescriptorArr = arrayOfNulls<SerialDescriptor>(index)
                for (i in 0 until index) {
                    serialDescriptorArr[i] = buildSerialDescriptor(serialName + "." + pluginGeneratedSerialDescriptor.getElementName(i), StructureKind.OBJECT)
                }
                serialDescriptorArr
            }
            else -> {
                "onResolveFailed(): errorCode = " + index + ", originalNsdServiceInfo = " + (first as ServiceResolveListener).originalNsdServiceInfo + ", serviceInfo = " + second as NsdServiceInfo
            }
        }
    }
}
