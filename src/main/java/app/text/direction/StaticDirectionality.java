/*
 * Wraps a direction heuristic with a fixed flag, and isRtl returns that flag whatever the text.
 */
package app.text.direction;

import app.common.ValueHolder;

public final class StaticDirectionality extends ValueHolder {
    public final boolean rtlFlag;

    public StaticDirectionality(TextDirectionHeuristic heuristic, boolean rtlFlag) {
        super(heuristic, 6);
        this.rtlFlag = rtlFlag;
    }

    @Override
    public final boolean isRtl() {
        return rtlFlag;
    }
}
