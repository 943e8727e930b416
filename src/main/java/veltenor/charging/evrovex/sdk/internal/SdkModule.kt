package veltenor.charging.evrovex.sdk.internal

import android.content.Context
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal fun sdkModule(context: Context): Module = module {
    scope<CoroutineScope> {
        provideCoroutineScope()
    }

    factoryOf(::EvroVexCookieManager)

    // A new AppVersionInfo is created each time one is requested. versionName can be null, and
    // getLongVersionCode requires API 28.
    factory {
        AppVersionInfo(
            appName = context.applicationInfo.loadLabel(context.packageManager).toString(),
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
            appVersionCode = context.packageManager.getPackageInfo(context.packageName, 0).getLongVersionCode(),
        )
    }
}

private fun provideCoroutineScope(): CoroutineScope =
    object : CoroutineScope {
        // With SupervisorJob, a failing child does not cancel its siblings. Dispatchers.Default
        // suits CPU work rather than blocking I/O.
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
    }
