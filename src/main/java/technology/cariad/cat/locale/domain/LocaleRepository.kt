/*
 * Stores a nullable locale; reads and observations always yield non-null strings.
 */
package technology.cariad.cat.locale.domain

import kotlinx.coroutines.flow.Flow

interface LocaleRepository {
    fun store(locale: String?)
    fun load(): String
    fun observe(): Flow<String>
}
