/*
 * Scans the local subnet of the device's Wi-Fi address and reports through EventBus.
 * doInBackground posts a start event, probes each address with a 100 ms reachability check, and
 * posts a found-host event and a progress event per address, then an end event and progress 255.
 * cancel sets a volatile flag checked before each address.
 */
package app.device;

import app.event.ScanWifiAntiRubNetEvent;
import app.event.ScanWifiProgressEvent;
import app.event.WifiAntiRubNetEvent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.text.format.Formatter;
import android.util.Log;

import com.cyrilin.android.bean.WifiAntiRubNetBean;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.net.InetAddress;

// Scan network with AsyncTask
public class NetworkScanTask extends AsyncTask<Void, Void, Void> {
	public static final String TAG = "nstask";
	public volatile boolean cancelled = false;
	public WeakReference<Context> contextRef;
	public NetworkScanTask(Context context) {
		contextRef = new WeakReference<Context>(context);
	}

	@Override
	public Void doInBackground(Void... params) {
		if (cancelled) return null;
		EventBus bus = EventBus.getDefault();
		bus.post(new ScanWifiAntiRubNetEvent(1));
		Log.d(TAG, "Let's sniff the network");

		try {
			Context context = contextRef.get();

			// If the context has been collected no scan runs, yet the end events below are still
			// posted.
			if (context != null) {
				ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				String ipString = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
				Log.d(TAG, "activeNetwork: " + String.valueOf(activeNetwork));
				Log.d(TAG, "ipString: " + String.valueOf(ipString));

				String prefix = ipString.substring(0, ipString.lastIndexOf(".") + 1);
				Log.d(TAG, "prefix: " + prefix);

				for (int i = 0; i < 255; i++) {
					// A cancelled scan returns here without posting the end events.
					if (cancelled) {
						Log.d(TAG, "doInBackground: stop");
						return null;
					}
					String testIp = prefix + String.valueOf(i);

					Log.d(TAG, "testIp: " + testIp);
					InetAddress address = InetAddress.getByName(testIp);
					// Each probe can wait 100 ms, so 255 unreachable addresses take at least 25.5
					// seconds.
					boolean reachable = address.isReachable(100);
					String hostName = address.getCanonicalHostName();
					if (reachable) {
						// The last argument is 0 when the reverse lookup gave back the bare
						// address and 1 when it found a name.
						WifiAntiRubNetBean wifiAntiRubNetBean = new WifiAntiRubNetBean(testIp, hostName, hostName.equals(testIp) ? 0 : 1);
						bus.post(new WifiAntiRubNetEvent(wifiAntiRubNetBean));
						Log.i(TAG, "Host: " + hostName + "(" + testIp + ") is reachable!");
					}
					bus.post(new ScanWifiProgressEvent(i));
				}
			}
		} catch (Throwable t) {
			Log.e(TAG, "Well that's not good.", t);
		}
		bus.post(new ScanWifiAntiRubNetEvent(2));
		bus.post(new ScanWifiProgressEvent(255));
		return null;
	}

	public void cancel() {
		this.cancelled = true;
	}
}
