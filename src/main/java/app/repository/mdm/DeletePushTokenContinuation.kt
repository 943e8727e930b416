/*
 * Suspend extension that returns the result of a no-argument deletePushToken call on the
 * repository.
 */
package app.repository.mdm

import com.daldazo.repository.mdm.MdmRepositoryImpl

suspend fun MdmRepositoryImpl.deletePushToken() = deletePushToken()
