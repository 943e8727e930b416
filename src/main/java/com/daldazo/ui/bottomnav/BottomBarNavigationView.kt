/*
 * A bottom navigation view that sets itself as its own item-selected listener. It passes each
 * selection to one replaceable outside listener, whose return value decides the result, and to any
 * number of added listeners that also get the old item.
 */
package com.daldazo.ui.bottomnav

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

class BottomBarNavigationView : BottomNavigationView, NavigationBarView.OnItemSelectedListener {

    /**
     * Set through the override below; when null, selections return false and the view keeps its
     * current item.
     */
    private var externalListener: NavigationBarView.OnItemSelectedListener? = null
    private val listeners = arrayListOf<OnNavigationItemSelectedListener>()

    constructor(context: Context) : super(context) {
        // Each constructor calls super directly because the override only stores the outside
        // listener.
        super.setOnItemSelectedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.setOnItemSelectedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        super.setOnItemSelectedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        super.setOnItemSelectedListener(this)
    }

    /**
     * Adds a listener that is notified with the currently selected and the newly selected menu item.
     */
    fun addOnItemSelectedListener(listener: OnNavigationItemSelectedListener) {
        listeners.add(listener)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Looked up before returning, so selectedItemId still names the old item.
        val currentItem = menu.findItem(selectedItemId)
        val result = externalListener?.onNavigationItemSelected(item)
        // Runs after the outside listener, whatever its result.
        listeners.forEach { it.onNavigationItemSelected(currentItem, item) }
        return result ?: false
    }

    override fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener?) {
        externalListener = listener
    }

    interface OnNavigationItemSelectedListener {
        fun onNavigationItemSelected(currentItem: MenuItem?, newItem: MenuItem)
    }
}
