package org.andengine.util.debug;

import android.util.Log;

/**
 * Stand-in for AndEngine GLES2's Debug: logs to the Android log.
 */
public class Debug {

	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", "", pThrowable);
	}
}
