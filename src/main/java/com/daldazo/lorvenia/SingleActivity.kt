package com.daldazo.lorvenia

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.nav.RootDetectionCollector
import com.daldazo.lorvenia.bouncer.BouncerFragment
import com.daldazo.lorvenia.databinding.SingleActivityBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's one activity: its layout holds the nav host of main_navigation, whose start is the
 * splash screen. Once its view model finds the device rooted, the root detection screen is shown
 * (app/coroutines4/MultiTargetCollector 6).
 */
class SingleActivity : AppCompatActivity() {

    val viewModel: SingleActivityViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SingleActivityBinding.inflate(layoutInflater, ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content))
        // The bouncer (headless) follows the root nav host's controller, so it is the nav host's child.
        if (savedInstanceState == null) {
            binding.navHostFragment.getFragment<Fragment>().childFragmentManager.beginTransaction().add(BouncerFragment(), null).commit()
        }
        // What setContentView does besides inflating: the window's views find the activity as
        // their lifecycle, view model store and saved state owner (Compose views look them up).
        initializeViewTreeOwners()
        lifecycleScope.launch {
            viewModel.shouldShowRootDetection.collectLatest(RootDetectionCollector(this@SingleActivity)::emit)
        }
        // As setContentView does: the window's views find the activity as their lifecycle, view
        // model and saved state owner (Compose screens need it).
        initializeViewTreeOwners()
    }
}
