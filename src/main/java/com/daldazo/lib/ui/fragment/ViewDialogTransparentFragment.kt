/*
 * Full-screen dialog base whose window has a transparent background and no dim, so the screen
 * behind stays fully visible. The view comes from createView, as in the other bases.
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

abstract class ViewDialogTransparentFragment<VIEW_MODEL : ViewModel, BINDING : ViewBinding, ARGS : NavArgs>(
    private val types: ViewFragmentComponent.Types<VIEW_MODEL, BINDING, ARGS>,
) : DialogFragment(), ViewFragmentComponent<VIEW_MODEL, BINDING, ARGS> {
    override val snackbar: SnackbarWrapper by snackbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style comes from the common resources module, while the colour below names the other
        // R in full.
        setStyle(STYLE_NORMAL, R.style.VW_Theme_Dialog_FullScreen)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { it.setNavigationBarColor(requireContext()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // By onCreateView the dialog already exists, so its window can be changed before the
        // content is built.
        dialog?.window?.setBackgroundDrawableResource(com.daldazo.lorvenia.resources.R.color.transparent)
        // A dim amount of 0 leaves the content behind undarkened.
        dialog?.window?.setDimAmount(0f)
        return createView(this, inflater, types)
    }
}
