/*
 * Creates a storage handle for a named store only when invoked. Kinds 0 and 1 both give the
 * Preferences DataStore file, kind 2 gives a private SharedPreferences instance, and any other
 * kind gives a plain DataStore file.
 */
package app.glance.state

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.preferencesDataStoreFile

class DataStoreFileFactory(
  val context: Context,
  val kind: Int,
  val name: String,
) : Function0<Any?> {
  override fun invoke(): Any? =
    when (kind) {
      0 -> context.preferencesDataStoreFile(name)
      1 -> context.preferencesDataStoreFile(name)
      2 -> context.getSharedPreferences(name, Context.MODE_PRIVATE)
      else -> context.dataStoreFile(name)
    }
}
