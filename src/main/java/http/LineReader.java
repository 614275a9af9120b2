package http;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

/**
 * A LineReader reads the HTTP request line by line.
 * Lines can be terminated by a carriage return and line feed ('\r', '\n')
 * or by only a line feed ('\n').
 */
public class LineReader {
    //read lines in the raw input stream
    public String readLine(InputStream input) throws IOException {
        boolean lineFinished = false;
        int bytesRead = 0;
        String line = "";
        try {
            if( null != input ) {
                while ( !lineFinished )
                {
                    int ch = input.read();
                    // End of stream reached.
                    if( ch < 0 ) break;
                    else
                    {
                        bytesRead++;
//two cases: \r\n or only \n
                        char c = (char)ch;
                        if( '\n' == c )
                            lineFinished = true;
                        else if( '\r' == c )
                            continue;
                        else line += c;
                    }
                }
            }
        }
        catch( SocketException x )
        {
            return null;
        }
        if( bytesRead == 0 )
            return null;
        return line; // return null when nothing could be read
    }
}
