/*
 * Checks that the activity passes volume key events to the scene only while its static flag is on,
 * and leaves other keys to normal dispatch; sent messages are read back from the log.
 */
package com.brinotia.corsair;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CorsairUnityPlayerActivityTest {
	/**
	 * JUnit makes a new test instance per test, so each test gets a fresh activity; the static
	 * flag is shared, so each test sets it.
	 */
	private final CorsairUnityPlayerActivity activity = Robolectric.buildActivity(CorsairUnityPlayerActivity.class).setup().get();

	private boolean send(int action, int keyCode) {
		return activity.dispatchKeyEvent(new android.view.KeyEvent(action, keyCode));
	}

	/**
	 * UnitySendMessage logs each call under the target object's name as method plus bracketed
	 * message.
	 */
	private String messages() {
		String messages = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Game Controller"))
			messages += item.msg;
		return messages;
	}

	@Test
	public void volumeKeysReachTheSceneOnlyWhenEnabled() {
		CorsairUnityPlayerActivity.setSendVolumeButtonEvents(true);
		// Non-short-circuit & dispatches all five events; the expected log shows ACTION_MULTIPLE
		// returns true without a message.
		assertTrue(send(ACTION_DOWN, KEYCODE_VOLUME_UP) & send(ACTION_UP, KEYCODE_VOLUME_UP) & send(ACTION_MULTIPLE, KEYCODE_VOLUME_UP)
				& send(ACTION_DOWN, KEYCODE_VOLUME_DOWN) & send(ACTION_UP, KEYCODE_VOLUME_DOWN));
		CorsairUnityPlayerActivity.setSendVolumeButtonEvents(false);
		// | still sends both events, and no message may result.
		assertFalse(send(ACTION_DOWN, KEYCODE_VOLUME_UP) | send(ACTION_UP, KEYCODE_VOLUME_DOWN));
		assertEquals("onButtonVolumeUpPressed()onButtonVolumeUpReleased()onButtonVolumeDownPressed()onButtonVolumeDownReleased()", messages());
	}

	@Test
	public void otherKeysTakeTheNormalDispatch() {
		CorsairUnityPlayerActivity.setSendVolumeButtonEvents(true);
		// Back takes normal dispatch, which finishes the activity.
		assertTrue(send(ACTION_DOWN, KEYCODE_BACK) & send(ACTION_UP, KEYCODE_BACK) & activity.isFinishing());
		assertEquals("", messages());
	}
}
