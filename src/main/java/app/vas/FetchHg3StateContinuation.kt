/*
 * Fetches the Hg3 state from the VAS repository, passing null for both arguments.
 */
package app.vas

import com.daldazo.dky.plugin.vas.VasRepository

class FetchHg3StateContinuation(private val repository: VasRepository) {
    suspend operator fun invoke() = repository.fetchHg3State(null, null)
}
