package app.device;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads the scan list, one encoded package name a line, from the asset white_list.txt (none: empty). */
public class WhiteListReader {
    public static final String ASSET = "white_list.txt";

    private final Context context;

    public WhiteListReader(Context context) {
        this.context = context;
    }

    public List<String> read() {
        List<String> names = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) names.add(line.trim());
            }
        } catch (IOException e) {
            // no list shipped: every app counts as safe
        }
        return names;
    }
}
