/*
 * Holds string keys used within the web package, each prefixed with the package name.
 */
package com.daldazo.ui.web

internal const val WEB_VIEW_CAMERA_PERMISSION_DENIED =
    "com.daldazo.ui.web.web_view_camera_permission_denied"

internal const val SWITCH_LOCALE = "com.daldazo.ui.web.switchLocale"
internal const val OPEN_LEGALS = "com.daldazo.ui.web.openLegals"
