/*
 * Registers a callback for the result stored under KEY_WEB_VIEW_RESULT, read as a String rather
 * than as WebViewResult.
 */
package com.daldazo.ui.web

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.daldazo.common.navgraph.onDestinationResult

const val KEY_WEB_VIEW_RESULT = "key.web.view.result"

fun NavController.onWebViewResult(lifecycleOwner: LifecycleOwner, callback: (String) -> Unit) {
    onDestinationResult(KEY_WEB_VIEW_RESULT, lifecycleOwner) { result: String -> callback(result) }
}
