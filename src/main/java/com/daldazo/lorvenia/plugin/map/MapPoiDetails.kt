/*
 * Supplies the fragment that shows details for a map point of interest.
 */
package com.daldazo.lorvenia.plugin.map

import androidx.fragment.app.Fragment

interface MapPoiDetails {
    fun content(): Fragment
}
