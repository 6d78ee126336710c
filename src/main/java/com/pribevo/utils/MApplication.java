/*
 * Holds one process-wide static Context; the base activities here set it to themselves on each
 * resume, so it refers to the most recently resumed of them.
 */
package com.pribevo.utils;

import android.app.Application;
import android.content.Context;

public class MApplication extends Application {
	public static Context context;

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context context) {
		MApplication.context = context;
	}
}
