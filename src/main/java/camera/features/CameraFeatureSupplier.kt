/*
 * Computes one camera feature-combination value per call, picking the work by kind and reading all
 * inputs from the shared FeatureCombinationQueryImpl. Kinds 0 to 3 build a device setup object,
 * call a static helper, derive dynamic range profiles, or fetch characteristics; every other kind
 * runs a package meta-data check.
 */
package camera.features

import android.content.pm.PackageManager
import androidx.camera.camera2.impl.FeatureCombinationQueryImpl
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat
import androidx.camera.featurecombinationquery.CameraDeviceSetupCompatFactory

internal class CameraFeatureSupplier(
    private val impl: FeatureCombinationQueryImpl,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            CameraDeviceSetupCompatFactory(impl.a_5).getCameraDeviceSetupCompat(impl.b)
        }

        1 -> {
            FeatureCombinationQueryImpl.a(impl)
        }

        3 -> {
            DynamicRangesCompat.fromCameraCharacteristics(impl.f.value as CameraCharacteristicsCompat).toDynamicRangeProfiles()
        }

        2 -> {
            try {
                impl.c.getCameraCharacteristicsCompat(impl.b)
            } catch (e: CameraAccessExceptionCompat) {
                // Access failures are rethrown as the exception CameraUnavailableExceptionHelper
                // builds; other exceptions pass through unchanged.
                throw CameraUnavailableExceptionHelper.createFrom(e)
            }
        }

        else -> {
            this.isPlayServiceUnavailableOrUpdatingNeeded(impl)
        }
    }

    /**
     * Returns true when the app declares no services, or when none of them carries the provider
     * key in its meta-data; returns false when one does or when the package lookup throws
     * NameNotFoundException.
     */
    private fun isPlayServiceUnavailableOrUpdatingNeeded(queryImpl: FeatureCombinationQueryImpl): Boolean {
        val ctx = queryImpl.a_5
        try {
            // 132 = GET_SERVICES | GET_META_DATA
            val info = ctx.packageManager.getPackageInfo(ctx.packageName, 132)
            val serviceInfos = info.services ?: return true
            return serviceInfos.none { serviceInfo ->
                serviceInfo.metaData?.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY") != null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }
}
