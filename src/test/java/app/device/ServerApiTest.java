/*
 * Checks how ServerApi hands server answers to its ResultListener: parsed data goes to onSuccess,
 * other answers and failed calls go to onError. The listener appends each result in arrival order,
 * with the string error for a failure, and each test waits for the list to reach a given size
 * because the calls complete asynchronously. setUp keeps the server from Backend.server(), so a
 * test can make it refuse connections.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrilin.android.bean.CommonConfigBean;
import com.cyrilin.android.bean.HelpQuestionBean;
import com.cyrilin.android.support.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    private StubServer server;
    private final List<Object> results = new ArrayList<>();

    private final ServerApi.ResultListener listener = new ServerApi.ResultListener() {
        @Override
        public void onSuccess(Object data) {
            results.add(data);
        }

        @Override
        public void onError() {
            results.add("error");
        }
    };

    @Before
    public void setUp() throws Exception {
        server = Backend.server();
    }

    @Test
    public void answersOfCode200ReachTheListenerParsed() throws Exception {
        ServerApi.instance.fetchConfig(listener);
        ServerApi.instance.fetchRiskConfig(listener);
        assertTrue(Backend.await(() -> results.size() == 2));
        // The two fetches may finish in either order, so each list is picked by the type of its
        // first element: config entries or help questions.
        List<?> configs = (List<?>) results.stream().filter(r -> ((List<?>) r).get(0) instanceof CommonConfigBean).findFirst().get();
        assertEquals("vip_service_email", ((CommonConfigBean) configs.get(0)).getConfigKey());
        List<?> issues = (List<?>) results.stream().filter(r -> ((List<?>) r).get(0) instanceof HelpQuestionBean).findFirst().get();
        assertEquals(6, issues.size());
    }

    @Test
    public void otherCodesAndFailedCallsReachOnError() throws Exception {
        // The feedback call must end in onError; after the server starts refusing, a fetch that
        // succeeded in the other test must also reach onError, as the second result.
        ServerApi.instance.submitFeedback("", "slow", "2", listener);
        assertTrue(Backend.await(() -> results.size() == 1));
        assertEquals("error", results.get(0));

        server.setRefusing(true);
        ServerApi.instance.fetchConfig(listener);
        assertTrue(Backend.await(() -> results.size() == 2));
        assertEquals("error", results.get(1));
    }
}
