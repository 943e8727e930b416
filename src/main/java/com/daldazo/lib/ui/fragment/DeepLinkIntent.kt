/*
 * Nav args holding a deep link's data string, passed to the view model.
 */
package com.daldazo.lib.ui.fragment

import androidx.navigation.NavArgs

data class DeepLinkIntent(
    val uri: String?
) : NavArgs
