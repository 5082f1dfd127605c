// Stand-in for the vivo union SDK (no registry serves it).
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class VivoUnionSDK {

    public static boolean privacyAgreed;

    public static VivoAccountCallback accountCallback;

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (d, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (d, which) -> callback.onExitCancel())
                .setCancelable(false)
                .show();
    }
}
