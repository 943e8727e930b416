/*
 * Holds one shared rint instance, created when this class first loads.
 */
package skms.agent;

import com.calnelio.tsm.agentlibrary.g.rint;

public abstract class ConnectionHolder {
    public static final rint connection = new rint();
}
