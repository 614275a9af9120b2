package http.parse;

/** The outcome of reading an HTTP message. */
public enum ParseStatus {
    HTTP_STATE_NONE, HTTP_FRAME_OK, HTTP_READING_ERROR, MALFORMED_HTTP_FRAME, HTTP_WRONG_VERSION,
    HTTP_BODY_PARSE_ERROR, SOCKET_ERROR
}
