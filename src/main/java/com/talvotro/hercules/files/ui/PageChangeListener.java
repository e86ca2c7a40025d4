package com.talvotro.hercules.files.ui;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FileManagerPreviewActivity activity;

    @Override
    public final void onPageSelected(int position) {
        // showItem runs before pendingPosition is updated, so it still reads the previous page
        // there.
        this.activity.showItem(position);
        this.activity.pendingPosition = position;
    }

    public PageChangeListener(FileManagerPreviewActivity activity) {
        this.activity = activity;
    }
}
