package http.body;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A body built by appending chunks. */
public class ByteChunkList implements BodyChunks {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public ByteChunkList() {
    }

    /** A body holding the UTF-8 bytes of the text. */
    public ByteChunkList(String text) {
        append(text.getBytes(StandardCharsets.UTF_8));
    }

    public void append(byte[] chunk) {
        bytes.write(chunk, 0, chunk.length);
    }

    @Override
    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    @Override
    public int size() {
        return bytes.size();
    }
}
