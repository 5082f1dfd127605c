/*
 * Init keeps the activity in m_activity for subclasses; every ad call here does nothing and
 * reports no interstitial available or showing.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;

/** Ads without a channel; myPlayableVivo overrides the calls. */
public class myPlayable {

    protected Activity m_activity;

    public void Init(Activity activity) {
        m_activity = activity;
    }

    public void ShowAdInterstitial(int i) {
    }

    public boolean isInterstitialAvailable(int i) {
        return false;
    }

    public boolean isInterstitialShowing(int i) {
        return false;
    }
}
