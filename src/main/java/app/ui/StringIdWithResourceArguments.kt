/*
 * Holds a string resource id whose format arguments are TextResource values.
 */
package app.ui

import androidx.annotation.StringRes
import com.daldazo.lorvenia.resources.utils.TextResource

data class StringIdWithResourceArguments(
    @StringRes val stringId: Int,
    val formatArgs: List<TextResource>,
) : TextResource
