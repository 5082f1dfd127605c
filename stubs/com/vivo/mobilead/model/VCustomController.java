// Stand-in for the vivo ad SDK (no registry serves it).
package com.vivo.mobilead.model;

/** The app's answers to which device data the ad SDK may use. */
public abstract class VCustomController {
    public abstract boolean isCanUseLocation();
    public abstract VLocation getLocation();
    public abstract boolean isCanUseWriteExternal();
    public abstract boolean isCanUsePhoneState();
    public abstract String getImei();
    public abstract boolean isCanUseApplist();
    public abstract boolean isCanPersonalRecommend();
    public abstract boolean isCanUseImsi();
}
