/*
 * Key that identifies the alert actions shown when storage permissions stay denied.
 */
package com.daldazo.ui.web

const val WEB_VIEW_STORAGE_PERMISSIONS_DENIED =
    "com.daldazo.ui.web.web_view_storage_permissions_denied"
