/*
 * Delegating node that can read composition locals and stores a replaceable two-argument action.
 */
package app.ui.gesture;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function2;

public final class SuspendActionNode extends DelegatingNode implements CompositionLocalConsumerModifierNode {
    public Function2 action;
}
