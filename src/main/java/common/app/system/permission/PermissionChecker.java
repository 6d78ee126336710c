/*
 * Asks ContextCompat about each entry of NEEDED and returns false at the first one not granted,
 * and true when all are granted; any permission added to NEEDED becomes required by
 * hasPermissions.
 */
package common.app.system.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app holds what its tests need: the microphone. */
public final class PermissionChecker {
    static final String[] NEEDED = {Manifest.permission.RECORD_AUDIO};

    private PermissionChecker() {
    }

    public static boolean hasPermissions(Context context) {
        for (String p : NEEDED) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
