/*
 * A row view that inflates the display item layout into itself and caches its child views in a
 * DisplayHolder. setCheckClickListener attaches a click handler to the state image only, not to
 * the whole row.
 */
package com.talvotro.hercules.whatsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.soltavex.cleaner.sagitta.R;

public final class DisplayItemView extends FrameLayout {
    public Context context;
    public DisplayHolder holder;

    public DisplayItemView(@NonNull Context context) {
        super(context);
        this.context = context;
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.smart_clean_whatsapp_display_item, this, true);
        // The holder is built after inflation because it looks up its views by id inside the
        // inflated root.
        holder = new DisplayHolder(rootView);
    }

    public void setCheckClickListener(View.OnClickListener listener) {
        // holder is set in the constructor, so this can be called any time after construction.
        holder.state.setOnClickListener(listener);
    }

    public static final class DisplayHolder {
        public View rootView;
        public ImageView icon;
        public TextView title;
        public TextView number;
        public ImageView state;
        public ImageView tips;

        public DisplayHolder(View view) {
            this.rootView = view;
            this.icon = findView(R.id.iv_icon);
            this.title = findView(R.id.tv_title);
            this.number = findView(R.id.tv_number);
            this.state = findView(R.id.iv_state);
            TextView notFound = findView(R.id.tv_not_found);
            findView(R.id.ll_content);
            findView(R.id.line);
            this.tips = findView(R.id.iv_tips);
        }

        /**
         * Returns null when the id is not in the inflated layout, so a missing view only fails
         * later when it is used.
         */
        public final <T extends View> T findView(@IdRes int id) {
            return rootView.findViewById(id);
        }
    }
}
