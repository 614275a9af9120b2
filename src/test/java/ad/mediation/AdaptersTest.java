/*
 * Robolectric tests that load ads through the GDT and Kuaishou loaders, drive them by call codes
 * as the mediation layer would, and check the callback codes each AdBridge records in calls. Tests
 * run idle() after loadAd, before only() checks that exactly one ad arrived. The GDT reward test
 * follows the show into PlaceholderAdActivity. The other tests bind native and express ads to
 * views, hold Kuaishou loads until its SDK is initialised, and check that ActivityTracker counts
 * only its own activity's resumes.
 */
package ad.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.GdtRewardLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.PlaceholderAdActivity;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl.AdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ad.mediation.gdt.nativead.GdtRewardAdapter;
import ad.mediation.gdt.nativead.ThreadUtil;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own fully set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Runs the tasks queued on the paused main looper, which the loads need before their results
     * can be checked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the loader delivered exactly one ad, then returns it as the bridge that records
     * calls and values.
     */
    private static AdBridge only(MediationAdLoaderImpl loader) {
        assertEquals(1, loader.loaded.size());
        return (AdBridge) loader.loaded.get(0);
    }

    @Test
    public void gdtRewardLoadsShowsAndPays() {
        GdtRewardLoader loader = new GdtRewardLoader("1001");
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        // The reward set here is what the reward event must carry, as checked at the end.
        slot.rewardAmount = 10;
        slot.rewardName = "coin";
        loader.loadAd(activity, slot);
        idle();
        AdBridge gm = only(loader);
        assertTrue(loader.cached);
        // Call code 8121 on the loaded ad must answer AD_IS_READY once the loader reports cached.
        assertEquals(MediationConstant.AdIsReadyStatus.AD_IS_READY, gm.ad.call(8121, null, Object.class));

        // Showing with the activity under key 20033 starts PlaceholderAdActivity; the test builds
        // it from the started intent to reach the ad's views.
        gm.ad.call(8113, MediationValueSetBuilder.create().add(20033, activity).build(), Void.class);
        ViewGroup screen = Robolectric.buildActivity(PlaceholderAdActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get().findViewById(android.R.id.content);
        // Right after the screen is up, only 8230 has been recorded.
        assertEquals(List.of(8230), gm.calls);
        ViewGroup ad = (ViewGroup) screen.getChildAt(0);
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();
        assertEquals(List.of(8230, 8115, 8118, 8231, 8116), gm.calls);
        // The call recorded under 8231 carries the slot's reward amount, 10, under key 8018.
        assertEquals(Integer.valueOf(10), gm.values.get(8231).objectValue(8018, Integer.class));
    }

    @Test
    public void gdtRewardFailureAndBidOutcomes() throws Exception {
        // An empty ADN id fails the load with 4001 instead of delivering an ad.
        GdtRewardLoader empty = new GdtRewardLoader("");
        empty.loadAd(activity, new MediationAdSlotValueSet());
        idle();
        assertEquals(4001, empty.failCode);

        GdtRewardLoader loader = new GdtRewardLoader("1002");
        // With client bidding, the loss and win calls below reach the GDT ad: TIME_OUT arrives as
        // 101, and an empty win map arrives as price 0.
        loader.bidding = MediationAdLoaderImpl.BIDDING_CLIENT;
        loader.loadAd(activity, new MediationAdSlotValueSet());
        idle();
        GdtRewardAdapter adapter = (GdtRewardAdapter) only(loader).ad;
        adapter.call(8144, MediationValueSetBuilder.create().add(8006,
                Collections.singletonMap("bidding_lose_reason", MediationConstant.BiddingLossReason.TIME_OUT)).build(), Void.class);
        assertEquals(Integer.valueOf(101), adapter.rewardVideoAD.lossReason);
        adapter.call(8142, MediationValueSetBuilder.create().add(8006, Collections.emptyMap()).build(), Void.class);
        assertEquals(Integer.valueOf(0), adapter.rewardVideoAD.winPrice);

        // With bidding, the reports run on the background thread; a destroy queued before they run
        // must not lose them.
        adapter.biddingEnabled = true;
        // Cleared so the check at the end proves the queued win report ran.
        adapter.rewardVideoAD.winPrice = null;
        // Captured before onDestroy, so the checks read the ad the queued reports were sent to.
        com.qq.e.ads.rewardvideo.RewardVideoAD ad = adapter.rewardVideoAD;
        java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(1);
        // This task blocks the background thread on the latch, so both reports queue behind it and
        // onDestroy is called before either runs.
        ThreadUtil.runOnBackground(() -> { try { gate.await(); } catch (InterruptedException ignored) { } });
        adapter.call(8144, MediationValueSetBuilder.create().add(8006,
                Collections.singletonMap("bidding_lose_reason", MediationConstant.BiddingLossReason.NO_AD)).build(), Void.class);
        adapter.call(8142, MediationValueSetBuilder.create().add(8006, Collections.emptyMap()).build(), Void.class);
        adapter.onDestroy();
        gate.countDown();
        // Waiting on an empty task's future lets every task queued before it finish first.
        ThreadUtil.submitTask(() -> null).get();
        // NO_AD arrives as loss reason 2.
        assertEquals(Integer.valueOf(2), ad.lossReason);
        assertEquals(Integer.valueOf(0), ad.winPrice);
    }

    @Test
    public void gdtNativeAdsBindToTheMediasViewsAndReport() {
        GdtNativeLoader loader = new GdtNativeLoader("2001");
        loader.loadAd(activity, new MediationAdSlotValueSet());
        idle();
        AdBridge gm = only(loader);
        TextView title = new TextView(activity);
        // The title needs an id because the view binder names it by id.
        title.setId(View.generateViewId());
        Button action = new Button(activity);
        FrameLayout container = new FrameLayout(activity);
        container.addView(title);
        container.addView(action);
        // Registers the container, with the button as the only click view.
        gm.ad.call(8159, registration(container, title.getId(), action), Void.class);
        // The ad's title was written into the view the binder named.
        assertEquals("广告 1", title.getText().toString());
        action.performClick();
        assertEquals(Arrays.asList(MediationNativeAd.CALL_VALUES, MediationNativeAd.CALL_SHOW, MediationNativeAd.CALL_CLICK), gm.calls);

        MediationAdSlotValueSet express = new MediationAdSlotValueSet();
        express.adnId = "2002";
        express.express = true;
        GdtNativeLoader expressLoader = new GdtNativeLoader("2002");
        expressLoader.loadAd(activity, express);
        idle();
        AdBridge expressAd = only(expressLoader);
        // After call 6083 the express ad records render success, and call 6081 returns its view.
        expressAd.ad.call(6083, null, Void.class);
        View view = expressAd.ad.call(6081, null, View.class);
        view.performClick();
        // A long click on the express view is recorded as a dislike selection.
        view.performLongClick();
        assertEquals(Arrays.asList(MediationNativeAd.CALL_VALUES, MediationNativeAd.CALL_RENDER_SUCCESS, MediationNativeAd.CALL_SHOW,
                MediationNativeAd.CALL_CLICK, MediationNativeAd.CALL_DISLIKE_SELECT), expressAd.calls);
    }

    @Test
    public void kuaishouAdsLoadOnlyOnceTheSdkIsUp() {
        // Clearing the SDK's static loadManager makes the SDK count as not started, whatever an
        // earlier test did.
        ReflectionHelpers.setStaticField(KsAdSDK.class, "loadManager", null);
        MediationAdSlotValueSet feed = new MediationAdSlotValueSet();
        feed.adnId = "3001";
        feed.express = true;
        KsNativeLoader early = new KsNativeLoader("3001");
        early.loadAd(activity, feed);
        // Loading before init fails at once with 80001, with no idle needed.
        assertEquals(80001, early.failCode);

        KsAdSDK.init(activity);
        KsNativeLoader loader = new KsNativeLoader("3001");
        loader.loadAd(activity, feed);
        idle();
        AdBridge feedAd = only(loader);
        feedAd.ad.call(6083, null, Void.class);
        View view = feedAd.ad.call(6081, null, View.class);
        view.performClick();
        // Unlike the GDT express ad, no show call is recorded here.
        assertEquals(Arrays.asList(MediationNativeAd.CALL_VALUES, MediationNativeAd.CALL_RENDER_SUCCESS, MediationNativeAd.CALL_CLICK), feedAd.calls);

        MediationAdSlotValueSet nativeSlot = new MediationAdSlotValueSet();
        nativeSlot.adnId = "3002";
        KsNativeLoader nativeLoader = new KsNativeLoader("3002");
        nativeLoader.loadAd(activity, nativeSlot);
        idle();
        AdBridge nativeAd = only(nativeLoader);
        TextView title = new TextView(activity);
        title.setId(View.generateViewId());
        FrameLayout container = new FrameLayout(activity);
        container.addView(title);
        // Here the title is itself the click view.
        nativeAd.ad.call(8159, registration(container, title.getId(), title), Void.class);
        title.performClick();
        assertEquals("广告 1", title.getText().toString());
        assertEquals(Arrays.asList(MediationNativeAd.CALL_VALUES, MediationNativeAd.CALL_SHOW, MediationNativeAd.CALL_CLICK), nativeAd.calls);
    }

    @Test
    public void trackerReportsResumesOfItsActivityOnly() {
        org.robolectric.android.controller.ActivityController<Activity> tracked = Robolectric.buildActivity(Activity.class).setup();
        ad.mediation.gdt.nativead.ActivityTracker tracker = new ad.mediation.gdt.nativead.ActivityTracker(tracked.get(), null);
        int[] resumes = {0};
        tracker.setListener(() -> resumes[0]++);
        // Starts the tracker as resumed, matching the already set-up activity, so only a pause
        // followed by a resume counts.
        tracker.setResumed(true);
        // A second activity's full lifecycle must not reach this tracker.
        Robolectric.buildActivity(Activity.class).setup().pause().resume().pause().stop().destroy();
        assertEquals(0, resumes[0]);
        // Pausing and resuming the tracked activity reports exactly one resume.
        tracked.pause().resume();
        assertEquals(1, resumes[0]);
        assertTrue(tracker.isActive());
    }

    /** The media's register-view call: its container, click views and a view binder naming the title view. */
    private static ValueSet registration(ViewGroup container, int titleId, View clickView) {
        // The binder's values map TITLE to the title view's id; its call answers null to every
        // code.
        ValueSet binderValues = MediationValueSetBuilder.create().add(MApiIMediationViewBinderReversal.TITLE, titleId).build();
        Bridge binder = new Bridge() {
            @Override public <T> T call(int code, ValueSet values, Class<T> type) { return null; }
            @Override public ValueSet values() { return binderValues; }
        };
        // Keys 8067, 8068 and 8069 carry the container, a one-item click-view list and the binder.
        return MediationValueSetBuilder.create().add(8067, container).add(8068, Collections.singletonList(clickView))
                .add(8069, binder).build();
    }
}
