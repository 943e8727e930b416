/*
 * Suspend extension that calls the repository's registerClientId with null and returns its result.
 */
package app.repository.mdm

import com.daldazo.repository.mdm.MdmRepositoryImpl

suspend fun MdmRepositoryImpl.registerClientId() = registerClientId(null)
