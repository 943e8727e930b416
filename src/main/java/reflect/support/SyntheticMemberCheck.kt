/*
 * Stateless predicate over any reflected Member, such as a field, method or constructor, usable as
 * a filter; the companion holds one reusable instance.
 */
package reflect.support

import java.lang.reflect.Member

/**
 * Function reference to [Member.isSynthetic].
 */
class SyntheticMemberCheck : (Member) -> Boolean {
    override fun invoke(member: Member): Boolean {
        return member.isSynthetic
    }

    companion object {
        val instance: SyntheticMemberCheck = SyntheticMemberCheck()
    }
}
