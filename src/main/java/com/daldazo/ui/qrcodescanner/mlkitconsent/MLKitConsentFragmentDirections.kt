/*
 * Holds the only navigation action leaving the consent screen, to the web view, which takes no
 * arguments.
 */
package com.daldazo.ui.qrcodescanner.mlkitconsent

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.daldazo.common.navgraph.R

class MLKitConsentFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun toWebView(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_webView)
        }
    }
}
