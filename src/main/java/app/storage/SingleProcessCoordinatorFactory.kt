/*
 * Supplies DataStore's okio storage with a single-process coordinator for a path. The file system
 * argument is ignored, and callers must cast the `Any` result.
 */
package app.storage

import androidx.datastore.core.okio.createSingleProcessCoordinator
import okio.FileSystem
import okio.Path

object SingleProcessCoordinatorFactory : Function2<Path, FileSystem, Any> {
    override fun invoke(path: Path, fileSystem: FileSystem): Any {
        return createSingleProcessCoordinator(path)
    }
}
