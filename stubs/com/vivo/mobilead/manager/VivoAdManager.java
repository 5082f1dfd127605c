// Stand-in for the vivo ad SDK (no registry serves it).
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.function.Consumer;

public class VivoAdManager {

    private static final String TAG = "vivo-stub";
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static boolean noFill;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        Log.i(TAG, "init " + config);
        // This stub always reports suceess and never calls failed, unlike the vivo SDK, which
        // reports init errors through failed.
        new Handler(Looper.getMainLooper()).post(callback::suceess);
    }

    public static void load(String kind, AdParams params, Runnable ready, Consumer<VivoAdError> failed) {
        Log.i(TAG, kind + " load " + params);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                failed.accept(new VivoAdError(40218, "no fill"));
            } else {
                ready.run();
            }
        });
    }
}
