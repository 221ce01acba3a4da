// Plain stand-in for the Unity engine: logs each message under the name of the object it is sent to.
package com.unity3d.player;

public class UnityPlayer {
	/**
	 * Only logs, unlike Unity, which reaches the scene object.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		android.util.Log.i(object, method + "(" + message + ")");
	}
}
