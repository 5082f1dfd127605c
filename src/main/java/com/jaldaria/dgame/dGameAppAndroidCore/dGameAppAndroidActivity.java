/*
 * Hosts the game. onCreate stores the activity in the static Instance, then builds a
 * myPlayableVivo and hands it this activity through Init. The back key is routed to
 * myPlayableVivo.ExitApp. OnRewardedVerify only logs its argument under the dGame tag.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

/** The launcher activity: the game reaches the ad calls through m_playable. */
public class dGameAppAndroidActivity extends Activity {

    public static dGameAppAndroidActivity Instance;

    protected static String TAG = "dGame";

    public myPlayable m_playable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instance = this;
        m_playable = new myPlayableVivo();
        m_playable.Init(this);
    }

    // The game that consumes the result is not part of this project.
    public void OnRewardedVerify(boolean bVerified) {
        Log.i(TAG, "OnRewardedVerify " + bVerified);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            myPlayableVivo.ExitApp();
            // Returning true consumes the press, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
