package http;

import app.util.common.CommonUtils;

public class HttpVersion {
    public int major; //major HTTP version, e.g. 1.1 -> 1
    public int minor; //minor HTTP version, e.g. 1.1 -> 1
    //constructor
    public HttpVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
    //extract string value of the version
    @Override
    public String toString() {
        return CommonUtils.newBuilderFromString("HTTP/").append(this.major).append(".")
                .append(this.minor).toString();
    }
    //parse a version such as "HTTP/1.1"; leaves 0.0 when malformed
    public HttpVersion(String version){
        if( version.startsWith("HTTP/") && version.length() > 7 ) {
            try {
                int major = Integer.parseInt(version.substring(version
                        .indexOf('/') + 1, version.indexOf('/')+2));
                int minor = Integer.parseInt(version.substring(version
                        .indexOf('/') + 3, version.indexOf('/')+4));
                this.major = major;
                this.minor = minor;
            } catch (NumberFormatException e) {
                //a non-digit leaves 0.0
            }
        }
    }
}
