/*
 * Maps an app uid to the user handle that owns it.
 */
package app.android.compat;

import android.os.UserHandle;

public abstract class UserHandleCompat {
    public static final UserHandle getUserHandleForUid(int i) {
        return UserHandle.getUserHandleForUid(i);
    }
}
