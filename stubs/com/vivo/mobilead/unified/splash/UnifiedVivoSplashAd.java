// Stand-in for the vivo ad SDK (no registry serves it).
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.widget.Button;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {

    private final Activity m_activity;
    private final UnifiedVivoSplashAdListener m_listener;
    private final AdParams m_params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        m_activity = activity;
        m_listener = listener;
        m_params = params;
    }

    public void loadAd() {
        Button skip = new Button(m_activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> m_listener.onAdSkip());
        skip.postDelayed(() -> {
            if (skip.isShown()) m_listener.onAdTimeOver();
        }, 5000);
        // onAdReady receives a plain Skip button here, not the vivo SDK's ad view.
        VivoAdManager.load("splash", m_params, () -> m_listener.onAdReady(skip), m_listener::onAdFailed);
    }
}
