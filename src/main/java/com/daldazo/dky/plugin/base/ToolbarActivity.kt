/*
 * Base activity that hosts a navigation graph in one fragment container, with its toolbar acting
 * as the action bar. Subclasses supply the graph, the start destination and that destination's
 * arguments. onCreate inflates the graph, overrides its start destination and links the action bar
 * to the nav controller. setToolbar sets the up icon and an optional title template. An optional
 * OnNavigationClickListener gets the first chance at back, up and options-item clicks before the
 * default handling pops the back stack or finishes the activity.
 */
package com.daldazo.dky.plugin.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.MaterialToolbar
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.databinding.ActivityBaseBinding
import com.daldazo.lib.ui.utils.extensions.setNavigationBarColor
import com.daldazo.lorvenia.common.resources.R as CommonR
import java.util.regex.Matcher
import java.util.regex.Pattern

@StabilityInferred(parameters = 0)
abstract class ToolbarActivity : AppCompatActivity() {
    /**
     * A null navigationIconId hides the up arrow; a customLabel, when set, goes into the separate
     * title view rather than the toolbar's own title.
     */
    data class ToolbarModel(@DrawableRes val navigationIconId: Int? = CommonR.drawable.ic_arrow_back_24, val customLabel: String? = null)

    abstract fun getStartDestination(): Int

    abstract fun getNavGraph(): Int

    fun setOnNavigationClickListener(listener: OnNavigationClickListener) {
        navigationClickListener = listener
    }

    /**
     * Reads supportActionBar and binding, so it belongs after onCreate; invalidateOptionsMenu
     * reruns onCreateOptionsMenu, which then returns true because toolbarModel is set.
     */
    fun setToolbar(toolbarModel: ToolbarModel = ToolbarModel()){
        this.toolbarModel = toolbarModel
        if (toolbarModel.navigationIconId != null) {
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(toolbarModel.navigationIconId)
        } else{
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        toolbarModel.customLabel?.let {
            // With a null bundle, a label containing a placeholder leaves the title unchanged:
            // "Settings" is shown, but "Hello {name}" returns before anything is written.
            fillTemplate(binding.toolbar, it,  binding.toolbarTitle,null)
        }
        invalidateOptionsMenu()
    }

    override fun onSupportNavigateUp(): Boolean {
        return handleBackNavigation()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setNavigationBarColor(this)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(getNavGraph())
        val startDestination = getStartDestination()
        // The start destination is replaced before setGraph, and the arguments are then fetched
        // for that same id.
        graph.setStartDestination(startDestination)
        // An empty top-level set gives every destination an up arrow; when the controller cannot
        // navigate up, the fallback routes to onSupportNavigateUp and so to handleBackNavigation.
        val appBarConfiguration = AppBarConfiguration(
            setOf(),
            fallbackOnNavigateUpListener = ::onSupportNavigateUp
        )
        navHostFragment.navController.setGraph(graph, getStartDestinationArguments(startDestination))
        NavigationUI.setupActionBarWithNavController(this, navHostFragment.navController, appBarConfiguration)
        navHostFragment.navController.addOnDestinationChangedListener { _, _, _ ->

        }
    }

    abstract fun getStartDestinationArguments(destination: Int) : Bundle?

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A listener returning true consumes every item click, including the up item; otherwise
        // the default handling runs.
        return navigationClickListener?.onNavigationIconClicked() == true || super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating anything once a toolbar model exists, so the menu is
        // still displayed.
        if (toolbarModel != null) return true
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Tries the listener first, then any enabled OnBackPressedCallback, then a nav back-stack pop,
     * finishing the activity when there is nothing to pop; a successful pop is the only path that
     * returns false.
     */
    private fun handleBackNavigation(): Boolean {
        return navigationClickListener?.onBackPressed() == true
                || onBackPressedDispatcher.let {
            if (it.hasEnabledCallbacks()) {
                it.onBackPressed()
                true
            } else if (!findNavController(R.id.fragment_container_view).popBackStack()) {
                finish()
                true
            } else {
                false
            }
        }
    }

    // Replaces {key} placeholders with bundle values; leaves the title untouched if a key is missing.
    internal fun fillTemplate(toolbar: MaterialToolbar, template: CharSequence?, toolbarTitle: TextView, bundle: Bundle?) {
        if (template != null) {
            val sb = StringBuffer()
            // The non-greedy group takes the shortest brace pair, so "{a} and {b}" yields keys a
            // and b, not "a} and {b".
            val pattern = Pattern.compile("\\{(.+?)\\}")
            val matcher: Matcher = pattern.matcher(template)
            while (matcher.find()) {
                val key = matcher.group(1)
                if (bundle == null || !bundle.containsKey(key)) return
                // Replacing with an empty string and appending the value separately keeps $ or \
                // in values from being read as group references.
                matcher.appendReplacement(sb, "")
                sb.append(bundle.get(key).toString())
            }
            matcher.appendTail(sb)
            // Clearing the toolbar's title leaves only the separate title view showing the text.
            toolbar.title = ""
            toolbarTitle.text = sb
        }
    }

    /**
     * Null until setOnNavigationClickListener is called, so only the default handling runs before
     * then.
     */
    private var navigationClickListener: OnNavigationClickListener? = null
    private var toolbarModel: ToolbarModel? = null
    /**
     * Lazy, so inflation waits until onCreate first touches binding; later calls reuse that same
     * instance.
     */
    internal val binding by lazy { ActivityBaseBinding.inflate(layoutInflater) }
}
