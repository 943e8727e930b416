/*
 * Supplies point-of-interest detail content as a fragment showing one solid colour, picked on each
 * content() call and carried to the fragment in its arguments bundle.
 */
package com.daldazo.dummyplugin.map

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.daldazo.lorvenia.plugin.map.MapPoiDetails

import kotlin.random.Random

class DummyMapPoiDetails : MapPoiDetails {
    override fun content(): Fragment = TestPluginFragment().apply {
        // Random bluish grey background
        val nextInt = Random.nextInt(30, 200)
        arguments = Bundle().apply {
            // Blue is green plus 50: nextInt 100 gives rgb(100, 100, 150), and the exclusive bound
            // 200 keeps blue at most 249.
            putInt("color", Color.rgb(nextInt, nextInt, nextInt + 50))
        }
    }

    class TestPluginFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? = View(context).apply {
            background = ColorDrawable(requireArguments().getInt("color"))
        }
    }
}
