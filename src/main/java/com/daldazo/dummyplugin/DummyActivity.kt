/*
 * Activity that shows the activity_dummy layout, installs its toolbar as the action bar and gives
 * the floating action button an empty click listener.
 */
package com.daldazo.dummyplugin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

class DummyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dummy)
        setSupportActionBar(findViewById(R.id.toolbar))

        val fab = findViewById<FloatingActionButton>(R.id.fab)
        fab!!.setOnClickListener {
        }
    }

}
