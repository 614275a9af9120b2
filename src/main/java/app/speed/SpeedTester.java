/*
 * Measures download throughput. An optional ping decides whether to start, then a forced-network
 * HTTP download is read to its end while a progress tracker turns byte counts into per-sample
 * averages. Builder supplies the configuration, and start must be called after build. samples,
 * sampleIndex and cancelled are shared between the progress callbacks, the response reader and the
 * timeout handler. The test ends at whichever comes first: enough samples, the tracker reporting
 * done, a download failure or the delayed MSG_TIMEOUT message. reportResult then cancels the call
 * and hands the mean to the listener once.
 */
package app.speed;

import app.util.common.CommonUtils;
import app.speed.test.http.OkHttpFactory;
import app.progress.MessageSink;
import app.progress.SpeedListener;
import app.progress.tracker.AbstractProgressTracker;
import app.speed.test.ping.PingTask;
import app.util.MessageTimers;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SpeedTester {
    public static final int MSG_TIMEOUT = 1000;
    public String pingHost;

    /**
     * Keyed by sample index 0, 1, 2 and so on, so the key lookup in reportResult walks the samples
     * in order.
     */
    public SparseArray<Long> samples = new SparseArray();
    public long lastAverage = 0;
    public int sampleCount;
    public int sampleIndex = 0;
    /**
     * Time after which the handler forces the final report. It is 11 seconds unless the builder
     * sets another non-zero value.
     */
    public long delayMillis;
    public Call activeCall;
    public MessageSink pingListener;
    public String downloadUrl;
    public SpeedListener resultCallback;
    /**
     * Set by cancel and cleared by start. It stops the loop in readStream and keeps a late timeout
     * or failure from reporting.
     */
    public boolean cancelled = false;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the tester, and that thread must have one.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                if (!cancelled) {
                    reportResult(0, true);
                }
            }
        }
    };

    public static final class Builder {
        public static final int defaultSampleCount = 6;
        public static final String defaultPingHost = "www.baidu.com";
        public static final String defaultDownloadUrl = "http://dldir1.qq.com/qqfile/QQIntl/QQi_wireless/Android/qqi_4.6.13.6034_office.apk";
        public String pingHost = defaultPingHost;
        public String downloadUrl = defaultDownloadUrl;
        public SpeedListener resultCallback;
        public int sampleCount = defaultSampleCount;
        public long delayMillis = 11 * 1000;
        public MessageSink pingListener;

        /**
         * Only non-empty strings, non-zero numbers and non-null listeners are copied, so clearing
         * a builder value leaves the tester's own default (null or 0). The host becomes a full
         * command: "example.org" turns into "ping -c 3 example.org".
         */
        private void applyTo(SpeedTester target) {
            if (!TextUtils.isEmpty(pingHost)) {
                target.pingHost = CommonUtils.newBuilderFromString("ping -c 3 ").append(pingHost).toString();
            }
            if (!TextUtils.isEmpty(downloadUrl)) {
                target.downloadUrl = downloadUrl;
            }
            if (sampleCount != 0) {
                target.sampleCount = sampleCount;
            }
            if (0 != delayMillis) {
                target.delayMillis = delayMillis;
            }
            if (null != pingListener) {
                target.pingListener = pingListener;
            }
            if (null != resultCallback) {
                target.resultCallback = resultCallback;
            }
        }

        public Builder setPingListener(MessageSink pingListener) {
            this.pingListener = pingListener;
            return this;
        }

        public Builder setPingHost(String pingHost) {
            this.pingHost = pingHost;
            return this;
        }

        public Builder setResultCallback(SpeedListener resultCallback) {
            this.resultCallback = resultCallback;
            return this;
        }

        public Builder setSampleCount(int sampleCount) {
            this.sampleCount = sampleCount;
            return this;
        }

        public Builder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public SpeedTester build() {
            SpeedTester tester = new SpeedTester();
            applyTo(tester);
            return tester;
        }
    }

    public SpeedTester() {
    }

    // Stops the test and reports the average of the collected samples
    private void reportResult(long result, boolean cancel) {
        if (cancel) {
            cancel();
            long average = 0;
            for (int index = 0; index < samples.size(); index++) {
                average += samples.get(index);
            }
            if (null != resultCallback) {
                if (samples.size() > 0) {
                    // Mean of the stored samples: 100, 200 and 300 sum to 600 and give
                    // onTotal(200, 50). The second value is always a quarter of the first.
                    resultCallback.onTotal(average / samples.size(), average / samples.size() / 4);
                } else if (0 != result) {
                    resultCallback.onTotal(result, result / 4);
                } else {
                    resultCallback.onTotal(0, 0);
                }
                // Clearing the callback makes the total one-shot. Later timeouts, failures or
                // finish events still cancel but report nothing.
                resultCallback = null;
                MessageTimers.cancelMessage(handler, MSG_TIMEOUT);
            }
        }
    }

    private boolean isHostReachable(String host) {
        // Without a listener no ping is run and the host counts as reachable.
        if (null == pingListener) {
            return true;
        }
        try {
            PingTask task = new PingTask(host);
            Thread taskThread = new Thread(task);
            taskThread.start();

            // Waits at most five seconds; the output and the success flag are read even if the
            // ping thread is still running.
            taskThread.join(5000);

            pingListener.write(task.getOutput());
            return task.isSuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void recordSample(long average, boolean cancel) {
        if (sampleIndex < sampleCount) {
            // The value passed in is divided by the sample number. For example, 600000 bytes read
            // at the third sample (index 2) stores 600000 / 3 = 200000.
            lastAverage = average / (sampleIndex + 1);
            samples.put(sampleIndex, lastAverage);
            sampleIndex++;
            if (null != resultCallback) {
                resultCallback.onSpeed(lastAverage, lastAverage / 4);
            }
        }
        // Ends the test once the last sample is stored or the tracker says done. Otherwise
        // reportResult returns without effect, so intermediate samples produce no total.
        reportResult(average, sampleIndex >= sampleCount || cancel);
    }

    private void readStream(InputStream stream) throws IOException {
        byte[] buffer = new byte[1024];
        // The bytes are discarded; the loop only pulls the body through the client, and it stops
        // early once cancel sets the flag.
        while (!cancelled) {
            int byteLength = stream.read(buffer, 0, 1024);
            if (byteLength == -1) {
                break;
            } else {
                Log.d("TAG", "byte length : " + byteLength);
            }
        }
    }

    private void startDownload() {
        // The timeout is scheduled before the request, so a stalled connection still ends the test
        // after delayMillis.
        MessageTimers.sendDelayed(handler, MSG_TIMEOUT, delayMillis);
        AbstractProgressTracker progressListener = new AbstractProgressTracker() {
            @Override
            public void onStart(int sessionId, long totalBytes, long bytesRemaining, boolean done) {
                super.onStart(sessionId, totalBytes, bytesRemaining, done);
            }

            @Override
            public void onFinish(int sessionId, long totalBytes, long bytesRead, boolean done) {
                super.onFinish(sessionId, totalBytes, bytesRead, done);
                reportResult(totalBytes, done);
            }

            @Override
            public void onProgress(int sessionId, long bytesRead, long contentLength, boolean done) {
                recordSample(bytesRead, done);
            }
        };

        // FORCE_NETWORK stops a cached copy from answering the request, so the counted bytes come
        // from the network.
        Request request = new Request.Builder().url(downloadUrl).cacheControl(CacheControl.FORCE_NETWORK).build();
        // The client derived from httpClient with the tracker attached serves this call only.
        // activeCall keeps the call so cancel can abort it.
        OkHttpClient client = OkHttpFactory.withProgressListener(httpClient, progressListener);
        activeCall = client.newCall(request);
        activeCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed download ends the test now with what was measured, not at the timeout.
                if (!cancelled) {
                    reportResult(0, true);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    InputStream stream = response.body().byteStream();
                    readStream(stream);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Base client for downloads: 5 s to connect, 30 s between reads and 2 s for writes.
     */
    public OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(2, TimeUnit.SECONDS).build();

    /**
     * May run more than once. Each run cancels the in-flight call, stops the reader and removes
     * any pending timeout.
     */
    public void cancel() {
        if (null != activeCall) {
            activeCall.cancel();
        }
        cancelled = true;
        MessageTimers.cancelMessage(handler, MSG_TIMEOUT);
    }

    public void start() {
        // State is reset before the ping, so a reused tester starts again from zero samples.
        sampleIndex = 0;
        lastAverage = 0;
        cancelled = false;
        samples = new SparseArray();
        if (isHostReachable(pingHost)) {
            // Without a result callback nothing is downloaded and no timeout is posted.
            if (null != resultCallback) {
                startDownload();
            }
        }
    }
}
