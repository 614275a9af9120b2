/*
 * Holds a data item together with an enabled flag that callers can change later.
 */
package app.drawable.wrapper;

import org.jetbrains.annotations.NotNull;

import app.drawable.api.model.DataItem;

public final class DataWrapper {
    @NotNull
    public final DataItem data;
    public boolean enabled;

    @NotNull
    public final DataItem getData() {
        return this.data;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The mask can only force enabled off: a mask of 2 or 3 starts the flag false even when true
     * is passed, and any other mask keeps the argument.
     */
    public DataWrapper(DataItem data, boolean enabled, int mask) {
        super();
        boolean value = enabled;
        // Bit 2 of the mask selects the default value for enabled
        if ((mask & 2) != 0) {
            value = false;
        }

        this.data = data;
        this.enabled = value;
    }
}
