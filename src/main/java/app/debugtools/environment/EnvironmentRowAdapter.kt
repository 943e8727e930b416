/*
 * Registers a row type for environment items with a typed list adapter config and hooks each row's
 * click to two callbacks. The config is changed in place when an instance is invoked as a
 * function.
 */
package app.debugtools.environment

import app.compose2.registerFactory
import app.charging.navigation.LambdaDispatcher
import com.daldazo.debugtools.databinding.ItemEnvironmentRowBinding
import com.daldazo.debugtools.environment.EnvironmentItem
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory

class EnvironmentRowAdapter(
  private val environmentIdentifier: EnvironmentIdentifier,
  private val action: () -> Unit,
  private val clickHandler: (EnvironmentIdentifier) -> Unit,
) : (TypedListAdapterConfig) -> Unit {
  override fun invoke(typedListAdapterConfig: TypedListAdapterConfig) {
    typedListAdapterConfig.run {
      // The view type is the number of classes already mapped, so the new entry takes the next
      // integer. For example, with two classes mapped, EnvironmentItem gets view type 2.
      val viewType = mutableClassToViewType.size
      // Maps EnvironmentItem to the next free view type; the view holder factory is stored under that view type.
      registerFactory(viewType, mutableClassToViewType, EnvironmentItem::class.java, this)
        .put(
          viewType,
          TypedViewHolderFactory(
            ItemEnvironmentRowBinding::class.java,
            LambdaDispatcher(environmentIdentifier, 8),
            { holder ->
              holder.itemView.setOnClickListener {
                // action runs before clickHandler. The cast assumes the holder's bound data is an
                // EnvironmentItem; any other data throws ClassCastException on click.
                action()
                clickHandler((holder.data as EnvironmentItem).id)
              }
            }
          )
        )
    }
  }
}
