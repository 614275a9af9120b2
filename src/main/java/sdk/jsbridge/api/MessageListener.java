/*
 * Listener contract delivering Message2 objects, each a final holder of one nullable string, from
 * any thread per the AnyThread annotation.
 */
package sdk.jsbridge.api;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MessageListener {
    @AnyThread
    void onMessage(@NonNull final Message2 message);

    final class Message2 {
        @Nullable
        public final String value;
        public Message2(@Nullable String value) {
            this.value = value;
        }
    }
}
