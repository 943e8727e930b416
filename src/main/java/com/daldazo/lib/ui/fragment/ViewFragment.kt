/*
 * Base for plain fragment screens under the ViewFragmentComponent contract, with a snackbar
 * delegate and no dialog handling.
 */
package com.daldazo.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.viewbinding.ViewBinding
import com.daldazo.lib.ui.snackbar.SnackbarWrapper

abstract class ViewFragment<VIEW_MODEL : ViewModel, BINDING : ViewBinding, ARGS : NavArgs>(
    private val types: ViewFragmentComponent.Types<VIEW_MODEL, BINDING, ARGS>,
) : Fragment(), ViewFragmentComponent<VIEW_MODEL, BINDING, ARGS> {
    override val snackbar: SnackbarWrapper by snackbar()

    /**
     * container and savedInstanceState are not passed to createView, which gets only this
     * fragment, the inflater and the constructor's types.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = createView(this, inflater, types)
}
