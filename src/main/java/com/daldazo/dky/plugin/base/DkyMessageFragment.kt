/*
 * Shows the message layout through BaseFragment. The fragment adds no behaviour, so everything on
 * screen comes from the layout.
 */
package com.daldazo.dky.plugin.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daldazo.dky.plugin.databinding.FragmentDkyMessageBinding

class DkyMessageFragment : BaseFragment<FragmentDkyMessageBinding>() {

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDkyMessageBinding.inflate(inflater, container, false)

    override fun setupView() {}
}
