package androidx.activity.result;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.antivirus.VirusBean;
import com.talvotro.hercules.antivirus.VirusResultHeaderAdapter;

/**
 * A threat row's "Uninstall": asks the package manager to delete that app.
 */
public final class UninstallClickListener implements OnItemChildClickListener {
    public final VirusResultHeaderAdapter adapter;

    public UninstallClickListener(VirusResultHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() != R.id.tv_uninstall) {
            return;
        }
        VirusBean bean = (VirusBean) adapter.getData().get(position);
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + bean.packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
