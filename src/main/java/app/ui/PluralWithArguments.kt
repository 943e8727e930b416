/*
 * Holds a plurals resource id, its quantity and plain format arguments.
 */
package app.ui

import androidx.annotation.PluralsRes
import com.daldazo.lorvenia.resources.utils.TextResource

data class PluralWithArguments(
    @PluralsRes val plural: Int,
    val quantity: Int,
    val formatArgs: List<Any>,
) : TextResource
