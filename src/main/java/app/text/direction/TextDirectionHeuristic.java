/*
 * Contract for judging the direction of count characters from start.
 */
package app.text.direction;

public interface TextDirectionHeuristic {
    int checkRuns(CharSequence cs, int start, int count);
}
