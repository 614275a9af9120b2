package app.drawable.wrapper;

import java.io.PrintWriter;
import java.io.StringWriter;

import meta.annotations.nullness.NeverNull;
import org.json.JSONException;
import org.json.JSONObject;
import runtime.jvm.checks.NullChecks;

public final class ExceptionEvent implements Event2 {
    public final Throwable throwable;
    public final String type;

    @Override
    @NeverNull
    public String getEventName() {
        return "exception";
    }

    @Override
    @NeverNull
    public Object getErrorMessage() {
        // Throwable messages may be null; an empty string keeps this result non-null.
        String message = this.throwable.getMessage();
        if (message == null) {
            message = "";
        }

        return message;
    }

    @Override
    @NeverNull
    public JSONObject toJson() {
        return ViewPathUtils.metricToJson(this);
    }

    @Override
    public void addStackTrace(@NeverNull JSONObject params) throws JSONException {
        NullChecks.checkParameterNotNull(params, "params");
        // The whole trace, including causes, becomes one string; put replaces any existing "stack"
        // entry.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        this.throwable.printStackTrace(pw);
        params.put("stack", sw.toString());
    }

    @Override
    @NeverNull
    public String getType() {
        return this.type;
    }

    /**
     * Both arguments are checked before assignment, so the fields are never null.
     */
    public ExceptionEvent(@NeverNull String type, @NeverNull Throwable throwable) {
        NullChecks.checkParameterNotNull(type, "type");
        NullChecks.checkParameterNotNull(throwable, "throwable");
        this.type = type;
        this.throwable = throwable;
    }
}
