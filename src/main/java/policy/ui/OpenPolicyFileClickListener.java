package policy.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.zenralix.policy.AdConfigurationActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class OpenPolicyFileClickListener implements View.OnClickListener {

    public final AdConfigurationActivity activity;

    public OpenPolicyFileClickListener(AdConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType("application/*");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(1);
        try {
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // No document picker available: use the first .pb file in the storage root instead
            byte[] data = null;
            try {
                for (File file : new File(Environment.getExternalStorageDirectory().getAbsolutePath()).listFiles()) {
                    // indexOf matches ".pb" anywhere in the name, not only as an extension; for
                    // example, "a.pb.bak" also matches.
                    if (file.getName().indexOf(".pb") >= 0) {
                        InputStream stream = new FileInputStream(file);
                        data = AdConfigurationActivity.readStream(stream);
                        stream.close();
                        break;
                    }
                }
            } catch (Exception ignored) {
                data = null;
            }
            if (data != null) {
                activity.loadPolicy(data);
            }
        }
    }
}
