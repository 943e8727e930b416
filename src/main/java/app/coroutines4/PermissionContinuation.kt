/*
 * Suspending shortcut that calls isSharedKey on the view model with null.
 */
package app.coroutines4

import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel

suspend fun PermissionDetailsViewModel.checkSharedKey() = isSharedKey(null)
