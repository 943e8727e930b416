/*
 * Decides whether a range of characters reads right to left, returning 0 for yes, 1 for no and 2
 * for undecided. Mode 0 (LTR) scans the whole range and answers yes as soon as any right-to-left
 * letter appears. Every other mode, RTL included, stops at the first strong direction, and
 * explicit embedding and override marks also count as strong.
 */
package app.text.direction;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

public final class DirectionalityHeuristic implements TextDirectionHeuristic {
    public static final DirectionalityHeuristic LTR = new DirectionalityHeuristic(0);
    public static final DirectionalityHeuristic RTL = new DirectionalityHeuristic(1);

    public final int mode;

    public DirectionalityHeuristic(int mode) {
        this.mode = mode;
    }

    @Override
    public final int checkRuns(CharSequence cs, int start, int count) {
        // Only mode 0 takes the any-right-to-left path, and every other mode value falls to
        // default.
        switch (mode) {
            case 0: {
                // Any right-to-left character decides at once
                int end = start + count;
                boolean hasLtr = false;
                while (start < end) {
                    int directionality = Character.getDirectionality(cs.charAt(start));
                    TextDirectionHeuristicCompat heuristic = TextDirectionHeuristicsCompat.LTR;
                    switch (directionality) {
                        case 0: // DIRECTIONALITY_LEFT_TO_RIGHT
                            hasLtr = true;
                            break;
                        case 1: // DIRECTIONALITY_RIGHT_TO_LEFT
                        case 2: // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                            return 0; // STATE_TRUE

                    }
                    start++;
                }
                // With no right-to-left letter, at least one left-to-right letter gives 1. Text of
                // only neutral characters such as digits or spaces, or an empty range, gives 2.
                return hasLtr ? 1 : 2; // STATE_FALSE : STATE_UNKNOWN
            }
            default: {
                // The first strong directional character decides
                int end = start + count;
                int state = 2; // STATE_UNKNOWN

                // The loop ends once state leaves 2, so later characters are ignored. For example,
                // "1 abc" passes over the digit and the space and stops at 'a' with state 1.
                while (start < end && state == 2) { // STATE_UNKNOWN
                    int directionality = Character.getDirectionality(cs.charAt(start));
                    TextDirectionHeuristicCompat heuristic = TextDirectionHeuristicsCompat.LTR;
                    switch (directionality) {
                        case 0: // LEFT_TO_RIGHT
                            state = 1; // STATE_FALSE
                            break;
                        case 1: // RIGHT_TO_LEFT
                        case 2: // RIGHT_TO_LEFT_ARABIC
                            state = 0; // STATE_TRUE
                            break;
                        default:
                            // Values 14 and 15 are the left-to-right embedding and override marks,
                            // and 16 and 17 are the right-to-left ones, so an explicit mark
                            // decides just as a strong letter would.
                            switch (directionality) {
                                case 14: // LRE
                                case 15: // LRO
                                    state = 1; // STATE_FALSE
                                    break;
                                case 16: // RLE
                                case 17: // RLO
                                    state = 0; // STATE_TRUE
                                    break;
                            }
                    }
                    start++;
                }
                return state;
            }
        }
    }
}
