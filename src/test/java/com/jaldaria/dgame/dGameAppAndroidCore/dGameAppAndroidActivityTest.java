/*
 * Robolectric tests that start dGameAppAndroidActivity and check its splash, rewarded-video, exit
 * and account flows through log lines, the vivo classes' static fields and shown dialogs. setUp
 * resets those fields so one test's flags and callback do not carry into the next. Every vivo
 * callback is posted to the main looper and runs only on idle, so start and click drain it.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class dGameAppAndroidActivityTest {

    private dGameAppAndroidActivity m_activity;
    private myPlayableVivo m_playable;

    @Before
    public void setUp() {
        VivoAdManager.noFill = false;
        VivoUnionSDK.privacyAgreed = false;
        VivoUnionSDK.accountCallback = null;
    }

    private void start() {
        // setup takes the activity through create, start and resume, so onCreate has run before
        // idle.
        m_activity = Robolectric.buildActivity(dGameAppAndroidActivity.class).setup().get();
        idle();
        m_playable = (myPlayableVivo) m_activity.m_playable;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static long count(String tag, String msg) {
        // Matches by prefix, so 'reward load' counts every reward load line whatever params text
        // follows.
        return logs(tag).stream().filter(m -> m.startsWith(msg)).count();
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void startInitsTheAppAndTheVivoSdks() {
        start();
        assertSame(RuntimeEnvironment.getApplication(), dGameApplication.Instance);
        assertTrue(logs("viads").contains("initSdk YOUR_VIVO_APP_ID"));
        assertSame(m_activity, dGameAppAndroidActivity.Instance);
        assertSame(m_activity, m_playable.m_activity);
        assertTrue(VivoUnionSDK.privacyAgreed);
        assertTrue(logs("vivo-stub").contains("init media YOUR_VIVO_MEDIA_ID"));
        assertTrue(logs("viads").contains("suceess"));
        assertTrue(m_playable.m_bRewardedReady);
    }

    @Test
    public void splashShowsUntilSkippedOrTimedOut() {
        start();
        // The text is AdParams.toString: position id, then fetch timeout 5000 and splash
        // orientation 1.
        assertTrue(logs("vivo-stub").contains("splash load YOUR_VIVO_SPLASH_ID timeout 5000 orientation 1"));
        assertTrue(m_playable.m_splashView.isShown());
        m_playable.m_splashView.performClick();
        assertFalse(m_playable.m_splashView.isShown());
        start();
        // A fresh activity gets a fresh splash; 5 s reaches the 5000 ms delayed check in
        // UnifiedVivoSplashAd.loadAd, which fires onAdTimeOver while the view is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(m_playable.m_splashView.isShown());
    }

    @Test
    public void availabilityLoadsWhenNoVideoIsReady() {
        start();
        assertTrue(m_playable.isInterstitialAvailable(1));
        // Only index 1 is served; index 2 stays unavailable even with a video loaded.
        assertFalse(m_playable.isInterstitialAvailable(2));
        m_playable.ShowAdInterstitial(1);
        // The show used up the ready video, so availability is false while a replacement loads.
        assertFalse(m_playable.isInterstitialAvailable(1));
        assertTrue(m_playable.m_bRewardedLoading);
        idle();
        assertTrue(m_playable.isInterstitialAvailable(1));
    }

    @Test
    public void showReportsTheRewardOfEachPlayback() {
        start();
        m_playable.ShowAdInterstitial(1);
        // idle delivers the dialog's show listener, which logs onAdShow.
        idle();
        assertTrue(m_playable.isInterstitialShowing(1));
        assertTrue(logs("viads").contains("onAdShow"));
        click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(m_playable.isInterstitialShowing(1));
        assertTrue(m_playable.isInterstitialAvailable(1));
        m_playable.ShowAdInterstitial(1);
        idle();
        click(DialogInterface.BUTTON_NEGATIVE);
        // Each playback reports once: true after Watched, which calls onRewardVerify, and false
        // after Skip, which has no listener and only reaches onAdClose.
        assertEquals(List.of("OnRewardedVerify true", "OnRewardedVerify false"), logs("dGame"));
    }

    @Test
    public void loadFailureLeavesNothingReadyAndRetries() {
        VivoAdManager.noFill = true;
        start();
        // The message is VivoAdError.toString of the 40218 error; exactly two failures are logged
        // during start, and a load is still marked running.
        assertEquals(2, count("viads", "onAdFailed: VivoAdError{code=40218, msg=no fill}"));
        assertFalse(m_playable.isInterstitialAvailable(1));
        assertTrue(m_playable.m_bRewardedLoading);
        idle();
        VivoAdManager.noFill = false;
        // With noFill cleared and nothing ready, the show loads instead of playing, and the next
        // idle readies the video without a dialog.
        m_playable.ShowAdInterstitial(1);
        assertTrue(m_playable.m_bRewardedLoading);
        idle();
        assertTrue(m_playable.m_bRewardedReady);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void backKeyAsksBeforeExit() {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Cancel keeps the activity; only Exit finishes it.
        m_activity.dispatchKeyEvent(back);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(m_activity.isFinishing());
        m_activity.dispatchKeyEvent(back);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(m_activity.isFinishing());
    }

    @Test
    public void accountEventsAreLogged() {
        start();
        // registerAccountCallback only stores the callback, so the test calls it as the SDK would.
        VivoAccountCallback callback = VivoUnionSDK.accountCallback;
        callback.onVivoAccountLogin("name", "openId", "token");
        callback.onVivoAccountLogout(0);
        callback.onVivoAccountLoginCancel();
        assertTrue(logs("viads").containsAll(List.of("onVivoAccountLogin", "onVivoAccountLogout", "onVivoAccountLoginCancel")));
    }

    @Test
    public void onlyOneLoadRunsAtATime() {
        start();
        m_playable.requestRewardedVideo();
        Object loading = m_playable.m_vivoRewardVideoAd;
        // While the load from requestRewardedVideo is in flight, neither a show nor an
        // availability check replaces the ad object or plays anything.
        m_playable.ShowAdInterstitial(1);
        m_playable.isInterstitialAvailable(1);
        assertSame(loading, m_playable.m_vivoRewardVideoAd);
        idle();
        m_playable.ShowAdInterstitial(2);
        idle();
        // One reward load at start and one from requestRewardedVideo; the index 2 show adds none.
        assertEquals(2, count("vivo-stub", "reward load"));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void secondShowDuringPlaybackLoadsInstead() {
        start();
        m_playable.ShowAdInterstitial(1);
        Object playing = m_playable.m_vivoRewardVideoAd;
        // A show during playback creates a new ad object to load rather than opening a second
        // dialog.
        m_playable.ShowAdInterstitial(1);
        assertNotSame(playing, m_playable.m_vivoRewardVideoAd);
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
