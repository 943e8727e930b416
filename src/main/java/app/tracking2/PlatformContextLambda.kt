/*
 * Deferred accessor over the platform context's device monitor. Each instance is fixed to one
 * device property by kind, reads it anew on every invoke and returns it untyped. Getters that need
 * an Android context receive the wrapped context.context.
 */
package app.tracking2

import com.snowplowanalytics.core.tracker.PlatformContext

/**
 * [kind] selects the body:
 *  0: getSystemAvailableMemory(context), 1: getAvailableStorage(), 2: getIsPortrait(context),
 *  3: getLanguage(), 4: getAndroidIdfa(context), 5: getOsType(), 6: getOsVersion(),
 *  7: getDeviceModel(), 8: getDeviceVendor(), 9: getCarrier(context),
 * 10: getPhysicalMemory(context), 11: getTotalStorage(), 12: getResolution(context),
 * 13: getScale(context).
 */
internal class PlatformContextLambda(
    private val context: PlatformContext,
    private val kind: Int
) : () -> Any? {
    /**
     * Callers must cast the result to the return type of the selected getter.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> context.deviceInfoMonitor.getSystemAvailableMemory(context.context)
        1 -> context.deviceInfoMonitor.getAvailableStorage()
        2 -> context.deviceInfoMonitor.getIsPortrait(context.context)
        3 -> context.deviceInfoMonitor.getLanguage()
        4 -> context.deviceInfoMonitor.getAndroidIdfa(context.context)
        5 -> context.deviceInfoMonitor.getOsType()
        6 -> context.deviceInfoMonitor.getOsVersion()
        7 -> context.deviceInfoMonitor.getDeviceModel()
        8 -> context.deviceInfoMonitor.getDeviceVendor()
        9 -> context.deviceInfoMonitor.getCarrier(context.context)
        10 -> context.deviceInfoMonitor.getPhysicalMemory(context.context)
        11 -> context.deviceInfoMonitor.getTotalStorage()
        // Any kind outside 0 to 12, including negative values, falls through to getScale.
        12 -> context.deviceInfoMonitor.getResolution(context.context)
        else -> context.deviceInfoMonitor.getScale(context.context)
    }
}
