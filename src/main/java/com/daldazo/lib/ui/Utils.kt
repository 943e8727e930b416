/*
 * Checks whether a Uri has scheme lorvenia, host app and path /web.
 */
package com.daldazo.lib.ui

import android.net.Uri

internal fun Uri.isLorveniaDeepLink() =
    scheme == "lorvenia" && host == "app" && path == "/web"
