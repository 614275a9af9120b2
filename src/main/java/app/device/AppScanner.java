/*
 * Lists installed packages on a background thread and reports each one to a Handler, so the
 * handler's thread can show progress while the scan runs. A pass sends msgStart with the package
 * count. Then, per package, it sends an optional msgDanger, an msgAppItem carrying its AppBean and
 * an msgProgress with the running count. Finally msgDone carries both lists in a Bundle. A package
 * is flagged (AppBean flag true, danger list) when its PackageNameEncoder form appears in the list
 * WhiteListReader returns; the rest go to the safe list.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cyrilin.android.bean.AppBean;

import java.util.ArrayList;
import java.util.List;

public class AppScanner {
    /**
     * Message.what codes for the five kinds of message; the receiving handler must compare against
     * these same values.
     */
    public int msgStart = 0;
    public int msgProgress = 1;
    public int msgAppItem = 2;
    public int msgDone = 3;
    public int msgDanger = 4;

    /**
     * Bundle keys under which msgDone carries the danger and safe ArrayLists as Serializable
     * values.
     */
    public String safeAppsKey = "safe_apps";
    public String dangerAppsKey = "danger_apps";

    public Context context;
    public Thread scanThread;
    public Handler handler;

    public AppScanner(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void startScan() {
        scanThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // One pass, unless stopped before it begins: start, per-app and done messages.
                    if (!scanThread.isInterrupted()) {

                        ArrayList<AppBean> safeApps = new ArrayList<>();
                        ArrayList<AppBean> dangerApps = new ArrayList<>();

                        List<String> WhiteList = new WhiteListReader(context).read();
                        PackageManager ps = context.getPackageManager();
                        // GET_SIGNATURES fills packageInfo.signatures, which the loop reads per
                        // package.
                        List<PackageInfo> packageInfoList = ps.getInstalledPackages(PackageManager.GET_SIGNATURES);

                        //Send start message with apps number
                        Message messageStart = Message.obtain();
                        messageStart.what = msgStart;
                        messageStart.arg1 = packageInfoList.size();
                        handler.sendMessage(messageStart);

                        // Running count sent as arg1 of each msgProgress; for 120 packages it goes
                        // 1 to 120, ending equal to msgStart's arg1.
                        int count[] = {0};
                        for (PackageInfo packageInfo : packageInfoList) {
                            ApplicationInfo appInfo = packageInfo.applicationInfo;
                            Drawable icon = appInfo.loadIcon(ps);
                            String appName = (String) appInfo.loadLabel(ps);
                            String pkgName = appInfo.packageName;
                            Signature sig = packageInfo.signatures[0];

                            AppBean appBean;
                            // For a flagged package, msgDanger is sent before its msgAppItem, so a
                            // receiver can count flagged apps as they arrive.
                            if (WhiteList.contains(PackageNameEncoder.encode(pkgName))) {
                                appBean = new AppBean(icon, appName, pkgName, true);
                                dangerApps.add(appBean);
                                handler.sendEmptyMessage(msgDanger);
                            } else {
                                appBean = new AppBean(icon, appName, pkgName, false);
                                safeApps.add(appBean);
                            }

                            //Send app item message
                            Message messageAppItem = Message.obtain();
                            messageAppItem.what = msgAppItem;
                            messageAppItem.obj = appBean;
                            handler.sendMessage(messageAppItem);

                            //send progress message
                            Message messageProgress = Message.obtain();

                            count[0]++;

                            messageProgress.what = msgProgress;
                            messageProgress.arg1 = count[0];
                            handler.sendMessage(messageProgress);

                            // Paces the scan at 50 ms per package, so 120 packages take at least 6
                            // seconds. An interrupt from stopScan makes this sleep throw
                            // InterruptedException.
                            Thread.sleep(50);

                        }
                        //Send done message with the danger and safe app lists
                        Message messageDone = Message.obtain();
                        messageDone.what = msgDone;
                        Bundle bundleDone = new Bundle();
                        bundleDone.putSerializable(dangerAppsKey, dangerApps);
                        bundleDone.putSerializable(safeAppsKey, safeApps);
                        messageDone.setData(bundleDone);
                        handler.sendMessage(messageDone);
                    }
                } catch (Exception e) {
                    // Any exception mid-scan, an interrupt included, ends the pass here after
                    // logging, so the receiver never gets msgDone.
                    e.printStackTrace();
                }
            }
        };
        scanThread.start();
    }

    /**
     * Requires startScan to have run, since scanThread is only assigned there; the interrupt takes
     * effect at the next sleep, or at the check before the pass begins.
     */
    public void stopScan() {
        scanThread.interrupt();
    }

}
