/*
 * Shows key history with the action bar visible, wiring a Koin-provided history view model to two
 * list callbacks. setupViewBinding inflates the layout first, and setupView then subscribes both
 * LiveData streams to the view lifecycle.
 */
package com.daldazo.dky.plugin.mobilekey

import android.view.LayoutInflater
import android.view.ViewGroup

import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.databinding.FragmentKeyHistoryBinding
import com.daldazo.dky.plugin.mobilekey.viewmodel.HistoryViewModel

import app.mobilekey.ui.KeyHistoryListCallback

import org.koin.androidx.viewmodel.ext.android.viewModel

class KeyHistoryFragment :
    BaseFragment<FragmentKeyHistoryBinding>() {

    override val isActionBarShown: Boolean
        get() = true

    private val historyViewModel by viewModel<HistoryViewModel>()

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentKeyHistoryBinding {
        return FragmentKeyHistoryBinding.inflate(inflater, container, false)
    }

    override fun setupView() {
        with(viewBinding) {
            with(historyViewModel) {
                // Using viewLifecycleOwner removes these observers when the view is destroyed. The
                // two callbacks differ only in their second argument: 0 for the active list and 1
                // for the inactive one.
                activeKeyHistoryItems.observe(
                    viewLifecycleOwner,
                    KeyHistoryListCallback(this@KeyHistoryFragment, 0)
                )
                inactiveKeyHistoryItems.observe(
                    viewLifecycleOwner,
                    KeyHistoryListCallback(this@KeyHistoryFragment, 1)
                )
            }
        }
    }

}
