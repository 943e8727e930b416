package com.daldazo.lorvenia

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.daldazo.lorvenia.databinding.SingleActivityBinding

/**
 * The app's one activity: its layout holds the nav host of main_navigation, whose start is the
 * splash screen.
 */
class SingleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SingleActivityBinding.inflate(layoutInflater, ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content))
        // As setContentView does: the window's views find the activity as their lifecycle, view
        // model and saved state owner (Compose screens need it).
        initializeViewTreeOwners()
    }
}
