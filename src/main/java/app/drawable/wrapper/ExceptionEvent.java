/*
 * Wraps a throwable as a metric event named "exception", tagged with a caller-given type. Its
 * error message is the throwable's message, or an empty string when there is none. toJson hands
 * serialization to ViewPathUtils, and addStackTrace writes the printed stack trace into the given
 * JSON under "stack".
 */
package app.drawable.wrapper;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionEvent implements MetricEvent {
    public final Throwable throwable;
    public final String type;

    @Override
    @NotNull
    public String getEventName() {
        return "exception";
    }

    @Override
    @NotNull
    public Object getErrorMessage() {
        String message = this.throwable.getMessage();
        // Throwable.getMessage may return null, so this keeps the @NotNull result.
        if (message == null) {
            message = "";
        }

        return message;
    }

    @Override
    @NotNull
    public JSONObject toJson() {
        return ViewPathUtils.metricToJson(this);
    }

    @Override
    public void addStackTrace(@NotNull JSONObject params) throws JSONException {
        Intrinsics.checkNotNullParameter(params, "params");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // Printing into a StringWriter turns the whole trace, causes included, into one string.
        this.throwable.printStackTrace(pw);
        params.put("stack", sw.toString());
    }

    @Override
    @NotNull
    public String getType() {
        return this.type;
    }

    public ExceptionEvent(@NotNull String type, @NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.type = type;
        this.throwable = throwable;
    }
}
