/*
 * Checks HttpMessage.readMessage, which returns a ParseStatus and leaves the stream at the start
 * of the next message, so several messages can be read in turn from one stream. The tests cover
 * status and request lines, Content-Length and chunked bodies, keep-alive by version and
 * Connection header, and host and port taken from Host. They also check the error statuses for bad
 * start lines, short bodies and wrong versions, and writing messages back through toString.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import http.body.ByteChunkList;
import http.parse.ParseStatus;

import org.junit.Test;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class HttpMessageTest {

    /**
     * Text is encoded as UTF-8, so a Chinese character counts as 3 bytes in any length.
     */
    private static InputStream stream(String text) {
        return new BufferedInputStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void readsAResponseThenTheNextMessageAndWritesTheResponseBack() throws Exception {
        InputStream in = stream("HTTP/1.1 404 Not Found\r\nContent-Length: 4\r\n\r\nnope"
                + "GET /next HTTP/1.0\r\nHost: a.example\r\n\r\n");
        HttpMessage response = new HttpMessage();
        assertEquals(ParseStatus.HTTP_FRAME_OK, response.readMessage(in));
        assertEquals(404, response.statusCode);
        assertEquals("Not Found", response.reasonPhrase);
        assertEquals("nope", new String(response.getBody().toByteArray(), StandardCharsets.UTF_8));
        String written = response.toString();
        assertTrue(written, written.startsWith("HTTP/1.1 404 Not Found\r\n"));
        // Splitting on the lowercased name yields one more part than there are occurrences, so
        // this asserts the header is written exactly once.
        assertEquals(1, written.toLowerCase().split("content-length").length - 1);
        assertTrue("nothing follows the body", written.endsWith("\r\n\r\nnope"));
        // HTTP/1.1 with no Connection header counts as keep-alive.
        assertTrue(response.isKeepAlive());

        HttpMessage next = new HttpMessage();
        assertEquals(ParseStatus.HTTP_FRAME_OK, next.readMessage(in));
        assertEquals("GET", next.getMethod());
        assertEquals("a.example", next.getHost());
        // A Host without a port gives the default 80.
        assertEquals(80, next.getPort());
        assertFalse("HTTP/1.0 closes unless asked", next.isKeepAlive());

        HttpMessage closing = new HttpMessage();
        // The number after the colon in Host becomes the port, and Connection: close turns off
        // HTTP/1.1's default keep-alive.
        closing.readMessage(stream("GET / HTTP/1.1\r\nHost: b.example:8080\r\nConnection: close\r\n\r\n"));
        assertEquals(8080, closing.getPort());
        assertFalse(closing.isKeepAlive());

        String built = new HttpResponseMessage(new StatusLine(200, "OK"), new HttpVersion(1, 1), new HashMap<>(),
                "hi".getBytes(StandardCharsets.UTF_8)).toString();
        // The expected text has two spaces after Content-Length:, matching the writer's format,
        // and 2 is the byte length of hi.
        assertEquals("HTTP/1.1 200 OK\r\nContent-Length:  2\r\n\r\nhi", built);
    }

    @Test
    public void readsAChunkedBodyAndLeavesTheStreamForTheNextMessage() throws Exception {
        // Chunk sizes are hex: 5 and 6 bytes give hello and a space with world, 11 bytes in all,
        // and the 0 chunk with its blank line ends the body.
        InputStream in = stream("POST /up HTTP/1.1\r\nTransfer-Encoding: chunked\r\n\r\n"
                + "5\r\nhello\r\n6\r\n world\r\n0\r\n\r\n"
                + "DELETE /item HTTP/1.1\r\n\r\n");
        HttpMessage chunked = new HttpMessage();
        assertEquals(ParseStatus.HTTP_FRAME_OK, chunked.readMessage(in));
        assertEquals("hello world", new String(chunked.getBody().toByteArray(), StandardCharsets.UTF_8));
        HttpMessage next = new HttpMessage();
        assertEquals(ParseStatus.HTTP_FRAME_OK, next.readMessage(in));
        assertEquals("DELETE", next.getMethod());
    }

    @Test
    public void rejectsMalformedStartLinesAndKeepsAGivenVersion() throws Exception {
        // A start line that is neither a request line nor a status line is malformed.
        assertEquals(ParseStatus.MALFORMED_HTTP_FRAME, new HttpMessage().readMessage(stream("HELLO there\r\n\r\n")));
        // A version token that does not start with HTTP/ is reported as a wrong version, not as
        // malformed.
        assertEquals(ParseStatus.HTTP_WRONG_VERSION, new HttpMessage().readMessage(stream("GET / SHTTP/1.1\r\n\r\n")));
        // A status line whose code is not a number is malformed.
        assertEquals(ParseStatus.MALFORMED_HTTP_FRAME, new HttpMessage().readMessage(stream("HTTP/1.1 OK fine\r\n\r\n")));
        // Content-Length promises 10 bytes but the stream ends after 5, which is a body error
        // rather than a frame error.
        assertEquals(ParseStatus.HTTP_BODY_PARSE_ERROR,
                new HttpMessage().readMessage(stream("PUT / HTTP/1.1\r\nContent-Length: 10\r\n\r\nshort")));

        // 体 is 3 bytes in UTF-8, so the written Content-Length counts 3 bytes, not 1 character.
        String text = new HttpMessage("GET", new HttpVersion(1, 0), new HashMap<>(), "/", new ByteChunkList("体")).toString();
        assertTrue(text, text.startsWith("GET / HTTP/1.0\r\n"));
        assertTrue(text, text.contains("Content-Length:  3\r\n"));
    }
}
