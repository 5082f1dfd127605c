/*
 * Connects the game's myPlayable layer to the vivo union SDK and the vivo ad SDK. Init records
 * privacy consent, registers account callbacks that only log, then starts the ad manager with the
 * media id and a permission controller. On a successful start it shows a splash ad and begins
 * loading a rewarded video. The rewarded path shares three flags: loading blocks duplicate
 * requests, ready gates showing, and verified records the reward callback and is passed to the
 * activity on close, after which the next load starts. ShowAdInterstitial and
 * isInterstitialAvailable act only on unit 1.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class myPlayableVivo extends myPlayable {

    /**
     * Static, so shared by every instance; InitStatic only logs while it is false.
     */
    static public boolean m_bInited = false;

    /**
     * Set true just before a rewarded ad is shown and cleared on close; isInterstitialShowing
     * returns it for any unit.
     */
    protected boolean m_bShowing;

    /**
     * Kept from onAdReady so the skip and time-over callbacks can hide the same view.
     */
    protected View m_splashView;

    protected static String TAG = "viads";
    //Rewarded
    protected UnifiedVivoRewardVideoAd m_vivoRewardVideoAd;

    /**
     * True from the start of a load until onAdReady or onAdFailed, so requestRewardedVideo never
     * starts a second load meanwhile.
     */
    protected boolean m_bRewardedLoading = false;
    /**
     * True only after onAdReady and until the ad is shown or a new load begins.
     */
    protected boolean m_bRewardedReady = false;
    /**
     * Cleared before each show and set by onRewardVerify, so on close it tells whether this
     * showing earned the reward.
     */
    protected boolean m_bRewardedVerified = false;


    @Override
    public void Init(Activity activity) {
        super.Init(activity);

        // Consent is recorded before the account callback is registered and before the ad SDK
        // starts.
        VivoUnionSDK.onPrivacyAgreed(activity);
        /**
         * 未登录、登出、登录取消回调
         */
        Log.i(TAG, "registerAccountCallback");
        // All three callbacks only log; no login state is kept.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {
                Log.i(TAG, "onVivoAccountLogin");
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.i(TAG, "onVivoAccountLogout");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.i(TAG, "onVivoAccountLoginCancel");
            }
        });

        //设置VAdConfig信息
        VAdConfig vAdConfig = new VAdConfig.Builder()
                .setMediaId(myConfig.VIVO_MEDIA_ID) // 设置mediaid
                .setCustomController(new VCustomController() {//设置自定义的权限调用
                    // Location and write access are allowed, but no location or IMEI is supplied
                    // (null); phone state and personalized recommendation are allowed; app list
                    // and IMSI are denied.
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return false;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return false;
                    }
                }).build();

        VivoAdManager vivoAdManager = VivoAdManager.getInstance();
        // The splash and the first rewarded load start only on success; a failure is just logged,
        // and later rewarded loads start only when isInterstitialAvailable or ShowAdInterstitial
        // asks for unit 1.
        vivoAdManager.init(dGameApplication.Instance, vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "suceess");

                showSplash();

                requestRewardedVideo();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e(TAG, "failed: " + vivoAdError.toString());
            }
        });
    }

    static void InitStatic() {
        if (!m_bInited) {
            Log.i(TAG, "initSdk " + myConfig.VIVO_APP_ID);
        }
    }

    static void ExitApp() {
        // Cancelling leaves the game running; confirming finishes the shared activity instance.
        VivoUnionSDK.exit(dGameAppAndroidActivity.Instance, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                dGameAppAndroidActivity.Instance.finish();
            }
        });
    }

    public void showSplash() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(myConfig.VIVO_SPLASH_ID);
        // The fetch timeout is set to 5000.
        adParamsBuilder.setFetchTimeout(5000);
        adParamsBuilder.setSplashOrientation(1);
        AdParams adParams = adParamsBuilder.build();

        UnifiedVivoSplashAd unifiedVivoSplashAd = new UnifiedVivoSplashAd(m_activity, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            }

            @Override
            public void onAdReady(View view) {
                Log.d(TAG, "onAdReady");
                // The view is placed over the content root and is later hidden with GONE rather
                // than removed.
                m_splashView = view;
                ((ViewGroup) m_activity.findViewById(android.R.id.content)).addView(view);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                m_splashView.setVisibility(View.GONE);
            }

            @Override
            public void onAdTimeOver() {
                Log.d(TAG, "onAdTimeOver");
                m_splashView.setVisibility(View.GONE);
            }
        }, adParams);
        unifiedVivoSplashAd.loadAd();
    }

    public void requestRewardedVideo() {

        if (m_bRewardedLoading) {
            return;
        }
        // Clearing ready here keeps an older loaded ad from being shown while a new one loads.
        m_bRewardedLoading = true;
        m_bRewardedReady = false;

        AdParams adParams = new AdParams.Builder(myConfig.VIVO_REWARDED_ID).build();
        // Each call replaces the previous ad object, so only the newest load can be shown.
        m_vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(m_activity,
                adParams, new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                m_bRewardedLoading = false;
                m_bRewardedReady = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
                // Ready stays false, so the next isInterstitialAvailable(1) or
                // ShowAdInterstitial(1) call retries the load.
                m_bRewardedLoading = false;

            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");

                // The activity learns whether the reward was verified during this showing; the
                // next ad is requested only after that.
                dGameAppAndroidActivity.Instance.OnRewardedVerify(m_bRewardedVerified);

                requestRewardedVideo();
                m_bShowing = false;
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");
                m_bRewardedVerified = true;
            }
        });
        m_vivoRewardVideoAd.loadAd();
    }

    @Override
    public void ShowAdInterstitial(int i) {
        Log.i(TAG, "ShowAdInterstitial " + i);
        // 1 is the rewarded video unit
        if (i == 1) {
            // With ready true and an ad object, the flags are set and the ad is shown; otherwise a
            // load is requested, which returns at once if one is already running.
            if (m_bRewardedReady) {

                if (m_vivoRewardVideoAd != null) {

                    m_bShowing = true;
                    m_bRewardedReady = false;
                    m_bRewardedVerified = false;
                    m_vivoRewardVideoAd.showAd(m_activity);

                    return;
                }
            }
            requestRewardedVideo();
        }
    }

    @Override
    public boolean isInterstitialAvailable(int i) {
        // Returns true when an ad is ready; otherwise it starts a load and returns false, so a
        // caller polling after a failed load gets false once and triggers a retry.
        if (i == 1) {
            if (m_bRewardedReady)
                return m_bRewardedReady;
            else
                requestRewardedVideo();
        }
        return false;
    }

    @Override
    public boolean isInterstitialShowing(int i) {
        // The unit number is ignored; only the rewarded showing state is reported.
        return m_bShowing;
    }


}
