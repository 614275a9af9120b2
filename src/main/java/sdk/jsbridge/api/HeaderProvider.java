/*
 * Supplies a HashMap of string pairs for a given LaunchMode value.
 */
package sdk.jsbridge.api;

import java.util.HashMap;

public interface HeaderProvider {
    HashMap<String, String> provide(LaunchMode opType);
}
