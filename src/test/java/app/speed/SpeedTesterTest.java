package app.speed;

import static org.junit.Assert.assertTrue;

import com.cyrilin.android.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.progress.SpeedListener;

@RunWith(RobolectricTestRunner.class)
public class SpeedTesterTest {

    @Test
    public void downloadReportsItsSpeedAndTotal() throws Exception {
        Backend.server();
        List<Long> speeds = new ArrayList<>();
        List<Long> totals = new ArrayList<>();
        SpeedTester tester = new SpeedTester.Builder()
                .setDownloadUrl(System.getProperty("app.server") + "/download?size=3000000")
                .setResultCallback(new SpeedListener() {
                    @Override
                    public void onSpeed(long speedBytes, long total) {
                        speeds.add(speedBytes);
                    }

                    @Override
                    public void onTotal(long speedBytes, long total) {
                        totals.add(speedBytes);
                    }
                })
                .build();
        tester.start();
        assertTrue(Backend.await(() -> !totals.isEmpty()));
        assertTrue(totals.get(0) > 0);
    }
}
