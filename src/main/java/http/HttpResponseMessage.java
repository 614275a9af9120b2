package http;

import app.util.common.CommonUtils;
import http.model.HttpResponse;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * HttpResponse implementation
 *
 */
public class HttpResponseMessage implements HttpResponse {
    public StatusLine status; //status of the response
    public HttpVersion version; // HTTP version
    public HashMap<String, String> headers = new HashMap<String,String>(); //HTTP headers of the response
    public byte[] body = new byte[0]; //body of the message

    //constructor
    public HttpResponseMessage(StatusLine status, HttpVersion version, HashMap<String, String> headers, byte[] body) {
        this.status = status;
        this.version = version;
        this.headers = headers;
        this.body = body;
    }

    //getter for version
    @Override
    public HttpVersion getVersion() { return this.version; }
    //getter for status
    @Override
    public StatusLine getStatusLine() { return this.status; }
    //getter for body
    public byte[] getBody() { return this.body; }
    //getter for headers
    @Override
    public HashMap<String, String> getHeaders() { return this.headers; }

    //extract the string text of the response
    @Override
    public String toString() {
        String res = this.version.toString() + " " + this.status.toString() + "\r\n";
        if( !this.headers.containsKey("Content-Length")
                && this.body.length > 0 ) {
            this.headers.put("Content-Length",
                    String.valueOf(this.body.length));
        }
        //add the fields to the response
        for (Object key: this.headers.keySet()){
            String name = key.toString();
            Object value = this.headers.get(key);
            res = CommonUtils.newBuilderFromString(res).append( name )
                    .append(": ").append(" ")
                    .append( value.toString()).append("\r\n").toString();
        }
        if( this.body.length > 0 ) {
            res = CommonUtils.concatTwo(res, "\r\n");
            // Nothing follows the body, so the next message starts right after Content-Length bytes.
            try {
                res += new String(this.body, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        else
            res = CommonUtils.concatTwo(res, "\r\n");
        return res;
    }
}
