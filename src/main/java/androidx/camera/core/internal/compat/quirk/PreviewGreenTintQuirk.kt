package androidx.camera.core.internal.compat.quirk

import android.annotation.SuppressLint
import android.os.Build
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory

@SuppressLint("CameraXQuirksClassDetector")
public object PreviewGreenTintQuirk : Quirk {
    /** True on the Motorola moto e20. */
    @JvmStatic
    public fun load(): Boolean =
        "motorola".equals(Build.BRAND, true) && "moto e20".equals(Build.MODEL, true)

    /**
     * Stream sharing is forced on camera "0" when exactly two use cases are bound and they
     * include a preview and a video capture.
     */
    @JvmStatic
    public fun shouldForceEnableStreamSharing(
        cameraId: String,
        appUseCases: Collection<UseCase>,
    ): Boolean =
        load() &&
            cameraId == "0" &&
            appUseCases.size == 2 &&
            appUseCases.any { it is Preview } &&
            appUseCases.any { useCase ->
                useCase.currentConfig.run {
                    // The option is checked first, so getCaptureType is only read when it is set.
                    // A use case without it never counts as video capture. Because the size must
                    // be exactly two, any third use case disables the quirk.
                    containsOption(UseCaseConfig.OPTION_CAPTURE_TYPE) &&
                        getCaptureType() == UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE
                }
            }
}
