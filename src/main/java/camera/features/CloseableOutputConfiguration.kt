/*
 * Pairs an OutputConfiguration with an optional ImageReader; closing releases only the reader and
 * does nothing when it is null.
 */
package camera.features

import android.hardware.camera2.params.OutputConfiguration
import android.media.ImageReader

public data class CloseableOutputConfiguration(
    public val value: OutputConfiguration,
    public val backingImageReader: ImageReader?
) : AutoCloseable {
    override fun close() {
        this.backingImageReader?.close()
    }
}
