/*
 * Holds the mutable position, index, type and travel state of one falling item, plus shared
 * constants for speed, types, lifetime and the drop limit.
 */
package app.config.redpacket;

public class RainState {

    public static final int SPEED_SLOW = 5;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FAST = 3;
    public static final int LIFE_FRAMES = 7;
    public static final int MAX_DROP_COUNT = 12;
    /**
     * Stays -1 until setIndex assigns one.
     */
    public int index = -1;
    public int type = TYPE_NORMAL;
    public int progress;
    public int originX;
    public int originY;
    public int distance;

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Returns the new total, as the origin move methods do.
     */
    public int addDistance(int distance) {
        return this.distance += distance;
    }

    public int getProgress() {
        return progress;
    }

    public RainState() {
        // no op
    }

    public RainState(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /**
     * Reports false whatever the size.
     */
    public boolean canHit(int width, int height) {
        return false;
    }

    public int getIndex() {
        return index;
    }

    public boolean isNormal() {
        return type == TYPE_NORMAL;
    }

    /**
     * Strict bounds exclude the edges: with origin (10, 20) and size 50x40, (11, 21) hits, but
     * (10, 30) and (60, 30) miss.
     */
    public boolean isHit(int offsetX, int offsetY, int width, int height) {
        final boolean in = offsetX > originX && offsetX < originX + width;
        return in && offsetY > originY && offsetY < originY + height;
    }

    public int moveOriginX(int x) {
        return originX += x;
    }

    public int moveOriginY(int y) {
        return originY += y;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Switching to a different type restarts distance at 0; setting the same type keeps it.
     */
    public void setType(int type) {
        if (this.type != type) {
            distance = 0;
        }
        this.type = type;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setOrigin(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public int getType() {
        return type;
    }

}
