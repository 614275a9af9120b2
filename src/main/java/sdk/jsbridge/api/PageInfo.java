/*
 * Describes a page through a path, a title and a JSONObject payload.
 */
package sdk.jsbridge.api;

import org.json.JSONObject;

public interface PageInfo {
    /** 页面路径 */
    String path();

    /** 页面标题 */
    String title();

    JSONObject getData();
}
