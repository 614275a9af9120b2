/*
 * Tests the device-id chain, request parameters drawn from a stored registration, and the device
 * facts and endpoint URLs. In the chain, an IdResolver may have a parent; a valid id passed in is
 * stored both at the level called and at its parent, and a later call with an empty id reads the
 * stored value back. MemoryIds supplies a level backed by a map, and the test links it to a
 * CacheStore as its parent.
 */
package app.drawable.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import device.info.DeviceInfo;
import sdk.jsbridge.api.ServerUrls;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdsAndParamsTest {

    /** A level of the id chain kept in memory, under the app's stored copy. */
    private static final class MemoryIds extends IdResolver {
        /**
         * Only strings are kept; array puts are dropped and array gets return null.
         */
        final Map<String, String> values = new HashMap<>();

        @Override public void putString(String key, String value) { values.put(key, value); }
        @Override public String getString(String key) { return values.get(key); }
        @Override public void putStringArray(String key, String[] value) { }
        @Override public String[] getStringArray(String key) { return null; }
    }

    @Test
    public void theIdChainPrefersAValidValueAndStoresItAtEachLevel() {
        Application app = RuntimeEnvironment.getApplication();
        CacheStore store = new CacheStore(app);
        // With nothing stored, an empty or null id returns whichever default is passed.
        assertEquals("default", store.getDeviceId("", "default"));
        assertEquals("default", store.getDeviceId(null, "other"));

        MemoryIds memory = new MemoryIds();
        // With store as the parent, the valid dev-1 given to memory is saved at both levels, and a
        // later empty input returns it.
        memory.parent = store;
        assertEquals("dev-1", memory.getDeviceId("dev-1", "x"));
        assertEquals("dev-1", store.getString("device_id"));
        assertEquals("dev-1", memory.values.get("device_id"));
        assertEquals("dev-1", memory.getDeviceId("", "x"));
        // An open UDID that is not hexadecimal is rejected, and the value stored by the previous
        // call is returned.
        assertEquals("0123456789abcdef", store.getOpenUdid("0123456789abcdef", null));
        assertEquals("0123456789abcdef", store.getOpenUdid("not-hex!", null));

        // The provider from CacheHolder reads the same stored id, so the ClearKeyTask message ends
        // with the dev-1 saved above.
        DeviceParamsProvider provider = (DeviceParamsProvider) new CacheHolder().getInstance(app, null);
        assertTrue(new ClearKeyTask(provider, "device_id").getMessage().endsWith("loadDeviceId()=dev-1"));
    }

    @Test
    public void requestParamsComeFromTheStoredRegistration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("register_test", Context.MODE_PRIVATE);
        // The registration fields go into a private preferences file; AppContext is given ssid_key
        // as the key that the ssid param is read from.
        prefs.edit().putString("bd_did", "bd-1").putString("install_id", "i-1").putString("ssid_key", "s-1")
                .putLong("register_time", 99L).apply();
        RegisterInfoProvider provider = new RegisterInfoProvider(app, new AppContext(prefs, "ssid_key"), null);
        JSONObject params = new JSONObject();
        // With an install id stored, fillParams returns true and copies ssid and register_time
        // into the JSON.
        assertTrue(provider.fillParams(params));
        assertEquals("s-1", params.getString("ssid"));
        assertEquals(99L, params.getLong("register_time"));

        // Without install_id the provider leaves that param out and resets the stored
        // register_time to 0.
        prefs.edit().remove("install_id").apply();
        JSONObject unregistered = new JSONObject();
        provider.fillParams(unregistered);
        assertFalse(unregistered.has("install_id"));
        assertEquals(0L, prefs.getLong("register_time", -1L));

        // toString renders the params as JSON and leaves out fields that were not set, such as
        // device_id.
        DeviceParams device = new DeviceParams();
        device.aid = "10001";
        JSONObject json = new JSONObject(device.toString());
        assertEquals("10001", json.getString("aid"));
        assertFalse(json.has("device_id"));
    }

    @Test
    public void deviceFactsAndEndpoints() {
        Application app = RuntimeEnvironment.getApplication();
        // The Android id is read once and kept: after the secure setting changes, a1b2 is still
        // returned.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", DeviceInfo.getAndroidId(app));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "changed");
        assertEquals("a1b2", DeviceInfo.getAndroidId(app));
        // The SDK-level property reads 35, the API level this test runs on.
        assertEquals("35", new SystemPropertyReader().getProperty("ro.build.version.sdk"));

        // forHost builds the register URL on the main host and lists the backup host second among
        // the app-log URLs; forIndex(0) joins DEFAULT_LOG_HOST with PROFILE_PATH.
        ServerUrls urls = ServerUrls.forHost("https://log.example", new String[]{"https://backup.example"});
        assertEquals("https://log.example/service/2/device_register/", urls.getDeviceRegisterUrl());
        assertEquals("https://backup.example/service/2/app_log/", urls.getAppLogUrls()[1]);
        assertEquals(ServerUrls.DEFAULT_LOG_HOST + ServerUrls.PROFILE_PATH, ServerUrls.forIndex(0).getProfileUrl());
    }
}
