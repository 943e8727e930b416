/*
 * Provides camera device setup helpers: the system CameraManager is looked up once at
 * construction, and each request pairs it with the given camera id in a new b, with nothing cached
 * per id.
 */
package camera.setup;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.featurecombinationquery.CameraDeviceSetupCompat;
import androidx.camera.featurecombinationquery.CameraDeviceSetupCompatProvider;
import androidx.camera.featurecombinationquery.b;

public final class CameraSetupProvider implements CameraDeviceSetupCompatProvider {

    public final CameraManager cameraManager;

    public CameraSetupProvider(Context context) {
        cameraManager = context.getSystemService(CameraManager.class);
    }

    @Override
    public CameraDeviceSetupCompat getCameraDeviceSetupCompat(String cameraId) throws CameraAccessException {
        return new b(cameraManager, cameraId);
    }

}
