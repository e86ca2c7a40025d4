/*
 * A test screen that loads a page-set definition from a protobuf file and applies it as the active
 * policy. The bytes come from a content Uri returned to onActivityResult, from a .pb file in the
 * assets root listed as a tappable row, or through the click listeners wired in onCreate.
 * readStream turns each source into a byte array, and loadPolicy parses it as a PageSet.
 * applyPolicy then initializes PolicyManager with a 20-second forced-refresh request and registers
 * the page set with PrefsManager. Parse and load failures show short toasts instead of
 * propagating.
 */
package com.zenralix.policy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.zenralix.matrix.SystemInfo;
import com.soltavex.cleaner.sagitta.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import app.messages.PageSet;
import app.prefs.PrefsManager;
import policy.ui.DefaultPolicyClickListener;
import policy.ui.OpenPolicyFileClickListener;
import policy.ui.PolicyManager;
import policy.ui.TagPolicyClickListener;

public class AdConfigurationActivity extends Activity {

    public static final int STATE_IDLE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK and a non-null data Uri is handled. A failed open or
        // read leaves the buffer null, so nothing is loaded and no toast is shown.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Uri uri = intent.getData();
                if (uri != null) {
                    byte[] buffer = null;
                    try {
                        InputStream inputStream = getContentResolver().openInputStream(uri);
                        buffer = readStream(inputStream);
                        inputStream.close();
                    } catch (Exception ignored) {
                        buffer = null;
                    }
                    if (buffer != null) {
                        loadPolicy(buffer);
                    }
                }
            }
        }
    }

    /**
     * Reads the whole stream into memory in 16 KB chunks. It never closes the stream; callers do
     * that. A read error stops the copy and returns null, so no partial content is returned.
     */
    public static byte[] readStream(InputStream inputStream) {
        byte[] buf = new byte[16384];
        int count;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            while ((count = inputStream.read(buf)) > 0) {
                baos.write(buf, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return baos.toByteArray();
    }

    /**
     * Holds the asset rows. showNoPbFileMessage appends to it, so it must be assigned before that
     * method runs.
     */
    public LinearLayout containerLayout;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_test);

        containerLayout = findViewById(R.id.assets_file_pb);
        LinearLayout dirListView = findViewById(R.id.dir_file_pb);


        findViewById(R.id.load_local_server_ad_pb).setOnClickListener(new OpenPolicyFileClickListener(this));

        findViewById(R.id.load_assets_test_pb).setOnClickListener(new DefaultPolicyClickListener(this));

        // 加载assets目录下的文件
        try {
            // Cleared first so that rebuilding the list never duplicates rows.
            containerLayout.removeAllViews();
            String[] assetsFiles = getAssets().list("");
            if (assetsFiles != null && assetsFiles.length > 0) {
                boolean hasPbFile = false;
                for (String str : assetsFiles) {
                    if (str.endsWith(".pb")) {
                        hasPbFile = true;
                        TextView tv = new TextView(this);
                        tv.setText(str);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // Each row carries its asset file name both as its text and as its tag.
                        tv.setTag(str);
                        tv.setOnClickListener(new TagPolicyClickListener(this));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(SystemInfo.dpToPx(this, 16), SystemInfo.dpToPx(this, 8),
                                SystemInfo.dpToPx(this, 16), SystemInfo.dpToPx(this, 8));
                        containerLayout.addView(tv, layoutParams);
                    }
                }
                // The placeholder appears when assets contain no .pb file, and also, in the else
                // branch, when the asset list is null or empty.
                if (!hasPbFile) {
                    showNoPbFileMessage();
                }
            } else {
                showNoPbFileMessage();
            }
        } catch (IOException ignored) {
        }

        // 加载文件目录
        try {
            String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(rootDir);
            String[] names = file.list();
            for (String childName : names) {

            }
        } catch (Exception ignored) {
        }
    }

    // 展示"assets下没有pb文件"的消息
    public final void showNoPbFileMessage() {
        TextView tv = new TextView(this);
        tv.setText("assets目录下没有pb文件");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SystemInfo.dpToPx(this, 16), SystemInfo.dpToPx(this, 8),
                SystemInfo.dpToPx(this, 16), SystemInfo.dpToPx(this, 8));
        containerLayout.addView(tv, layoutParams);
    }

    /**
     * An InvalidProtocolBufferNanoException from parsing gives the file-error toast, and any other
     * exception from parsing or applying gives the load-failure toast.
     */
    public final void loadPolicy(byte[] bytes) {
        try {
            PageSet pageSet = PageSet.parse(bytes);
            applyPolicy(pageSet);
        } catch (InvalidProtocolBufferNanoException e) {
            Toast.makeText(this, "文件错误", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 加载assets中的pb文件
    public final void loadAssetFile(String assetsName) {
        try {
            // A null or empty name shows the not-found toast without touching assets.
            if (TextUtils.isEmpty(assetsName)) {
                Toast.makeText(this, "没有找到改pb", Toast.LENGTH_SHORT).show();
                return;
            }
            InputStream inputStream = getAssets().open(assetsName);
            byte[] bytes = readStream(inputStream);
            inputStream.close();
            // Null bytes mean readStream hit a read error, which is reported the same way as a
            // missing name.
            if (bytes != null) {
                loadPolicy(bytes);
            } else {
                Toast.makeText(this, "没有找到改pb", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    public final void applyPolicy(PageSet pageSet) {
        // Every load overwrites the file's revision with -1 before the page set is registered.
        pageSet.revision = -1L;
        PolicyRequest.Builder builder = new PolicyRequest.Builder();
        builder.cacheEnabled = true;
        builder.forceRefresh = true;
        // Uses 20 seconds instead of the Builder's 30-second default. The url and params keep the
        // builder defaults, and no client callback is set.
        builder.timeoutMillis = TimeUnit.SECONDS.toMillis(20);
        PolicyManager.init(this, new PolicyRequest(builder));
        PrefsManager.getInstance(this).registerListener(pageSet);
        Toast.makeText(this, "策略加载成功", Toast.LENGTH_SHORT).show();
    }
}
