/*
 * Turns the top-level onBindRow function into a reusable two-argument function value for fixed
 * profile rows, keeping arity, declaring class, name and JVM signature for reflection. invoke
 * passes both arguments straight through.
 */
package profiledevelopment

import com.daldazo.ui.profile.development.DevelopmentAdapterKt
import com.daldazo.ui.profile.development.onBindRow
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class OnBindRowRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<ProfileItem.FixedItem, ItemMenuWithIconTextIconBinding, Unit> {
    override fun invoke(p1: ProfileItem.FixedItem, p2: ItemMenuWithIconTextIconBinding) =
        onBindRow(p1, p2)

    companion object {
        // One shared instance is held in a static field; the descriptor must keep matching
        // onBindRow's parameters, including the nested FixedItem type.
        @JvmField
        val INSTANCE = OnBindRowRef(
            2,
            DevelopmentAdapterKt::class.java,
            "onBindRow",
            "onBindRow(Lcom/daldazo/ui/profile/main/ProfileItem\$FixedItem;Lcom/daldazo/lorvenia/common/resources/databinding/ItemMenuWithIconTextIconBinding;)V",
            1,
        )
    }
}
