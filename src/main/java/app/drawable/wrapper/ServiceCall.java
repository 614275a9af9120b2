/*
 * Turns an asynchronous Android service binding into a blocking call. execute binds with the
 * intent and waits on a one-count latch until a connection callback converts the binder through
 * the adapter. It then runs the adapter's transaction on the calling thread and unbinds. On the
 * main thread, where Android delivers connection callbacks, it returns null at once instead of
 * waiting. Every failure is logged and gives null, the same as a null result.
 */
package app.drawable.wrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.concurrent.CountDownLatch;

/**
 * block thread for a while
 */

public final class ServiceCall<SERVICE, RESULT> {

    public final Context context;
    public final Intent intent;
    public final BinderAdapter<SERVICE, RESULT> adapter;
    /**
     * Made in the constructor and counted down by the first callback, so a second execute on the
     * same object would not wait.
     */
    public final CountDownLatch latch;

    public ServiceCall(Context context, Intent intent, BinderAdapter<SERVICE, RESULT> adapter) {
        this.context = context;
        this.intent = intent;
        this.adapter = adapter;
        this.latch = new CountDownLatch(1);
    }

    public RESULT execute() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Logger.log("can't run in ui thread", null);
            return null;
        }

        BinderConnection connection = null;
        try {
            connection = new BinderConnection(latch, adapter);

            // A failed bind calls back nothing, so it is not waited for.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                // await has no timeout, so the thread stays blocked until connect, disconnect or
                // null binding arrives; onBindingDied does not release it.
                latch.await();
            }

            // Service is null if the bind failed, toService threw, the binding was null, or the
            // service disconnected before connecting; transact then receives null.
            return adapter.transact(connection.service);
        } catch (Throwable e) {
            // Catches Throwable, including InterruptedException from await and RemoteException
            // from transact, logs it and falls through to return null.
            Logger.error(e);
        } finally {
            // Runs after a failed bind or an exception too; anything unbinding throws is logged in
            // unbindService.
            unbindService(connection);
        }
        return null;
    }

    public final void unbindService(BinderConnection connection) {
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (Throwable e) {
                Logger.error(e);
            }
        }
    }


    /**
     * toService runs in the connection callback to wrap the raw binder; transact runs on the
     * waiting thread with that result, which may be null.
     */
    public interface BinderAdapter<T, RESULT> {

        T toService(IBinder binder);

        RESULT transact(T service) throws RemoteException;

    }


    /**
     * An inner class, so it shares the outer SERVICE and RESULT types; service is written in a
     * callback and read after await, and the latch's countDown-to-await ordering makes that write
     * visible.
     */
    public class BinderConnection implements ServiceConnection {
        public final BinderAdapter<SERVICE, RESULT> adapter;
        public final CountDownLatch connectedLatch;
        @Nullable
        public SERVICE service;

        public BinderConnection(CountDownLatch connectedLatch, BinderAdapter<SERVICE, RESULT> adapter) {
            this.connectedLatch = connectedLatch;
            this.adapter = adapter;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Logger.info("ServiceBlockBinder#onServiceConnected " + componentName);

            try {
                // If toService throws, service stays null, but finally still releases the latch so
                // execute cannot hang.
                service = adapter.toService(binder);
            } catch (Throwable e) {
                Logger.warn("ServiceBlockBinder#onServiceConnected", e);
            } finally {
                try {
                    connectedLatch.countDown();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger.info("ServiceBlockBinder#onServiceDisconnected" + componentName);

            try {
                // Releases the waiter when the service drops before it connected; service keeps
                // whatever it already held.
                connectedLatch.countDown();
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        /**
         * Left empty: a binding that dies does not count down the latch.
         */
        @Override
        public void onBindingDied(ComponentName name) {

        }

        @Override
        public void onNullBinding(ComponentName name) {
            // No onServiceConnected follows a null binding, so the caller is released here.
            connectedLatch.countDown();
        }
    }
}
