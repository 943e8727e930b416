package com.daldazo.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.lorvenia.R

/**
 * Opens a lorvenia://app/web deep link in a web view of its own: the main graph is hosted (under the
 * root nav host's tag, which findRootNavController looks up) with the web view as its start
 * destination and the deep link's query parameters as its arguments, so going back closes this
 * activity.
 */
class WebDeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return

        val host = NavHostFragment()
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, host, getString(com.daldazo.common.navgraph.R.string.rootNavHostFragment))
            .setPrimaryNavigationFragment(host)
            .commitNow()

        val navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.main_navigation)
        graph.setStartDestination(R.id.webViewFragment)
        val uri = intent.data
        val args = uri?.let { graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(it).build())?.matchingArgs }
        navController.setGraph(graph, args)
    }

    companion object {
        /**
         * Intent that opens [uri] in this activity; without a context it is a plain view intent
         * for [uri].
         */
        fun createStartIntent(context: Context?, uri: Uri): Intent {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (context != null) {
                intent.setClass(context, WebDeepLinkActivity::class.java)
            }
            return intent
        }
    }
}
