package app.speech.sdk.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the Chivox SDK's FileHelper (the SDK cannot be had here).
 */
public class FileHelper {

    /** The app's files directory, where the SDK keeps its resources. */
    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    /** The file an asset (e.g. "aiengine.provision") is kept in under the files directory. */
    public static File extractProvisionOnce(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
