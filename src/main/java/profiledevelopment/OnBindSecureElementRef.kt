/*
 * Exposes the top-level onBindSecureElementItem function as a two-argument function object for
 * secure element rows, with arity 2, declaring class DevelopmentAdapterKt, name and JVM signature
 * kept as reflection metadata. invoke hands both arguments to the function unchanged.
 */
package profiledevelopment

import com.daldazo.ui.profile.development.DevelopmentAdapterKt
import com.daldazo.ui.profile.development.onBindSecureElementItem
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class OnBindSecureElementRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<ProfileItem.SecureElementItem, ItemMenuWithIconTextIconBinding, Unit> {
    override fun invoke(p1: ProfileItem.SecureElementItem, p2: ItemMenuWithIconTextIconBinding) =
        onBindSecureElementItem(p1, p2)

    companion object {
        // INSTANCE is a static field reused by every caller; if onBindSecureElementItem's
        // parameters change, this descriptor must change with them.
        @JvmField
        val INSTANCE = OnBindSecureElementRef(
            2,
            DevelopmentAdapterKt::class.java,
            "onBindSecureElementItem",
            "onBindSecureElementItem(Lcom/daldazo/ui/profile/main/ProfileItem\$SecureElementItem;Lcom/daldazo/lorvenia/common/resources/databinding/ItemMenuWithIconTextIconBinding;)V",
            1,
        )
    }
}
