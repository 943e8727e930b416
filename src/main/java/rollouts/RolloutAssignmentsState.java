/*
 * Wraps a set of rollout assignments as a RolloutsState and gives it value semantics: equality,
 * hashing and text output are all derived from that one set.
 */
package rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class RolloutAssignmentsState extends RolloutsState {

    public final Set rolloutAssignments;

    public RolloutAssignmentsState(Set rolloutAssignments) {
        // Rejecting null here means equals, hashCode and toString can use the set without null
        // checks.
        if (rolloutAssignments == null) {
            throw new NullPointerException("Null rolloutAssignments");
        }
        this.rolloutAssignments = rolloutAssignments;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any RolloutsState, not only this class, and compares the sets through the
        // getter.
        if (o instanceof RolloutsState) {
            RolloutsState that = (RolloutsState) o;
            return this.rolloutAssignments.equals(that.getRolloutAssignments());
        }
        return false;
    }

    public final Set getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    public final int hashCode() {
        // Equal sets produce equal hashes, which keeps hashCode consistent with equals.
        return (this.rolloutAssignments.hashCode() ^ 1000003);
    }

    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
