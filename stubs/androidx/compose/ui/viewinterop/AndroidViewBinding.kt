package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/*
 * Stands in for androidx.compose.ui:ui-viewbinding, which no registry here serves. Own code: an
 * AndroidView that hosts the root of a view binding inflated by [factory].
 */

/**
 * Hosts the view binding that [factory] inflates. The binding is inflated once, against a
 * throwaway FrameLayout parent so that its root gets layout params and is not attached; [update]
 * runs on the binding after inflation and on every recomposition that changes what it reads.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    // The binding is kept beside the view so that update can run on it, not on its root.
    val holder = remember { BindingHolder<T>() }
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            holder.binding = binding
            // Kept on the root under the library's tag too, where the release/update callbacks look it up.
            binding.root.setTag(androidx.compose.ui.viewbinding.R.id.binding_reference, binding)
            binding.root
        },
        modifier = modifier,
        update = { holder.binding?.update() },
    )
}

private class BindingHolder<T : ViewBinding> {
    var binding: T? = null
}
