/*
 * Exposes a static ad API whose methods only write a debug log line under the tag crazyUniyAds and
 * return fixed values. isInitialized, isSupported and isReady(placementId) return true, isReady()
 * returns false, and initialize, show and setListener do nothing more. The only state kept is the
 * debug-mode flag.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public final class UnityAds {
	private static String TAG = "crazyUniyAds";

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        Log.d(TAG, "initialize");
	}

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        // Forwards with testMode false, so both overloads end in the same logging call.
        initialize(activity, gameId, listener, false);
    }

	public static boolean isInitialized() {
        Log.d(TAG, "isInitialized");
		return true;
	}

	public static boolean isSupported() {
        Log.d(TAG, "isSupported");
		return true;
	}

	public static String getVersion() {
        
		return "0.1";
	}

	public static void setListener(IUnityAdsListener listener) {
        return;
	}

	public static boolean isReady() {
        Log.d(TAG, "isReady");
		return false;
	}

	public static boolean isReady(String placementId) {
        Log.d(TAG, "isReady, " + placementId);
		return true;
	}

	public static void show(Activity activity) {
        Log.d(TAG, "show");
		return;
	}

	public static void show(Activity activity, String placementId) {
        Log.d(TAG, "show, " + placementId);
		return;
	}

	public enum FinishState {
		ERROR,
		SKIPPED,
		COMPLETED
	}

	public enum PlacementState {
		READY,
		NOT_AVAILABLE,
		DISABLED,
		WAITING,
		NO_FILL
	}

	public enum UnityAdsError {
		NOT_INITIALIZED,
		INITIALIZE_FAILED,
		INVALID_ARGUMENT,
		VIDEO_PLAYER_ERROR,
		INIT_SANITY_CHECK_FAIL,
		AD_BLOCKER_DETECTED,
		FILE_IO_ERROR,
		DEVICE_ID_ERROR,
		SHOW_ERROR,
		INTERNAL_ERROR
	}

	/**
	 * setDebugMode stores this flag and getDebugMode returns it; no other method here reads it.
	 */
	private static boolean _debugMode = false;
	public static boolean getDebugMode() {
        return _debugMode;
    }
	public static void setDebugMode(boolean mode) {
		_debugMode = mode;
	}
	private static boolean _configurationInitialized = false;
}
