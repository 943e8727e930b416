package com.daldazo.ui.profile.secureelement

import android.content.Context
import android.nfc.NfcManager
import android.os.Build
import android.se.omapi.SEService
import com.daldazo.domain.repository.BuildConfigRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * Service which holds and manages the {@link SEService} instance.
 */
class SecureElementService(
    private val context: Context,
    private val buildConfigRepository: BuildConfigRepository,
) {
    /* SEService instance initialized lazily. */
    private val seService by lazy { SEService(context, { it.run() }) { initialized.complete(Unit) } }

    /* Deferred which is completed when SE is initialized. */
    private val initialized = CompletableDeferred<Unit>()

    /* Creates the SEService on first access and waits until it is connected. */
    private suspend fun awaitInit(): Unit = coroutineScope {
        // Reading the lazy property creates the SEService, whose connection callback completes
        // initialized; without this read the await below would never return.
        seService
        initialized.await()
    }

    suspend fun getStatus(): String? {
        // SEService exists only from API 28, and this status is built only for debug builds.
        if (buildConfigRepository.isDebug && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Any failure reading the NFC service counts as no NFC, so the status is skipped
            // instead of thrown.
            val nfcAvailable = try {
                val nfcManager = context.getSystemService(Context.NFC_SERVICE) as? NfcManager
                nfcManager?.defaultAdapter != null
            } catch (ex: Throwable) {
                Timber.e(ex, "Couldn't get NFC status")
                false
            }

            if (nfcAvailable) {
                awaitInit()
                val allReaders = seService.readers
                val seReaders = allReaders.filter { it.isSecureElementPresent }

                return "Readers found: ${allReaders.size}, " +
                    "Readers with Secure Element: ${seReaders.map { it.name }}"
            }
        }
        return null // Hide status on release or SDK < 28
    }
}
