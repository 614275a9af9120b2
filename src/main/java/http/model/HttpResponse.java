package http.model;

import http.HttpVersion;
import http.StatusLine;

import java.util.HashMap;

/** An HTTP response, as HttpResponseMessage exposes it. */
public interface HttpResponse {
    HttpVersion getVersion();

    StatusLine getStatusLine();

    HashMap<String, String> getHeaders();
}
