/*
 * Robolectric tests for this package's device helpers: relative-time labels, phone and email
 * checks, little-endian IP conversion, install-age and timer preferences, the app scanner and
 * app-list loader, usage-access gating, a periodic message scheduler, the torch switch, a confirm
 * dialog and the daemon string and random rules. Tests of background work pass a main-looper
 * Handler whose callback copies every Message into a list, then wait with Backend.await before
 * asserting on the copies. The install helper at the end registers a minimal package with the
 * shadow PackageManager, so scans and loaders see an extra user app.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.cyrilin.android.bean.AppBean;
import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {

    /**
     * Both constants are in milliseconds, so DAY is 86,400,000.
     */
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    /**
     * Formats the moment millis before now as yyyy-MM-dd HH:mm:ss in the default zone; for
     * example, ago(30 * DAY) gives the timestamp thirty days back.
     */
    private static String ago(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return format.format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void relativeTimeLabelsAtTheirEdges() {
        // The default zone is fixed to GMT+08 for the test and restored in finally, so anything
        // that uses the default zone agrees here and later tests get the original back.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08"));
        try {
            // The first two inputs sit on each side of the switch from a day count to the
            // one-month label, and 124 days reads as three months; input that is not a date gives
            // Unknown.
            assertEquals("30天前", StringUtils.formatRelativeTime(ago(30 * DAY)));
            assertEquals("一个月前", StringUtils.formatRelativeTime(ago(31 * DAY)));
            assertEquals("3个月前", StringUtils.formatRelativeTime(ago(124 * DAY)));
            assertEquals("Unknown", StringUtils.formatRelativeTime("yesterday"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void phoneAndEmailChecks() {
        // Both phone inputs are eleven digits, so rejecting the second depends on its digits
        // rather than its length; the email check needs a domain after the at sign.
        assertTrue(StringUtils.isPhone("13812345678"));
        assertFalse(StringUtils.isPhone("15412345678"));
        assertTrue(StringUtils.isEmail("a.b@mail.example.com"));
        assertFalse(StringUtils.isEmail("a.b@"));
    }

    @Test
    public void littleEndianAddressesOfEveryHighByteConvert() {
        // The first octet is in the lowest byte: 0x0100A8C0 splits into C0, A8, 00, 01 from the
        // low byte up, which is 192.168.0.1. The second case puts C8 (200) in the high byte, where
        // the top bit is set, and 0x0A checks zero octets.
        assertEquals("192.168.0.1", IpAddressConverter.longToIp(0x0100A8C0L));
        assertEquals("192.168.0.200", IpAddressConverter.longToIp(0xC800A8C0L));
        assertEquals("10.0.0.0", IpAddressConverter.longToIp(0x0000000AL));
    }

    @Test
    public void installOverAnHourGatesTheDelayedInit() {
        // Install times of 59 and 61 minutes ago fall on each side of the one-hour mark, with a
        // minute of margin for the time the test itself takes.
        PreferenceStore.getInstance().putLong(PreferenceStore.FIRST_INSTALL_TIME, System.currentTimeMillis() - 59 * MINUTE);
        assertFalse(InitTimer.isInstalledOverHour());
        PreferenceStore.getInstance().putLong(PreferenceStore.FIRST_INSTALL_TIME, System.currentTimeMillis() - 61 * MINUTE);
        assertTrue(InitTimer.isInstalledOverHour());
    }

    @Test
    public void eachXinxiluiTimerKeepsItsOwnEntry() {
        // Both timers are set before either is read, so a shared entry would make the first read
        // return 3.
        TimeRecord.setXinxiluiYynTime2(2L);
        TimeRecord.setXinxiluiYynTime3(3L);
        assertEquals(2L, TimeRecord.getXinxiluiYynTime2());
        assertEquals(3L, TimeRecord.getXinxiluiYynTime3());
    }

    @Test
    public void scanReportsEachInstalledPackageOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        install(pm, "com.example.notes");
        // The test's own package also gets a signature, distinct from the one install() gives,
        // before the package count is taken, so the count matches what the scanner will see.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("00")};
        int packages = pm.getInstalledPackages(0).size();
        List<Message> messages = new ArrayList<>();
        // Each Message is copied with Message.obtain because the looper recycles the original once
        // the callback returns.
        Handler handler = new Handler(Looper.getMainLooper(), m -> messages.add(Message.obtain(m)));
        AppScanner scanner = new AppScanner(app, handler);
        scanner.startScan();
        // After the done message arrives, the scan thread must end within two seconds, the first
        // message must carry the package total in arg1, and msgDone must be posted exactly once.
        assertTrue(Backend.await(() -> messages.stream().anyMatch(m -> m.what == scanner.msgDone)));
        scanner.scanThread.join(2000);
        assertFalse(scanner.scanThread.isAlive());
        assertEquals(packages, messages.get(0).arg1);
        assertEquals(1, messages.stream().filter(m -> m.what == scanner.msgDone).count());
        // The last message is the done message; its bundle holds an AppBean list under
        // scanner.safeAppsKey, which must include the installed notes app with isDanger false.
        Message done = messages.get(messages.size() - 1);
        @SuppressWarnings("unchecked")
        List<AppBean> safe = (List<AppBean>) done.getData().getSerializable(scanner.safeAppsKey);
        assertTrue(safe.stream().anyMatch(a -> a.getPackageName().equals("com.example.notes") && !a.isDanger()));
    }

    @Test
    public void recentUserAppsAreListedForTheBoost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app.getPackageManager(), "com.example.game");
        long now = System.currentTimeMillis();
        // The usage record shows the game used one minute ago, inside a ten-minute window.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName("com.example.game")
                        .setFirstTimeStamp(now - 10 * MINUTE).setLastTimeStamp(now - MINUTE).setLastTimeUsed(now - MINUTE).build());
        List<Message> messages = new ArrayList<>();
        AppListLoader loader = new AppListLoader(app, new Handler(Looper.getMainLooper(), m -> messages.add(Message.obtain(m))));
        // The count callback is ignored; the result is read from the first message on the handler
        // instead.
        loader.loadApps(count -> { });
        assertTrue(Backend.await(() -> !messages.isEmpty()));
        @SuppressWarnings("unchecked")
        List<AppBean> apps = (List<AppBean>) messages.get(0).getData().getSerializable(loader.userAppsKey);
        // The game is first in the user-app list and pre-checked, and the memory total under
        // memKey equals that app's own size.
        assertEquals("com.example.game", apps.get(0).getPackageName());
        assertTrue(apps.get(0).isCheck());
        assertEquals(apps.get(0).getMemSize(), messages.get(0).getData().getLong(loader.memKey));
        assertTrue(loader.getTotalMemory() > 0);
    }

    @Test
    public void topAppCountsOnlyWithUsageAccess() {
        Application app = RuntimeEnvironment.getApplication();
        install(app.getPackageManager(), "com.tencent.map");
        long now = System.currentTimeMillis();
        // The usage record makes this package the most recent app in use.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName("com.tencent.map")
                        .setFirstTimeStamp(now - MINUTE).setLastTimeStamp(now).setLastTimeUsed(now).build());
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // With the usage-stats app op set to MODE_IGNORED for this uid and package the check
        // returns false, and with MODE_ALLOWED it returns true for the same usage data.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(UsageStatsChecker.INSTANCE.isTopAppInWhiteList(app));
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(UsageStatsChecker.INSTANCE.isTopAppInWhiteList(app));
    }

    @Test
    public void schedulerPostsTheProvidersDataOnTheHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Message> messages = new ArrayList<>();
        // A delay of 0 and a period of 50 ms make the first post immediate and then repeat it
        // every 50 ms; the provider's string for the uid becomes Message.obj.
        MessageScheduler scheduler = new MessageScheduler(app, uid -> "uid " + uid,
                new Handler(Looper.getMainLooper(), m -> messages.add(Message.obtain(m)))).setDelay(0).setPeriod(50);
        // start is called twice so that one timer replaces another; cancel sits in finally so the
        // timers stop even if the wait fails.
        scheduler.start();
        scheduler.start();
        try {
            assertTrue(Backend.await(() -> messages.size() >= 2));
        } finally {
            scheduler.cancel();
        }
        // The first message carries DEFAULT_WHAT and the provider's text for this app's own uid.
        assertEquals(MessageScheduler.DEFAULT_WHAT, messages.get(0).what);
        assertEquals("uid " + app.getApplicationInfo().uid, messages.get(0).obj);
        // After cancel, neither the latest timer nor the one it replaced posts again.
        Thread.sleep(100);
        // Posts queued before cancel are drained first; after another 200 ms, four periods, the
        // count must not have grown.
        shadowOf(Looper.getMainLooper()).idle();
        int afterCancel = messages.size();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(afterCancel, messages.size());
    }

    @Test
    public void torchFollowsTheSwitch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CameraManager manager = app.getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Passing false turns the torch on camera 0 on, and passing true turns it off.
        TorchController.INSTANCE.switchTorch(app, false);
        assertTrue(shadowOf(manager).getTorchMode("0"));
        TorchController.INSTANCE.switchTorch(app, true);
        assertFalse(shadowOf(manager).getTorchMode("0"));
    }

    @Test
    public void confirmDialogTakesTheGivenTextsAndKeepsLayoutTextForEmptyOnes() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Two of the texts are empty: the title and confirm button take the given strings, while
        // the cancel button keeps the platform cancel string.
        ConfirmDialogHelper.ConfirmDialog dialog = ConfirmDialogHelper.INSTANCE.createConfirmDialog(activity, "更新", "", "好", "");
        dialog.show();
        assertEquals("更新", ((android.widget.TextView) dialog.findViewById(com.cyrilin.android.R.id.confirm_title)).getText().toString());
        assertEquals("好", dialog.getConfirmButton().getText().toString());
        assertEquals(activity.getString(android.R.string.cancel), dialog.getCancelButton().getText().toString());
    }

    @Test
    public void daemonStringAndRandomRules() {
        // The text NULL counts as empty, but null followed by another character does not.
        assertTrue(app.daemon.util.StringUtils.isEmptyOrNull("NULL"));
        assertFalse(app.daemon.util.StringUtils.isEmptyOrNull("null?"));
        // Two hundred draws check that results stay from 20 inclusive up to 90 exclusive; a range
        // from 5 to 5 returns 0, isInRate(100) is true and isInRate(0) is false.
        for (int i = 0; i < 200; i++) {
            int value = app.daemon.util.RandomUtils.randomIntInRange(20, 90);
            assertTrue(value >= 20 && value < 90);
        }
        assertEquals(0, app.daemon.util.RandomUtils.randomIntInRange(5, 5));
        assertTrue(app.daemon.util.RandomUtils.isInRate(100));
        assertFalse(app.daemon.util.RandomUtils.isInRate(0));
    }

    /**
     * Builds a PackageInfo with a matching ApplicationInfo, named after the package and given one
     * signature, and installs it through the shadow PackageManager so later package queries list
     * it.
     */
    private static void install(PackageManager pm, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        info.signatures = new Signature[]{new Signature("01")};
        shadowOf(pm).installPackage(info);
    }
}
