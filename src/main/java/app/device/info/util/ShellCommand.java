package app.device.info.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Runs a shell command line and keeps what it printed. */
public class ShellCommand {
    public final int exitCode;
    public final String output;

    private ShellCommand(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }

    /** Runs the command through sh (through su when asRoot); a failure gives exit code -1 and no output. */
    public static ShellCommand execute(String command, boolean asRoot) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{asRoot ? "su" : "sh", "-c", command});
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (out.length() > 0) out.append('\n');
                    out.append(line);
                }
            }
            return new ShellCommand(process.waitFor(), out.toString());
        } catch (Exception e) {
            return new ShellCommand(-1, "");
        }
    }
}
