/*
 * Forwards messages to android.util.Log, using either the fixed tag or one supplied by the caller,
 * but only while the static isDebug flag is true. Every method reads the flag at call time, so
 * setting it to false anywhere silences all later calls.
 */
package com.galnelia.smartdog.util;

import android.util.Log;

public class DebugUtils {

	/**
	 * This flag is public, mutable and shared by every caller.
	 */
	public static boolean isDebug = true;


	private DebugUtils() {
		// Throwing here keeps the class static-only, even if reflection reaches the constructor.
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	private static final String TAG = "way";

	/**
	 * 下面四个是默认tag的函数
	 */
	public static void i(String msg) {
		if (isDebug)
			Log.i(TAG, msg);
	}

	public static void d(String msg) {
		if (isDebug)
			Log.d(TAG, msg);
	}

	public static void e(String msg) {
		if (isDebug)
			Log.e(TAG, msg);
	}

	public static void v(String msg) {
		if (isDebug)
			Log.v(TAG, msg);
	}

	/**
	 * 下面是传入自定义tag的函数
	 */
	public static void i(String tag, String msg) {
		if (isDebug)
			Log.d(tag, msg);
	}

	public static void d(String tag, String msg) {
		if (isDebug)
			Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		if (isDebug)
			Log.e(tag, msg);
	}

	public static void v(String tag, String msg) {
		if (isDebug)
			Log.e(tag, msg);
	}
}
