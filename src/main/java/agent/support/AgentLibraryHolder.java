/*
 * Keeps one shared rint instance, built when the class initializes.
 */
package agent.support;

import com.calnelio.tsm.agentlibrary.a.rint;

public abstract class AgentLibraryHolder {
   public static final rint agent = new rint();
}
