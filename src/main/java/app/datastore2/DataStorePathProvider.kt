/*
 * Resolves the file named by the delegate in the app's DataStore directory and returns its
 * absolute path as an okio Path.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import okio.Path
import okio.Path.Companion.toPath

public class DataStorePathProvider(private val context: Context, private val delegate: DataStoreSingletonDelegate) : Function0<Path> {
    public override fun invoke(): Path = context.dataStoreFile(delegate.fileName).absolutePath.toPath()
}
