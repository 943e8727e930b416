package com.daldazo.identitykit.internal.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.util.UUID

/**
 * Opens the encrypted preferences file that belongs to one storage identifier.
 */
internal object EncryptedPrefsFactory {

    fun create(context: Context, storageIdentifier: String): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // The identifier holds URLs, so the file is named after a stable UUID derived from it.
        val fileName = "identitykit_" + UUID.nameUUIDFromBytes(storageIdentifier.toByteArray(Charsets.UTF_8))
        return EncryptedSharedPreferences.create(
            context,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
