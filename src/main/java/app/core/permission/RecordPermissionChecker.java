package app.core.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.common.toast.ToastUtil;

/** Whether the app may record audio; when not, tells the user to allow it. */
public final class RecordPermissionChecker {
    private RecordPermissionChecker() {
    }

    public static boolean check(Context context) {
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            ToastUtil.show(context, "请在系统设置中开启录音权限");
        }
        return granted;
    }
}
