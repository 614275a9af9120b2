package http;

//status line of the response
public class StatusLine {
    public int code = 0; //HTTP status code
    public String reason = ""; //HTTP reason

    //constructor
    public StatusLine(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    //extract string from status
    @Override
    public String toString() {
        return code + " " + reason;
    }
}
