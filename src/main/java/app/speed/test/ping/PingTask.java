package app.speed.test.ping;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Runs a ping command line (such as "ping -c 3 host") and keeps its output and exit status. */
public class PingTask implements Runnable {
    private final String command;
    private final StringBuilder output = new StringBuilder();
    private volatile boolean success;

    public PingTask(String command) {
        this.command = command;
    }

    @Override
    public void run() {
        try {
            Process process = Runtime.getRuntime().exec(command);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    synchronized (output) {
                        output.append(line).append('\n');
                    }
                }
            }
            success = process.waitFor() == 0;
        } catch (Exception e) {
            synchronized (output) {
                output.append(e.getMessage());
            }
        }
    }

    public String getOutput() {
        synchronized (output) {
            return output.toString();
        }
    }

    public boolean isSuccess() {
        return success;
    }
}
