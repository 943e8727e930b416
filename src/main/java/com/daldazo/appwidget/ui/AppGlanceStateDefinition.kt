/*
 * Gives Glance widgets one Preferences DataStore that every widget shares, because both methods
 * ignore fileKey. The preferencesDataStore delegate creates the store once per process. A
 * corrupted file is replaced with empty preferences instead of failing the read.
 */
package com.daldazo.appwidget.ui

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.glance.state.GlanceStateDefinition

object AppGlanceStateDefinition : GlanceStateDefinition<Preferences> {
    private const val DATA_STORE_FILENAME = "app_widget_store_new"

    private val Context.dataStore by preferencesDataStore(
        name = DATA_STORE_FILENAME,
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        )
    )

    override suspend fun getDataStore(context: Context, fileKey: String) = context.dataStore

    /**
     * Uses the same file name as the delegate, so the location Glance reports matches the store it
     * reads.
     */
    override fun getLocation(context: Context, fileKey: String) =
        context.preferencesDataStoreFile(DATA_STORE_FILENAME)
}
