/*
 * Shows a list of notification settings, one row per entry in items, each with a title and a
 * switch. onCreateViewHolder inflates the row layout and looks up the switch and text view once
 * per holder. onBindViewHolder then copies an item's state into those views. It also attaches a
 * SettingSwitchClickListener that holds this holder and this item, so a tap acts on the setting
 * currently bound to the row.
 */
package app.alnelin.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.notification.view.SwitchView;

import app.notification.NotificationSetting;

import java.util.ArrayList;
import java.util.List;

public final class NotificationSettingAdapter extends RecyclerView.Adapter {

    public List<NotificationSetting> items = new ArrayList<>();

    public LayoutInflater inflater;

    public NotificationSettingAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a
        // NotificationSettingViewHolder.
        NotificationSettingViewHolder settingViewHolder = (NotificationSettingAdapter.NotificationSettingViewHolder) holder;
        NotificationSetting item = items.get(position);
        settingViewHolder.switchView.setEnable(item.enabled);
        settingViewHolder.contentView.setText(item.title);
        // A new listener on every bind replaces the one left from the row's previous item when
        // views are recycled.
        settingViewHolder.switchView.setOnClickListener(new SettingSwitchClickListener(settingViewHolder, item));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.smart_clean_adapter_notification_setting, parent, false);
        return new NotificationSettingViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class NotificationSettingViewHolder extends RecyclerView.ViewHolder {

        public SwitchView switchView;
        public TextView contentView;

        public NotificationSettingViewHolder(@NonNull View itemView) {
            super(itemView);
            switchView = (SwitchView) itemView.findViewById(R.id.sv_btn);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
