/*
 * Holds the outcome of a command: an int result plus success and error messages, all public and
 * mutable. toString renders them as CommandResult{result=…, successMsg='…', errorMsg='…'}, and a
 * null message prints as null inside the quotes.
 */
package com.velbeno.kuaishou.addfp.android.b;

public class CommandResult {
    public String errorMsg;
    public int result;
    public String successMsg;

    public CommandResult(int result, String successMsg, String errorMsg) {
        this.result = result;
        this.successMsg = successMsg;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CommandResult{result=");
        builder.append(this.result);
        builder.append(", successMsg='");
        builder.append(this.successMsg);
        builder.append('\'');
        builder.append(", errorMsg='");
        builder.append(this.errorMsg);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
