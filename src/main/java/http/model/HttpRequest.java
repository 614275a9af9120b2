/*
 * Read-only accessors over one parsed HTTP message: its version, request-line and status-line
 * parts, headers, body chunks, and flags such as isRequest, isKeepAlive and isChunked.
 */
package http.model;

import http.HttpVersion;
import http.LineReader;
import http.body.BodyChunks;

import java.util.HashMap;

/** A parsed HTTP message, as HttpMessage exposes it. */
public interface HttpRequest {
    HttpVersion getVersion();

    int getPort();

    String getReasonPhrase();

    LineReader getLineReader();

    boolean isKeepAlive();

    String getStatusText();

    boolean isRequest();

    boolean isChunked();

    BodyChunks getBody();

    HashMap<String, String> getHeaders();

    String getHost();

    String getMethod();

    String getUri();
}
