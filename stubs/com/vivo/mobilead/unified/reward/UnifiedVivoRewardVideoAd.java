// Stand-in for the vivo ad SDK (no registry serves it).
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoRewardVideoAd {

    private final AdParams m_params;
    private final UnifiedVivoRewardVideoAdListener m_listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        m_params = params;
        m_listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load("reward", m_params, m_listener::onAdReady, m_listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        // Opens a plain dialog here, where the vivo SDK plays a video; only Watched reports the
        // reward.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Rewarded video")
                .setPositiveButton("Watched", (d, which) -> m_listener.onRewardVerify())
                .setNegativeButton("Skip", null)
                .create();
        dialog.setOnShowListener(d -> m_listener.onAdShow());
        dialog.setOnDismissListener(d -> m_listener.onAdClose());
        dialog.show();
    }
}
