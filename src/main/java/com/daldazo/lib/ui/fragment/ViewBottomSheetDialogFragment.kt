/*
 * Bottom-sheet base for screens under the ViewFragmentComponent contract. The view is built
 * through createView from the constructor's types, and a success-message handler is given a
 * dismiss callback. When hosted by Navigation, the dialog drops its dim if the entry below is also
 * a dialog. The sheet's content then slides up each time its back stack entry resumes and slides
 * down and hides each time it pauses. Outside a NavHost both navigation steps are skipped.
 */
package com.daldazo.lib.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldazo.lib.ui.message.SuccessMessageHandler
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.lib.ui.utils.extensions.setNavigationBarTransparent
import com.daldazo.lorvenia.resources.R
import org.koin.android.ext.android.inject

abstract class ViewBottomSheetDialogFragment<VIEW_MODEL : ViewModel, BINDING : ViewBinding, ARGS : NavArgs>(
    private val types: ViewFragmentComponent.Types<VIEW_MODEL, BINDING, ARGS>,
) : BottomSheetDialogFragment(), ViewFragmentComponent<VIEW_MODEL, BINDING, ARGS> {
    override val snackbar: SnackbarWrapper by snackbar()

    /**
     * Koin's inject returns a Lazy, so the handler is only resolved on the first value read in
     * onCreateView.
     */
    private val successMessageHandlerLazy = inject<SuccessMessageHandler>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calling super keeps the BottomSheetDialog the base class builds; only its window is
        // adjusted here.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { it.setNavigationBarTransparent() }

        // No extra dimming when shown on top of another dialog destination
        runCatching { findNavController() }
            .getOrNull()?.let { navController ->
                if (navController.previousBackStackEntry?.destination is DialogFragmentNavigator.Destination) {
                    // findNavController throws when the fragment has no NavController, and
                    // runCatching turns that into null so this step is skipped.
                    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView(this, inflater, types).also {
        // dismiss() is passed as the callback so the handler can close the sheet; this
        // registration runs every time the view is created.
        successMessageHandlerLazy.value.observe(
            this,
            snackbar,
            { dismiss() },
        )

        // Slide the sheet in and out as its back stack entry resumes and pauses
        runCatching { findNavController() }
            .getOrNull()?.let { navController ->
                navController.currentBackStackEntry?.lifecycle?.addObserver(object :
                    DefaultLifecycleObserver {
                    // Also fires on the first show, so the sheet slides in when it opens, and
                    // again when a destination above it is popped and the entry resumes.
                    override fun onResume(owner: LifecycleOwner) {
                        dialog?.findViewById<View>(android.R.id.content)?.let { container ->
                            val animation = AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.bottom_dialog_slide_up
                            )
                            animation.setAnimationListener(object :
                                Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                    // Makes the root view visible when the slide starts, undoing
                                    // the GONE set when the entry last paused.
                                    view?.visibility = View.VISIBLE
                                }
                                override fun onAnimationEnd(animation: Animation?) = Unit
                                override fun onAnimationRepeat(animation: Animation?) = Unit
                            })
                            // Animating the android.R.id.content frame moves the whole sheet, not
                            // just this fragment's view.
                            container.startAnimation(animation)
                        }
                    }
                    // Runs whenever the entry leaves RESUMED, for example when another destination
                    // is shown above the sheet.
                    override fun onPause(owner: LifecycleOwner) {
                        dialog?.findViewById<View>(android.R.id.content)?.let { container ->
                            val animation = AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.bottom_dialog_slide_down
                            )
                            // Holds the slid-down position after the animation ends, so the sheet
                            // doesn't jump back before it is hidden.
                            animation.fillAfter = true
                            animation.setAnimationListener(object :
                                Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) = Unit
                                override fun onAnimationEnd(animation: Animation?) {
                                    // view is null-checked because the fragment's view may already
                                    // be destroyed when the animation finishes.
                                    view?.visibility = View.GONE
                                }
                                override fun onAnimationRepeat(animation: Animation?) = Unit
                            })
                            container.startAnimation(animation)
                        }
                    }
                })
            }
    }
}
