package com.daldazo.ui.legals.links

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daldazo.ui.legals.databinding.ActivityLegalTextLinksBottomSheetBinding

class LegalTextLinksBottomSheetActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLegalTextLinksBottomSheetBinding.inflate(layoutInflater)
        // show() commits asynchronously, so the dialog attaches after setContentView even though
        // it is called first.
        LinksBottomSheetDialog().show(supportFragmentManager, "LINKS_BOTTOM_SHEET_TAG")
        setContentView(binding.root)
    }

}
