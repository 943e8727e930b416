/*
 * Abstract fragment that shows a Compose screen: it holds the view model and nav args types and
 * passes them to the shared createView logic in ComposeViewFragmentComponent.
 */
package com.daldazo.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.snackbar.SnackbarWrapper

abstract class ComposeViewFragment<VIEW_MODEL : ViewModel, ARGS : NavArgs>(
    private val types: ComposeViewFragmentComponent.Types<VIEW_MODEL, ARGS>
) : Fragment(), ComposeViewFragmentComponent<VIEW_MODEL, ARGS> {

    override val snackbar: SnackbarWrapper by snackbar()

    /**
     * The container is unused, and the inflated root is returned unattached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(this, inflater, types)
    }
}
