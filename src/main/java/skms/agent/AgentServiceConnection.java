/*
 * Handles Android binding callbacks for the agent service. On connect it stores the SKMSAgent
 * interface in the owner's field b, and on disconnect it clears b. Both callbacks then count down
 * the owner's f, so code waiting on f resumes on either event. Logging in both is gated by a
 * boolean static field named toCharArray, read by reflection from the class that
 * getServiceID.Configuration returns.
 */
package skms.agent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.media.AudioTrack;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calnelio.tsm.agentlibrary.c.getServiceID;
import com.calnelio.tsm.agentlibrary.g.rint;
import com.skms.android.agent.SKMSAgent;

public final class AgentServiceConnection implements ServiceConnection {
    /**
     * Must be assigned before the system delivers a callback. If it is null, the first field write
     * throws, and the exception propagates out of the callback.
     */
    public rint owner;

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            rint rintVar = this.owner;
            rintVar.b = SKMSAgent.Stub.asInterface(iBinder);
            if (((Class) getServiceID.Configuration(ExpandableListView.getPackedPositionType(0L) + 37, TextUtils.getCapsMode("", 0, 0), (char) (28099 - TextUtils.indexOf("", '0', 0)))).getField("toCharArray").getBoolean(null)) {
                Log.i("com.calnelio.tsm.agentlibrary.g.rint", "bindService> SKMSAgentService is connected");
            }
            // Runs only after b is assigned, so code resumed by it finds b already set.
            rintVar.f.countDown();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        try {
            rint rintVar = this.owner;
            rintVar.b = null;
            float maxVolume = AudioTrack.getMaxVolume();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            boolean z = ((Class) getServiceID.Configuration((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 36, ViewConfiguration.getJumpTapTimeout() >> 16, (char) (28099 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1))))).getField("toCharArray").getBoolean(null);
            if (z) {
                Log.i("com.calnelio.tsm.agentlibrary.g.rint", "bindService> SKMSAgentService is disconnected");
            }
            rintVar.f.countDown();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The throw happens here, so the original Throwable leaves unchanged and unwrapped. The
        // caller's throw of the return value never runs.
        throw (T) thrown;
    }
}
