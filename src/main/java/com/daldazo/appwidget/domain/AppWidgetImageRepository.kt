package com.daldazo.appwidget.domain

interface AppWidgetImageRepository {
    /**
     * Fetches the image from the provided [url] and stores it.
     */
    suspend fun fetchAndStore(url: String): String?
}
