package app.speed.test.ping;

import app.device.info.util.ShellCommand;

/** Runs a ping command line (such as "ping -c 3 host") and keeps its output and exit status. */
public class PingTask implements Runnable {
    private final String command;
    private volatile ShellCommand result;

    public PingTask(String command) {
        this.command = command;
    }

    @Override
    public void run() {
        result = ShellCommand.execute(command, false);
    }

    public String getOutput() {
        ShellCommand done = result;
        return done == null ? "" : done.output;
    }

    public boolean isSuccess() {
        ShellCommand done = result;
        return done != null && done.exitCode == 0;
    }
}
