/*
 * Callback that receives a non-null policy string and an optional JSON object on each update.
 */
package policy.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface PolicyCallback {
    void onPolicyUpdate(@NonNull String policy, @Nullable JSONObject val);
}
