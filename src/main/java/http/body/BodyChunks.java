package http.body;

/** A message body kept as chunks of bytes. */
public interface BodyChunks {
    /** All the chunks joined. */
    byte[] toByteArray();

    /** The number of bytes. */
    int size();
}
