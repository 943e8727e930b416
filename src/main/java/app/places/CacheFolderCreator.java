/*
 * Creates the Places client's file cache folder when mode is 0, and logs a warning if that fails.
 * A mode 1 instance, passed to L.w, returns the warning text built from the folder's absolute
 * path.
 */
package app.places;

import app.compose2.UiHelpersKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.google.places.GooglePlaceClient;
import technology.veltenor.cat.google.places.GooglePlaceClientKt;
import technology.veltenor.cat.logger.L;

public final class CacheFolderCreator implements Function0 {


    public final GooglePlaceClient client;

    public final int mode;

    @Override
    public Object invoke() {
        boolean did;
        switch(mode) {
            case 0:
                if (!client.fileCacheFolder.exists() || !client.fileCacheFolder.isDirectory()) {
                    // mkdir makes only the last path element. A missing parent, or a plain file
                    // already at that path, makes it return false, and the warning is logged.
                    did = client.fileCacheFolder.mkdir();
                    if (!did) {
                        L.w(GooglePlaceClientKt.getMODULE_NAME(), new CacheFolderCreator(client, 1));
                    }
                }

                return Unit.INSTANCE;

            default:
                File cacheFolder = client.fileCacheFolder;
                File absoluteFile = cacheFolder.getAbsoluteFile();
                return UiHelpersKt.appendFile(absoluteFile, "Could not create cache folder ");
        }

    }

    public CacheFolderCreator(GooglePlaceClient client, int mode) {
        this.mode = mode;
        this.client = client;
    }
}
