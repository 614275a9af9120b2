/*
 * Wraps an OkHttp ResponseBody so that each read from its source reports the running byte total to
 * a ProgressListener. Length and media type pass through unchanged. source() lazily builds one
 * buffered source over a counting ForwardingSource and caches it, so every consumer reads through
 * the same counter.
 */
package app.progress.body;

import app.progress.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    public BufferedSource bufferedSource;
    public final ResponseBody responseBody;
    public final ProgressListener listener;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // One counter per wrapped source; because source() caches that source, the count spans
            // the whole body.
            public long totalBytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A -1 read marks end of stream and adds nothing; reads of 8192, 4000, then -1
                // report 8192, 12192, then 12192 with done true.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    // The length comes from the wrapped body and is -1 when OkHttp does not know
                    // it.
                    listener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }
}
