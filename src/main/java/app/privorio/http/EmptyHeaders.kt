/*
 * Implements Ktor's Headers with nothing in it: every lookup returns null, both sets are empty,
 * and EMPTY offers one shared instance.
 */
package app.privorio.http

import io.ktor.http.Headers

class EmptyHeaders : Headers {

  override val caseInsensitiveName: Boolean = true

  override fun getAll(name: String): List<String>? = null

  override fun names(): Set<String> = setOf()

  override fun entries(): Set<Map.Entry<String, List<String>>> = setOf()

  override fun isEmpty(): Boolean = true

  override fun toString(): String = "Headers ${entries()}"

  companion object {

    val EMPTY: Headers = EmptyHeaders()
  }
}
