// Stand-in for the vivo union SDK (no registry serves it).
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();
    void onExitConfirm();
}
