/*
 * Carries a one-way "stats ready" callback, made of a possibly null PackageStats and a success
 * flag, across Binder. Stub.asInterface returns the same-process object or wraps a remote binder
 * in a Proxy. The Proxy writes a presence marker, the stats payload and the flag. The receiving
 * Stub's onTransact reads them back in that order before calling the subclass's
 * onGetStatsCompleted. Proxy and Stub share one static fallback implementation, which the Proxy
 * calls when the transaction is not delivered.
 */
package content.pm.observer;

import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageStatsObserver extends IInterface {
   void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException;

   public abstract static class Stub extends Binder implements IPackageStatsObserver {
      public static final String DESCRIPTOR = "android.content.pm.IPackageStatsObserver";
      public static final int TRANSACTION_onGetStatsCompleted = 1;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      public static IPackageStatsObserver asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof IPackageStatsObserver ? (IPackageStatsObserver)localInterface : new IPackageStatsObserver.Stub.Proxy(binder);
         }
      }

      public static IPackageStatsObserver getDefaultImpl() {
         return IPackageStatsObserver.Stub.Proxy.sDefaultImpl;
      }

      public static boolean setDefaultImpl(IPackageStatsObserver impl) {
         // The first non-null registration wins; any later or null impl is refused with false.
         if (IPackageStatsObserver.Stub.Proxy.sDefaultImpl == null && impl != null) {
            IPackageStatsObserver.Stub.Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != TRANSACTION_onGetStatsCompleted) {
            if (code != INTERFACE_TRANSACTION) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString(DESCRIPTOR);
               return true;
            }
         } else {
            data.enforceInterface(DESCRIPTOR);
            PackageStats stats;
            // A leading int of 0 means the caller passed null stats, so no PackageStats body
            // follows and CREATOR is not invoked.
            if (data.readInt() != 0) {
               stats = PackageStats.CREATOR.createFromParcel(data);
            } else {
               stats = null;
            }

            // The flag is read only after any stats body, so it comes out right for both the null
            // and non-null cases; any non-zero int counts as true.
            this.onGetStatsCompleted(stats, data.readInt() != 0);
            return true;
         }
      }

      public static class Proxy implements IPackageStatsObserver {
         public static IPackageStatsObserver sDefaultImpl;
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               // Writes 1 and then the parcelable, or just 0 for null; the Stub's readInt checks
               // this marker, so dropping it would shift every later field.
               if (stats != null) {
                  data.writeInt(1);
                  stats.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               data.writeInt(succeeded ? 1 : 0);
               // When transact returns false, the same stats object and flag go straight to the
               // registered fallback, if there is one; the data parcel is recycled in finally
               // either way.
               if (!this.mRemote.transact(TRANSACTION_onGetStatsCompleted, data, null, IBinder.FLAG_ONEWAY) && IPackageStatsObserver.Stub.getDefaultImpl() != null) {
                  IPackageStatsObserver.Stub.getDefaultImpl().onGetStatsCompleted(stats, succeeded);
                  return;
               }
            } finally {
               data.recycle();
            }

         }
      }
   }

   public class Default implements IPackageStatsObserver {
      public IBinder asBinder() {
         return null;
      }

      public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
      }
   }
}
