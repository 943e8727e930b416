/*
 * Holds a plurals resource id, its quantity and format arguments that are TextResource values.
 */
package app.ui

import androidx.annotation.PluralsRes
import com.daldazo.lorvenia.resources.utils.TextResource

data class PluralWithResourceArguments(
    @PluralsRes val plural: Int,
    val quantity: Int,
    val formatArgs: List<TextResource>,
) : TextResource
