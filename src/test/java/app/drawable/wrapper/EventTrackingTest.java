/*
 * Tests the event pipeline: events written to JSON and to SQLite rows and read back, exceptions
 * turned into metric events, block and allow filters built from server config, and ApiRequester's
 * POST and GET against the log server. Event.fromJson picks the subclass from a class key in the
 * JSON, and each event's class key also names its table. The request test counts what the server
 * received before sending, so it still finds its own requests when other tests have posted first.
 */
package app.drawable.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyrilin.android.support.Backend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EventTrackingTest {

    @Test
    public void eventsRoundTripThroughJsonAndATableRow() throws Exception {
        EventV3 event = new EventV3();
        event.event = "click";
        event.appId = "10001";
        event.sessionId = "s-1";
        event.properties = new JSONObject().put("page", "home");
        // A fixed local time lets the round trip compare exact milliseconds.
        event.setLocalTime(1_700_000_000_000L);

        // fromJson restores the concrete EventV3 type, while a k_cls it does not recognise yields
        // null.
        Event back = Event.fromJson(event.toJson().toString());
        assertTrue(back instanceof EventV3);
        assertEquals("10001", back.appId);
        assertEquals(1_700_000_000_000L, back.localTimeMs);
        assertNull(Event.fromJson("{\"k_cls\":\"nope\"}"));

        // The sent form nests properties under params and adds a 19-character datetime.
        JSONObject sent = event.toJsonWithTime();
        assertEquals("click", sent.getString("event"));
        assertEquals("home", sent.getJSONObject("params").getString("page"));
        assertEquals(19, sent.getString("datetime").length());

        // A null path gives an in-memory database; the table comes from the event's own SQL and is
        // named by its class key, and reading the row back returns 12 and restores sessionId and
        // the JSON properties.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(event.createTableSql());
        db.insert(event.getClassKey(), null, event.toContentValues(new ContentValues()));
        try (Cursor cursor = db.rawQuery("select * from " + event.getClassKey(), null)) {
            cursor.moveToFirst();
            EventV3 row = new EventV3();
            assertEquals(12, row.readFromCursor(cursor));
            assertEquals("s-1", row.sessionId);
            assertEquals("home", row.properties.getString("page"));
        }
    }

    @Test
    public void anExceptionIsSentAsAMetricWithItsStack() throws Exception {
        // The category lands in metrics_category, the fixed name exception in metrics_name, the
        // message in metrics_value and the stack trace text in stack.
        JSONObject json = new ExceptionEvent("crash", new IllegalStateException("boom")).toJson();
        assertEquals("crash", json.getString("metrics_category"));
        assertEquals("exception", json.getString("metrics_name"));
        assertEquals("boom", json.getString("metrics_value"));
        assertTrue(json.getString("stack").contains("IllegalStateException"));
    }

    @Test
    public void serverFiltersBlockOrAllowTheListedEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With is_block 1, filter returns false for listed events and for an empty name and true
        // for others; with is_block 0 only listed events pass, and a config without event_list
        // yields no filter.
        JSONObject block = new JSONObject("{\"event_list\":{\"is_block\":1,\"events\":[\"spam\"]}}");
        EventFilter blocking = EventFilter.fromConfig(app, "filter_test", block);
        assertTrue(blocking instanceof BlockListFilter);
        assertFalse(blocking.filter("spam", null));
        assertTrue(blocking.filter("click", "{}"));
        assertFalse(blocking.filter("", null));

        JSONObject allow = new JSONObject("{\"event_list\":{\"is_block\":0,\"events\":[\"click\"]}}");
        EventFilter allowing = EventFilter.fromConfig(app, "filter_test", allow);
        assertTrue(allowing.filter("click", null));
        assertFalse(allowing.filter("spam", null));
        assertNull(EventFilter.fromConfig(app, "filter_test", new JSONObject()));
    }

    @Test
    public void requestsReachTheLogServerWithTheirParams() throws Exception {
        StubServer server = Backend.server();
        // base is the app_log path under the app.server property with the dj-tools-api prefix,
        // while server.received is keyed by the path without it.
        String base = System.getProperty("app.server") + "/dj-tools-api/service/2/app_log/";
        ApiRequester requester = new ApiRequester(new AppLogInstance());
        DeviceParams device = new DeviceParams();
        device.deviceId = "d-42";
        device.channel = "test";
        // Counting the earlier requests lets the indexes before and before + 1 pick out this
        // test's POST and GET.
        int before = server.received("/service/2/app_log/").size();

        ApiResponse<PostResponse> posted = requester.requestPost(base, device, new QueryParams(new JSONObject().put("aid", "10001")));
        // The reply id is the path plus a sequence number, so this POST is number before + 1; the
        // body it sent carries device_id and no imei.
        assertEquals("/service/2/app_log/#" + (before + 1), posted.getData().data.getString("id"));
        JSONObject body = new JSONObject(server.received("/service/2/app_log/").get(before).toString());
        assertEquals("d-42", body.getString("device_id"));
        assertFalse(body.has("imei"));

        // The GET joins the URL's own query with the params and drops the empty value; a path the
        // server does not answer gives null.
        ApiResponse<EventResponse> got = requester.requestGet(base + "?os=android", new QueryParams(new JSONObject().put("aid", "10001").put("empty", "")));
        assertTrue(got.getData().data.has("id"));
        JSONObject query = new JSONObject(server.received("/service/2/app_log/").get(before + 1).toString());
        assertEquals("android", query.getString("os"));
        assertEquals("10001", query.getString("aid"));
        assertFalse(query.has("empty"));
        assertNull(requester.requestGet(System.getProperty("app.server") + "/nowhere", new QueryParams(new JSONObject())));
    }
}
