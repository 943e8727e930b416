/*
 * Stores a string in a key-value storage created by KeyValueStorageFactory, resets the storage,
 * stores again and expects the second value to load, all under Robolectric's application context.
 */
package technology.veltenor.cat.storage.data

import com.daldazo.lorvenia.HostRunner
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A key-value store (KeyValueStorageFactory) keeps working after its reset. */
@RunWith(HostRunner::class)
class PreferencesDataStoreRulesTest {

    @Test
    fun storesAndLoadsAfterReset() {
        val storage = KeyValueStorageFactory("test", RuntimeEnvironment.getApplication()).create("reset")
        val key = KeyValueStorage.Key.StringKey("name")
        val loaded = runBlocking {
            // withTimeout throws TimeoutCancellationException after 10 s, so a store or load that
            // hangs after reset fails the test instead of blocking the run.
            withTimeout(10_000) {
                storage.store(key, "before")
                storage.reset()
                storage.store(key, "after")
                storage.load(key)
            }
        }
        assertEquals("after", loaded)
    }
}
