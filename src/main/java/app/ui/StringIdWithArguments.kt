/*
 * Holds a string resource id with plain format arguments as a TextResource.
 */
package app.ui

import androidx.annotation.StringRes
import com.daldazo.lorvenia.resources.utils.TextResource

data class StringIdWithArguments(@StringRes val stringId: Int, val formatArgs: List<Any>) :
    TextResource
