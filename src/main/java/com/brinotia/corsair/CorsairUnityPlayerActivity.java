/*
 * Forwards hardware volume key presses to a Unity scene object instead of the system when enabled.
 * A static flag, set through setSendVolumeButtonEvents and read on each key dispatch, decides
 * whether volume up and down presses and releases become UnitySendMessage calls or go to the
 * default handler. Other keys always go to the default handler.
 */
package com.brinotia.corsair;

import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class CorsairUnityPlayerActivity extends UnityPlayerActivity {
	
	/**
	 * Starts true, so volume keys reach the system until setSendVolumeButtonEvents(true) is
	 * called; being static, it is shared by every instance.
	 */
	private static boolean mDontSendVolumeButtonEvents = true;
	
	public static void setSendVolumeButtonEvents(boolean bEnabled) {
		mDontSendVolumeButtonEvents = !bEnabled;
	}

	@Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
    	// Stays true only for forwarded volume keys, marking them consumed so the system does not
    	// also change the volume.
    	boolean result = true;
    	
    	if ( mDontSendVolumeButtonEvents )
    	{
    		result = super.dispatchKeyEvent(event);
    	}
    	else
    	{
    		final int keyCode = event.getKeyCode();
	        final int keyAction = event.getAction();
	
	        switch(keyCode)
	        {
	            case KeyEvent.KEYCODE_VOLUME_UP:
	                // Actions other than down and up send no message but are still consumed.
	                if (keyAction == KeyEvent.ACTION_DOWN)
	                {
	                	UnityPlayer.UnitySendMessage("Game Controller", "onButtonVolumeUpPressed", "");
	                }
	                else if (keyAction == KeyEvent.ACTION_UP)
	                {
	                	UnityPlayer.UnitySendMessage("Game Controller", "onButtonVolumeUpReleased", "");
	                }
	                break;
	
	            case KeyEvent.KEYCODE_VOLUME_DOWN:
	                if (keyAction == KeyEvent.ACTION_DOWN)
	                {
	                	UnityPlayer.UnitySendMessage("Game Controller", "onButtonVolumeDownPressed", "");
	                }
	                else if (keyAction == KeyEvent.ACTION_UP)
	                {
	                	UnityPlayer.UnitySendMessage("Game Controller", "onButtonVolumeDownReleased", "");
	                }
	                break;
	            
	            default:
	                result = super.dispatchKeyEvent(event);
	                break;
	        }
    	}

        return result;
    }

}
