package http;

import http.body.BodyChunks;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * HTTP message formatter
 *
 */
public class HttpMessageFormatter {
    //format a HTTP message
    public static String format(String method, String uri, BodyChunks body, HashMap<String,String> headers) throws UnsupportedEncodingException {
        //use HTTP/1.1 as default
        HttpVersion version = new HttpVersion(1,1);
        //if there is no Content-Length header, set it and compute automatic
        if(!headers.containsKey("Content-Length") && body.toByteArray().length != 0) {
            headers.put("Content-Length", String.valueOf(body.toByteArray().length));
        }
        //build the HTTP message and return it
        HttpMessage msg =   new HttpMessage(method, version, headers, uri, body);
        return msg.toString();
    }
}
