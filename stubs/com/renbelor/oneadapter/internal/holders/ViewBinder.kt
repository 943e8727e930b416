// Stand-in for the OneAdapter RecyclerView library: access to a row's views and bindings.
package com.renbelor.oneadapter.internal.holders

import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The views of one row: its [rootView], its data binding, and view bindings made on demand. */
class ViewBinder internal constructor(val rootView: View) {

    /** The data binding of a row whose layout uses data binding, else null. */
    val dataBinding: ViewDataBinding? by lazy { DataBindingUtil.bind<ViewDataBinding>(rootView) }

    /** The view with [id] in the row. */
    fun <V : View> findView(@IdRes id: Int): V = requireNotNull(rootView.findViewById<V>(id)) { "The row has no view with id $id" }

    private var viewBinding: ViewBinding? = null

    /** The view binding that [bind] makes of the row, made once and then reused. */
    fun bindings(bind: (View) -> ViewBinding): ViewBinding =
        viewBinding ?: bind(rootView).also { viewBinding = it }
}
