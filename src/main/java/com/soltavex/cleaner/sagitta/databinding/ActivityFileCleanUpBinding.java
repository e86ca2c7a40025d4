package com.soltavex.cleaner.sagitta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.soltavex.cleaner.sagitta.R;

/** The view binding of layout activity_file_clean_up (the file manager's clean-up screen). */
public final class ActivityFileCleanUpBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    private ActivityFileCleanUpBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFileCleanUpBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_file_clean_up, null, false);
        return new ActivityFileCleanUpBinding((LinearLayout) root,
                root.findViewById(R.id.iv_icon), root.findViewById(R.id.tv_title));
    }
}
