package http.model;

import http.HttpVersion;
import http.LineReader;
import http.body.BodyChunks;

import java.util.HashMap;

/** A parsed HTTP message, as HttpMessage exposes it. */
public interface HttpRequest {
    HttpVersion getStatus();

    int getPort();

    String getScheme();

    LineReader getMethodType();

    boolean isKeepAlive();

    String getVersion();

    boolean isSecure();

    boolean isUpgrade();

    BodyChunks getBody();

    HashMap<String, String> getHeaders();

    String getHost();

    String getMethod();

    String getUri();
}
