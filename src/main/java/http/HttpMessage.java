package http;

import app.util.common.CommonUtils;
import http.body.BodyChunks;
import http.body.ByteChunkList;
import http.body.DigitUtil;
import http.model.HttpRequest;
import http.parse.ParseStatus;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * HTTP message implementation
 *
 */
public class HttpMessage implements HttpRequest {

    public HttpVersion version = new HttpVersion(1,1); //HTTP version
    public boolean response = false; //whether this is a response
    public boolean request = false; //whether this is a request
    public boolean chunked = false; //whether this is a chunked message
    public LineReader lineReader = new LineReader(); //HTTP LineReader to read data lines
    public String host = ""; //HTTP Host component
    public HashMap<String,String> headers = new HashMap<String, String>(); //HashMap of headers of the message
    public String method = ""; //HTTP method
    public String uri = ""; //URI for requests
    public String statusText = ""; //http status component
    public BodyChunks body = new ByteChunkList(); //HTTP body of the message
    public int statusCode = -1; //HTTP status code
    public String reasonPhrase = ""; //HTTP status reason

    //default constructor
    public HttpMessage(){ this.lineReader = new LineReader(); }

    //reset the message and clean all the properties
    private void reset(){
        version  = new HttpVersion(1,1);
        headers = new HashMap<String,String>();
        method = "";
        uri = "";
        body = new ByteChunkList();
        statusCode = -1;
        reasonPhrase = "";
        request = false;
        response = false;
    }

    //setter for chunked
    private void setChunked(boolean chunked) { this.chunked = chunked; }
    //getter for version
    @Override
    public HttpVersion getVersion() {  return version; }
    //port named in the Host header, HTTP's 80 when it names none, -1 without a Host header
    @Override
    public int getPort() {
        if( this.host.isEmpty() )
            return -1;
        String port = this.host.substring(this.host.lastIndexOf(':') + 1);
        return DigitUtil.isDigits(port) ? Integer.parseInt(port) : 80;
    }
    //getter for reasonPhrase
    @Override
    public String getReasonPhrase() { return reasonPhrase; }
    //getter for lineReader
    @Override
    public LineReader getLineReader() { return lineReader; }
    //whether the connection stays open after this message: from HTTP/1.1 on unless
    //"Connection: close", before that only with "Connection: keep-alive"
    @Override
    public boolean isKeepAlive() {
        String connection = this.headers.containsKey("connection") ? this.headers.get("connection").toLowerCase() : "";
        boolean persistent = this.version.major > 1 || this.version.major == 1 && this.version.minor >= 1;
        return persistent ? !connection.equals("close") : connection.equals("keep-alive");
    }
    //getter for statusText
    @Override
    public String getStatusText() { return statusText; }
    //getter for request
    @Override
    public boolean isRequest() { return request; }
    //getter for chunked
    @Override
    public boolean isChunked() { return chunked; }

    //Read the start line of a HTTP message, be it a request line or a status line.
    public ParseStatus parseStartLine(InputStream input) throws IOException, InterruptedException {
        //read a line from the input stream
        String line = this.lineReader.readLine(input);
        //Return an error if reading failed
        if( line  == null )
            return ParseStatus.HTTP_READING_ERROR;
        //the start line must mention HTTP
        if( !line.contains("HTTP") )
            return ParseStatus.MALFORMED_HTTP_FRAME;
        //decide the type of the next word
        StringTokenizer tokens = new StringTokenizer(line," ");
        String nextWord = tokens.nextToken();
        //if request, check method
        if ( nextWord.equals("POST") || nextWord.equals("GET") || nextWord.equals("OPTIONS")
                || nextWord.equals("DELETE") || nextWord.equals("PUT")) {
            //save the method name
            this.method = nextWord;
            //move to next word
            if( !tokens.hasMoreTokens() )
                return ParseStatus.MALFORMED_HTTP_FRAME;
            nextWord = tokens.nextToken();
            //next word must be the URL
            this.uri = nextWord;
            //then get the HTTP version
            if( !tokens.hasMoreTokens() )
                return ParseStatus.MALFORMED_HTTP_FRAME;
            nextWord = tokens.nextToken();
            //check the HTTP version
            if( !nextWord.startsWith("HTTP/") ){
                return ParseStatus.HTTP_WRONG_VERSION;
            }
            this.version = new HttpVersion(nextWord);
            //mark as request
            this.request = true;
        }
        //if response, check status line
        else if ( nextWord.startsWith("HTTP/")) {
            //save the version
            this.version = new HttpVersion(nextWord);
            if( this.version.major == 0 )
                return ParseStatus.HTTP_WRONG_VERSION;
            //next word must be status code
            if( !tokens.hasMoreTokens() )
                return ParseStatus.MALFORMED_HTTP_FRAME;
            nextWord = tokens.nextToken();
            //always must be digits
            if(!DigitUtil.isDigits(nextWord))
                return ParseStatus.MALFORMED_HTTP_FRAME;
            this.statusCode = Integer.parseInt(nextWord);
            //next word is the reason phrase
            if( !tokens.hasMoreTokens() )
                return ParseStatus.MALFORMED_HTTP_FRAME;
            nextWord = tokens.nextToken();
            this.reasonPhrase = tokens.hasMoreTokens() ? (nextWord + tokens.nextToken("")).trim() : nextWord;
            this.response = true;
        }
        else {
            return ParseStatus.MALFORMED_HTTP_FRAME;
        }
        return ParseStatus.HTTP_FRAME_OK;
    }

    //function to read the body of the message
    public ParseStatus readBody(InputStream input) throws IOException {
        //get the content length
        int contentLength = getContentLength();
        //chunks on which to read, with max size
        int maxChunkSize = 4089;
        //There is a message body
        if( contentLength  > 0 ) {
            //read body
            int remain = contentLength % maxChunkSize;
            int chunkCount = 0;
            //If remainder is 0, only in chunks
            if( remain == 0 ) {
                chunkCount = contentLength / maxChunkSize;
            }
            //Else a last chunk with only the remaining data is needed
            else {
                chunkCount = contentLength / maxChunkSize + 1;
            }
            //initialize the body
            ByteChunkList bodyList = new ByteChunkList();
            //then for every chunk
            for(int i = 0; i < chunkCount; i++){
                //if the total number of bytes is not a multiple of maxChunkSize
                if( remain != 0 && i == chunkCount - 1 ) {
                    int chunkLength = contentLength - i * maxChunkSize;
                    byte[] chunk = new byte[chunkLength];
                    //fill the chunk and add to the list of chunks
                    for (int j = 0; j < chunkLength; j ++ ){
                        int w =  input.read();
                        //the stream ended before the announced length
                        if( w < 0 )
                            return ParseStatus.HTTP_BODY_PARSE_ERROR;
                        chunk[j] = (byte)w;
                    }
                    //finally append the chunk to the list
                    bodyList.append(chunk);
                }
                else {
                    byte[] chunk = new byte[maxChunkSize];
                    //fill the chunk and add to the list of chunks
                    for (int j = 0; j < maxChunkSize; j ++ ){
                        int w =  input.read();
                        //the stream ended before the announced length
                        if( w < 0 )
                            return ParseStatus.HTTP_BODY_PARSE_ERROR;
                        chunk[j] = (byte)w;
                    }
                    //finally append the chunk to the list
                    bodyList.append(chunk);
                }
            }
            //skip the HTTP separator (\r\n) enclosing the body, if present; anything else is the
            //next message on the connection and stays in the stream
            if( input.available() > 0 && input.markSupported() ) {
                input.mark(2);
                if (input.read() != 13 || input.read() != 10)
                    input.reset();
            }
            this.body = bodyList;
        }
        else
            this.body = new ByteChunkList();
        return ParseStatus.HTTP_FRAME_OK;
    }

    //Default message reading function
    public ParseStatus readMessage(InputStream input) throws IOException, InterruptedException {
        try {
            //The current state
            ParseStatus msgState = ParseStatus.HTTP_STATE_NONE;
            //reset the message
            this.reset();
            //Lock access to stream
            synchronized (input) {
                //read start line
                msgState = parseStartLine(input);
                //if correctly red start line, read headers
                if ( msgState == ParseStatus.HTTP_FRAME_OK ) {
                    msgState = parseHeaders(input);
                    //check if chunked
                    if( msgState == ParseStatus.HTTP_FRAME_OK &&
                            getHeaders().containsKey("Transfer-Encoding".toLowerCase()) &&
                            getHeaders().get("Transfer-Encoding".toLowerCase()).toString().equals("chunked")) {
                        setChunked(true);
                        ByteChunkList content = new ByteChunkList();
                        while (true) {
                            //a size line in hexadecimal, then that many bytes and a CRLF; 0 ends the body
                            String line = this.lineReader.readLine(input);
                            if (line == null) break;
                            int dataSize;
                            try {
                                dataSize = (int) Long.parseLong(line.trim(), 16);
                            } catch (NumberFormatException ex) {
                                return ParseStatus.HTTP_BODY_PARSE_ERROR;
                            }
                            if (dataSize == 0) {
                                this.lineReader.readLine(input);
                                break;
                            }
                            byte[] chunk = new byte[dataSize];
                            for (int j = 0; j < dataSize; j++) {
                                int w = input.read();
                                if (w < 0) return ParseStatus.HTTP_BODY_PARSE_ERROR;
                                chunk[j] = (byte) w;
                            }
                            content.append(chunk);
                            this.lineReader.readLine(input);
                        }//while
                        this.body = content;
                        return msgState;
                    }
                    else if ( msgState == ParseStatus.HTTP_FRAME_OK ){
                        setChunked(false);
                        return readBody(input);
                    }
                    else
                        return msgState;
                }
                else
                    return msgState;
            }
        } catch (SocketTimeoutException ste) {
            return ParseStatus.SOCKET_ERROR;
        }
    }

    //Extract information about the content length from the headers.
    public int getContentLength(){
        int contentLength;
        if (this.headers.containsKey(
                "Content-Length".toLowerCase())) {
            try {
                contentLength = Integer.parseInt( this.headers.get(
                        "Content-Length".toLowerCase() ));
            }
            catch (NumberFormatException numE) {
                contentLength = 0;
            }
        }
        else
            contentLength = 0;
        return contentLength;
    }

    //read the headers of the message
    public ParseStatus parseHeaders(InputStream input) throws IOException {
        //read lines until there are no more to read
        while ( true ) {
            //read a line from the input stream
            String line = this.lineReader.readLine(input);
            if( line == null || line.length() == 0 )
                break;
            //extract name and value of the header
            //and add to map of headers
            int colon = line.indexOf(":");
            if ( colon > 0 ){
                String name = line.substring(0, colon).trim();
                String value = line.substring(colon+1).trim();
                this.headers.put(name.toLowerCase(), value);
            }
        }
        //check if HOST header is set
        if( this.headers.containsKey("host") ) {
            this.host = this.headers.get("host");
        }
        return ParseStatus.HTTP_FRAME_OK;
    }

    //setter for headers
    public void setHeaders(HashMap<String,String> newHeaders) { this.headers = newHeaders; }
    //getter for body
    @Override
    public BodyChunks getBody() { return this.body; }
    //getter for headers
    @Override
    public HashMap<String,String> getHeaders() { return this.headers; }
    //getter for host
    @Override
    public String getHost() { return this.host; }
    //getter for method
    @Override
    public String getMethod() { return this.method; }
    //getter for uri
    @Override
    public String getUri() { return this.uri; }

    //esnure that the final message is a string with all the fields set
    @Override
    public String toString(){
        //initialize result as an empty string
        String res = "";
        //create the first line of the message
        if ( !this.method.equals("") )
            res = this.method + " " + this.uri + " " + this.version
                    .toString() + "\r\n";
        else if ( this.response )
            res = this.version.toString() + " " + this.statusCode + " " + this.reasonPhrase + "\r\n";
        else
            res = this.uri + " " + this.version.toString() + "\r\n";
        //add headers (if any) to the message
        //add the Content-Length if not set
        if(!this.headers.containsKey("Content-Length") && !this.headers.containsKey("content-length")
                && this.body.size() > 0){
            this.headers.put("Content-Length", String.valueOf(this.body.size()));
        }
        //now add all the fields
        for (Object key: this.headers.keySet()){
            String name = key.toString();
            Object value = this.headers.get(key);
            res = CommonUtils.newBuilderFromString(res).append( name )
                    .append(": ").append(" ")
                    .append( value.toString()).append("\r\n").toString();
        }
        //then a second crlf
        res = CommonUtils.concatTwo(res, "\r\n");
        //add, if any, the body of the message; nothing follows it, so the next message on the
        //connection starts right after Content-Length bytes
        try {
            res += new String(this.body.toByteArray(), "UTF-8");
        }
        catch (UnsupportedEncodingException eE) {
            eE.printStackTrace();
        }
        return res;
    }

    //constructor
    public HttpMessage(String method, HttpVersion version, HashMap<String,String> headers,
                       String uri, BodyChunks body) {
        this.version = version;
        this.headers = headers;
        this.method = method;
        this.uri = uri;
        this.body = body;
    }
}
