package app.runtime.daemon.core.info;

import app.system.process.info.ProcessInfo;

/** The daemon's name is this process's suffix after ':' ("" in the main process). */
public class DaemonInfo {

    public static String currentName() {
        return ProcessInfo.currentName();
    }

    public static class Resolver {
        public static String resolve(String processName) {
            int colon = processName.indexOf(':');
            return colon < 0 ? "" : processName.substring(colon + 1);
        }
    }
}
