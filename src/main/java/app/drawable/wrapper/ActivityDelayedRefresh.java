/*
 * Kotlin one-argument function used as an activity callback that debounces a refresh: each call
 * cancels the holder's pending refresh runnable and reposts it 100 ms later, so a burst of calls
 * yields one refresh.
 */
package app.drawable.wrapper;

import android.app.Activity;

import app.drawable.api.jsbridge.ActivityHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityDelayedRefresh extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final ActivityHolder holder;

    public ActivityDelayedRefresh(ActivityHolder activityHolder) {
        super(1);
        this.holder = activityHolder;
    }

    @Override
    public Unit invoke(Activity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Removing before posting keeps no more than one queued copy of the runnable on the
        // handler.
        ActivityHolder.getHandler(this.holder).removeCallbacks(ActivityHolder.getRefreshRunnable(this.holder));
        ActivityHolder.getHandler(this.holder).postDelayed(ActivityHolder.getRefreshRunnable(this.holder), 100);
        return Unit.INSTANCE;
    }
}
