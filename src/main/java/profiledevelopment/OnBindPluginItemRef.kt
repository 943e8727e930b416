/*
 * Wraps the top-level onBindPluginItem function as a two-argument function object that also
 * carries reflection metadata: arity 2, declaring class DevelopmentAdapterKt, name and JVM
 * signature. invoke forwards both arguments unchanged, and the shared INSTANCE spares building a
 * new wrapper each time.
 */
package profiledevelopment

import com.daldazo.ui.profile.development.DevelopmentAdapterKt
import com.daldazo.ui.profile.development.onBindPluginItem
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class OnBindPluginItemRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<ProfileItem.PluginDevelopmentItem, ItemMenuWithIconTextIconBinding, Unit> {
    override fun invoke(p1: ProfileItem.PluginDevelopmentItem, p2: ItemMenuWithIconTextIconBinding) =
        onBindPluginItem(p1, p2)

    companion object {
        // @JvmField exposes INSTANCE as a plain static field. The signature is the JVM descriptor
        // of onBindPluginItem, where the dollar sign marks the nested PluginDevelopmentItem class.
        @JvmField
        val INSTANCE = OnBindPluginItemRef(
            2,
            DevelopmentAdapterKt::class.java,
            "onBindPluginItem",
            "onBindPluginItem(Lcom/daldazo/ui/profile/main/ProfileItem\$PluginDevelopmentItem;Lcom/daldazo/lorvenia/common/resources/databinding/ItemMenuWithIconTextIconBinding;)V",
            1,
        )
    }
}
