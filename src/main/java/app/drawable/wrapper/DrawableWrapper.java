/*
 * Drawable that forwards drawing, sizing, state, level, tint, alpha, filters, hotspot and
 * visibility to an inner drawable, so subclasses can change part of the behaviour while the rest
 * passes through. The wrapper registers itself as the inner drawable's callback, and the callback
 * methods pass invalidation and scheduling requests from the inner drawable up to whatever
 * callback the wrapper itself has. Every delegating method tolerates a null inner drawable and
 * falls back to a neutral value or the Drawable default.
 */
package app.drawable.wrapper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Public and nullable; every method below checks it before use, so null leaves an empty
     * drawable.
     */
    public Drawable wrapped;

    public DrawableWrapper(Drawable wrapped) {
        if (this.wrapped != null) {
            this.wrapped.setCallback(null);
        }
        this.wrapped = wrapped;
        if (wrapped != null) {
            // Registering as callback routes the inner drawable's invalidateSelf and scheduleSelf
            // calls through invalidateDrawable, scheduleDrawable and unscheduleDrawable here.
            wrapped.setCallback(this);
        }
    }

    public Drawable getWrappedDrawable() {
        return this.wrapped;
    }

    public void draw(Canvas canvas) {
        if (this.wrapped != null) {
            this.wrapped.draw(canvas);
        }
    }

    public int getChangingConfigurations() {
        if (this.wrapped != null) {
            return this.wrapped.getChangingConfigurations();
        }
        // No inner drawable means no configuration changes it depends on.
        return 0;
    }

    public Drawable getCurrent() {
        if (this.wrapped != null) {
            return this.wrapped.getCurrent();
        }
        // With nothing wrapped the wrapper stands for itself, as Drawable does by default.
        return this;
    }

    public int getIntrinsicHeight() {
        if (this.wrapped != null) {
            return this.wrapped.getIntrinsicHeight();
        }
        return super.getIntrinsicHeight();
    }

    public int getIntrinsicWidth() {
        if (this.wrapped != null) {
            return this.wrapped.getIntrinsicWidth();
        }
        return super.getIntrinsicWidth();
    }

    public int getMinimumHeight() {
        if (this.wrapped != null) {
            return this.wrapped.getMinimumHeight();
        }
        return super.getMinimumHeight();
    }

    public int getMinimumWidth() {
        if (this.wrapped != null) {
            return this.wrapped.getMinimumWidth();
        }
        return super.getMinimumWidth();
    }

    public int getOpacity() {
        if (this.wrapped != null) {
            return this.wrapped.getOpacity();
        }
        // 0 is PixelFormat.UNKNOWN, since an empty wrapper has no known opacity.
        return 0;
    }

    public boolean getPadding(Rect padding) {
        if (this.wrapped != null) {
            return this.wrapped.getPadding(padding);
        }
        return false;
    }

    public int[] getState() {
        if (this.wrapped != null) {
            return this.wrapped.getState();
        }
        // WILD_CARD is the empty state set, which matches any state.
        return StateSet.WILD_CARD;
    }

    public Region getTransparentRegion() {
        if (this.wrapped != null) {
            return this.wrapped.getTransparentRegion();
        }
        return null;
    }

    /**
     * The source drawable is ignored; invalidating the wrapper asks its own callback, such as a
     * view, to redraw the whole thing.
     */
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    public boolean isAutoMirrored() {
        if (this.wrapped != null) {
            return this.wrapped.isAutoMirrored();
        }
        return false;
    }

    public boolean isStateful() {
        if (this.wrapped != null) {
            return this.wrapped.isStateful();
        }
        return false;
    }

    public void jumpToCurrentState() {
        if (this.wrapped != null) {
            this.wrapped.jumpToCurrentState();
        }
    }

    /**
     * Drawable.setBounds calls this only when the bounds change, so the inner drawable is kept at
     * exactly the wrapper's bounds.
     */
    public void onBoundsChange(Rect bounds) {
        if (this.wrapped != null) {
            this.wrapped.setBounds(bounds);
        }
    }

    /**
     * The inner result tells Drawable.setLevel whether the change needs a redraw.
     */
    public boolean onLevelChange(int level) {
        if (this.wrapped != null) {
            return this.wrapped.setLevel(level);
        }
        return false;
    }

    /**
     * scheduleSelf passes the request to the wrapper's own callback, and does nothing when none is
     * set.
     */
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    public void setAlpha(int alpha) {
        if (this.wrapped != null) {
            this.wrapped.setAlpha(alpha);
        }
    }

    public void setAutoMirrored(boolean mirrored) {
        if (this.wrapped != null) {
            this.wrapped.setAutoMirrored(mirrored);
        }
    }

    public void setChangingConfigurations(int configs) {
        if (this.wrapped != null) {
            this.wrapped.setChangingConfigurations(configs);
        }
    }

    public void setColorFilter(ColorFilter cf) {
        if (this.wrapped != null) {
            this.wrapped.setColorFilter(cf);
        }
    }

    public void setDither(boolean dither) {
        if (this.wrapped != null) {
            this.wrapped.setDither(dither);
        }
    }

    public void setFilterBitmap(boolean filter) {
        if (this.wrapped != null) {
            this.wrapped.setFilterBitmap(filter);
        }
    }

    public void setHotspot(float x, float y) {
        if (this.wrapped != null) {
            this.wrapped.setHotspot(x, y);
        }
    }

    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (this.wrapped != null) {
            this.wrapped.setHotspotBounds(left, top, right, bottom);
        }
    }

    /**
     * Overriding setState itself, rather than onStateChange, leaves the wrapper's own stored state
     * untouched; getState reads the inner drawable's state instead.
     */
    public boolean setState(int[] state) {
        if (this.wrapped != null) {
            return this.wrapped.setState(state);
        }
        return false;
    }

    public void setTint(int tintColor) {
        if (this.wrapped != null) {
            this.wrapped.setTint(tintColor);
        }
    }

    public void setTintList(ColorStateList tint) {
        if (this.wrapped != null) {
            this.wrapped.setTintList(tint);
        }
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        if (this.wrapped != null) {
            this.wrapped.setTintMode(tintMode);
        }
    }

    public boolean setVisible(boolean visible, boolean restart) {
        if (this.wrapped != null) {
            return this.wrapped.setVisible(visible, restart);
        }
        return false;
    }

    /**
     * Like scheduleDrawable, this forwards only the runnable and drops the source drawable.
     */
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
