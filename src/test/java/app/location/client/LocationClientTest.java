/*
 * Tests LocationClient's start path and its listeners. The first test calls start three times and
 * changes one condition between calls: no permission, then permission with every provider off,
 * then GPS on with a last fix but a listener that throws; it expects one error code per start, in
 * that order. The second test shows a simulated GPS fix reaching the location listener through the
 * main looper.
 */
package app.location.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {

    @Test
    public void eachFailedStartReportsItsOwnCause() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = app.getSystemService(LocationManager.class);
        // Every provider is off, so once permission is granted the second start has no provider to
        // use.
        for (String provider : manager.getAllProviders()) shadowOf(manager).setProviderEnabled(provider, false);
        List<Integer> codes = new ArrayList<>();
        LocationClient client = new LocationClient(app);
        client.setErrorListener((code, e) -> codes.add(code));
        client.start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        client.start();
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Given a last known GPS fix, start calls the throwing listener, and the exception is
        // reported as ERROR_UNKNOWN instead of escaping start.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        client.setLocationListener(new LocationListenerAdapter() {
            @Override public void onLocationChanged(Location location) { throw new IllegalStateException("listener failed"); }
        });
        client.start();
        assertEquals(List.of(LocationError.ERROR_PERMISSION_DENIED, LocationError.ERROR_PROVIDER_UNAVAILABLE,
                LocationError.ERROR_UNKNOWN), codes);
    }

    @Test
    public void updatesReachTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Location> fixes = new ArrayList<>();
        LocationClient client = new LocationClient(app);
        // The option names GPS, the one provider enabled here.
        client.getLocationOption().setProvider(LocationManager.GPS_PROVIDER);
        client.setLocationListener(new LocationListenerAdapter() {
            @Override public void onLocationChanged(Location location) { fixes.add(location); }
        });
        client.start();
        assertTrue(client.isStarted());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        shadowOf(manager).simulateLocation(fix);
        // Idling the main looper delivers the simulated fix; the last recorded fix must carry its
        // latitude.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31.2, fixes.get(fixes.size() - 1).getLatitude(), 1e-9);
    }
}
