/*
 * Creates a Lazy whose initializer builds the snackbar from the fragment's view lifecycle owner,
 * so it must run while a view exists.
 */
package com.daldazo.lib.ui.fragment

import androidx.fragment.app.Fragment
import app.util.LazyFactory
import com.daldazo.lib.ui.snackbar.SnackbarWrapper

internal fun `_access$snackbar`(fragment: Fragment): Lazy<SnackbarWrapper> = LazyFactory.lazy {
    SnackbarWrapper.create(fragment.viewLifecycleOwner)
}

/** Delegate for the fragments' snackbar property. */
internal fun Fragment.snackbar(): Lazy<SnackbarWrapper> = `_access$snackbar`(this)
