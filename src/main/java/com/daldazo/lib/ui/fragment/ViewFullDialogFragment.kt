/*
 * A full-screen dialog fragment that builds its content through ViewFragmentComponent.createView
 * from the Types given at construction. Subclasses supply only setupView and, optionally, a back
 * callback. The style is set in onCreate, before the dialog exists, and the window is resized and
 * styled in onStart, once the dialog has a window.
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
import com.daldazo.lorvenia.common.resources.R

abstract class ViewFullDialogFragment<VIEW_MODEL : ViewModel, BINDING : ViewBinding, ARGS : NavArgs>(
    private val types: ViewFragmentComponent.Types<VIEW_MODEL, BINDING, ARGS>,
) : DialogFragment(), ViewFragmentComponent<VIEW_MODEL, BINDING, ARGS> {

    /**
     * Built at construction, but the view is only needed on the first snackbar read.
     */
    override val snackbar: SnackbarWrapper by `_access$snackbar`(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which happens after
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.VW_Theme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The container is ignored; the binding inflates without a parent.
        return createView(
            owner = this,
            inflater = inflater,
            types = types
        )
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the window is made full size again after the dialog is
        // re-shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Only this variant sets window animations; the alpha variant keeps the theme's defaults.
        dialog?.window?.setWindowAnimations(R.style.VW_Anim_FullDialog)
        dialog?.window?.setNavigationBarColor(requireContext())
    }
}
