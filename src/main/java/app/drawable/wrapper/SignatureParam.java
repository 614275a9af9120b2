/*
 * Adds a hash of the app's first signing certificate to request params under sig_hash when it can
 * be read.
 */
package app.drawable.wrapper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureParam extends BaseParamsProvider {
    public final Context context;

    @Override
    public boolean fillParams(JSONObject params) throws JSONException {
        PackageManager packageManager = this.context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled; a
            // lookup failure is logged and leaves the hash unset.
            packageInfo = packageManager.getPackageInfo(this.context.getPackageName(), 64);
        } catch (Throwable e) {
            Logger.error("U SHALL NOT PASS!", e);
        }

        String signatureHash = null;
        if (packageInfo != null) {
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed; a null or empty array leaves the key out.
            if (signatures != null && signatures.length > 0 && signatures[0] != null) {
                signatureHash = SignatureHasher.hash(signatures[0].toByteArray());
            }
        }

        if (signatureHash != null) {
            params.put("sig_hash", signatureHash);
        }

        // Returns true even when no hash was added.
        return true;
    }

    public SignatureParam(Context contextParam) {
        super(true, false);
        this.context = contextParam;
    }
}
