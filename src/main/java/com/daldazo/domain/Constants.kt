/*
 * Shared string keys for the widget and map code: a preferences file name, a last-updated-time
 * entry, intent extra keys for widget refresh, loading, image, update and authentication signals,
 * a privacy policy page, and a map modal result key.
 */
package com.daldazo.domain

const val LAST_UPDATED_TIME = "com.daldazo.widget.PREFS_LAST_UPDATED_TIME"
const val EXTRA_REFRESH_APP_WIDGET_UI = "com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI"
const val EXTRA_REFRESH_APP_WIDGET_UI_LOADING = "com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI_LOADING"
const val EXTRA_REFRESH_APP_WIDGET_UI_IMAGE = "com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI_IMAGE"
const val EXTRA_UPDATED_APP_WIDGET = "com.daldazo.widget.APPWIDGET_UPDATE"
const val EXTRA_NEEDS_REFRESH = "com.daldazo.widget.EXTRA_NEEDS_REFRESH"
const val EXTRA_IS_AUTHENTICATED = "com.daldazo.widget.EXTRA_IS_AUTHENTICATED"
const val EXTRA_AUTHENTICATION_CHANGE = "com.daldazo.widget.EXTRA_AUTHENTICATION_CHANGE"
const val EXTRA_APP_WIDGET_IMAGE = "com.daldazo.widget.EXTRA_APP_WIDGET_IMAGE"
/**
 * All values are distinct strings, so keys in one preferences file or one intent cannot collide.
 */
const val WIDGET_SHARED_PREFS_NAME = "com.daldazo.widget.WIDGET_SHARED_PREFS_NAME"
const val GOOGLE_POLICIES_URL = "https://policies.google.com/privacy"
const val RESULT_DESTINATIONS_OVERRIDDEN_MODAL = "com.daldazo.map.RESULT_DESTINATIONS_OVERRIDDEN_MODAL"
