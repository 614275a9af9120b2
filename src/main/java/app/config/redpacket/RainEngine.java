package app.config.redpacket;

import app.gift.model.GiftMessage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.Random;

/**
 * Drops count red packets down the gift rain's TextureView, drawing from its own thread once the
 * surface is there. A tapped packet is dropped, or shows its gift for a few frames; the rain ends
 * when every packet has left the surface or a stop is asked for.
 */
public class RainEngine implements TextureView.SurfaceTextureListener {

    public interface RainEngineCallback {
        void onRainStart();

        void onRainEnd();
    }

    private static final long FRAME_MS = 16;

    private final RainState[] items;
    private final Bitmap[] icons;
    private final String[] giftTexts;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private RainEngineCallback callback;
    private volatile boolean stopRequested;
    private SurfaceTexture surfaceTexture;
    private int width;
    private int height;
    private boolean placed;

    public RainEngine(Resources resources, int count) {
        items = new RainState[count];
        icons = new Bitmap[count];
        giftTexts = new String[count];
        density = resources.getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            items[i] = new RainState();
            items[i].setIndex(i);
            icons[i] = BitmapFactory.decodeResource(resources, RedPacketIcons.randomSmallIcon());
        }
        paint.setColor(Color.WHITE);
        paint.setTextSize(16 * density);
    }

    public void setCallback(RainEngineCallback callback) {
        this.callback = callback;
    }

    public void start() {
        new Thread(this::run, "gift-rain").start();
    }

    public void requestStop() {
        stopRequested = true;
        synchronized (this) {
            notifyAll();
        }
    }

    private void run() {
        Surface surface;
        synchronized (this) {
            while (surfaceTexture == null && !stopRequested) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
            surface = stopRequested ? null : new Surface(surfaceTexture);
        }
        if (surface != null) {
            callback.onRainStart();
            boolean falling = true;
            while (falling && !stopRequested) {
                Canvas canvas = surface.lockCanvas(null);
                falling = drawFrame(canvas);
                surface.unlockCanvasAndPost(canvas);
                try {
                    Thread.sleep(FRAME_MS);
                } catch (InterruptedException e) {
                    break;
                }
            }
            surface.release();
        }
        callback.onRainEnd();
    }

    /**
     * Moves every packet one step and draws this frame; false once none is left on the surface.
     * Packets start above the top edge, one packet height apart.
     */
    public synchronized boolean drawFrame(Canvas canvas) {
        int w = width > 0 ? width : canvas.getWidth();
        int h = height > 0 ? height : canvas.getHeight();
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        boolean falling = false;
        for (int i = 0; i < items.length; i++) {
            RainState item = items[i];
            Bitmap icon = icons[i];
            if (!placed) {
                item.setOrigin(random.nextInt(Math.max(1, w - icon.getWidth())), -icon.getHeight() * (i + 1));
            }
            if (giftTexts[i] != null) {
                canvas.drawText(giftTexts[i], item.originX, item.originY + icon.getHeight(), paint);
                item.setProgress(item.getProgress() - 1);
                if (item.getProgress() <= 0) giftTexts[i] = null;
                falling = true;
                continue;
            }
            if (item.getIndex() < 0 || item.originY >= h) continue;
            int step = Math.round(RainState.SPEED_SLOW * item.type * density);
            item.moveOriginY(step);
            item.addDistance(step);
            canvas.drawBitmap(icon, item.originX, item.originY, null);
            falling = true;
        }
        placed = true;
        return falling;
    }

    /** The packet under (x, y) in the surface's coordinates, or -1. */
    public synchronized int findHitIndex(int x, int y) {
        for (int i = 0; i < items.length; i++) {
            RainState item = items[i];
            if (item.getIndex() >= 0 && item.isHit(x, y, icons[i].getWidth(), icons[i].getHeight())) {
                return i;
            }
        }
        return -1;
    }

    public synchronized void onItemTapped(int index) {
        items[index].setIndex(-1);
    }

    /** Takes the packet off the rain and shows the gift's text in its place for a few frames. */
    public synchronized void showGift(int index, GiftMessage message) {
        items[index].setIndex(-1);
        items[index].setProgress(RainState.LIFE_FRAMES);
        giftTexts[index] = message.text;
    }

    @Override
    public synchronized void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surfaceTexture = surface;
        this.width = width;
        this.height = height;
        notifyAll();
    }

    @Override
    public synchronized void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        requestStop();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
