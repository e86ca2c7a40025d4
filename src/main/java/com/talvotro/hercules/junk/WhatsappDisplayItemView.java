/*
 * Builds one display row by inflating its layout into this frame and caching the row's child views
 * in a holder. Callers set the icon, texts and check state through that holder.
 */
package com.talvotro.hercules.junk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.soltavex.cleaner.sagitta.R;

public final class WhatsappDisplayItemView extends FrameLayout {
    public Context context;
    public DisplayItemHolder holder;

    public WhatsappDisplayItemView(@NonNull Context context) {
        super(context);
        this.context = context;
       // With attachToRoot true the inflater returns this frame itself, so the holder searches the
       // inflated children through it.
       View view = LayoutInflater.from(context).inflate(R.layout.smart_clean_whatsapp_display_item, this, true);
       this.holder = new DisplayItemHolder(view);
    }

    public void setCheckClickListener(View.OnClickListener listener) {
        // Only the state icon gets this listener; the rest of the row gets none from here.
        holder.stateView.setOnClickListener(listener);
    }

    public final static class DisplayItemHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public TextView numberView;
        public ImageView stateView;

        public DisplayItemHolder(View view) {
            rootView = view;
            iconView = findViewById(R.id.iv_icon);
            titleView = findViewById(R.id.tv_title);
            numberView = findViewById(R.id.tv_number);
            stateView = findViewById(R.id.iv_state);
            TextView tvNotFound = findViewById(R.id.tv_not_found);
            View llContent = findViewById(R.id.ll_content);
            View line = findViewById(R.id.line);
            ImageView ivTips = findViewById(R.id.iv_tips);
        }

        /**
         * Returns null when the id is absent, and the result is cast unchecked, so a wrong view
         * type fails at the caller's assignment.
         */
        public final <T extends View> T findViewById(@IdRes int id) {
            return rootView.findViewById(id);
        }
    }
}
