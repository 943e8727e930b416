/*
 * Plain dialog base for ViewFragmentComponent screens. It applies the dialog theme, builds its
 * view through createView, and colours the dialog's navigation bar each time it starts.
 */
package com.daldazo.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.viewbinding.ViewBinding
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.lib.ui.utils.extensions.setNavigationBarColor
import com.daldazo.lorvenia.resources.R

abstract class ViewDialogFragment<VIEW_MODEL : ViewModel, BINDING : ViewBinding, ARGS : NavArgs>(
    private val types: ViewFragmentComponent.Types<VIEW_MODEL, BINDING, ARGS>,
) : DialogFragment(), ViewFragmentComponent<VIEW_MODEL, BINDING, ARGS> {
    override val snackbar: SnackbarWrapper by snackbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog creates the dialog, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.VW_Theme_Dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog has been created. If showsDialog is off, dialog
        // is null and nothing is coloured.
        dialog?.window?.let { it.setNavigationBarColor(requireContext()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = createView(this, inflater, types)
}
