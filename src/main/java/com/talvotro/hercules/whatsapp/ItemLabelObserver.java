/*
 * Observes an Integer category and writes a removal message naming that category into the
 * removingTips view of the fragment.
 */
package com.talvotro.hercules.whatsapp;

import androidx.lifecycle.Observer;

import com.soltavex.cleaner.sagitta.R;

public final class ItemLabelObserver implements Observer {

    public final WhatsAppCleanFragment2 fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        // A null value leaves the current text unchanged.
        if (num != null) {
            int intValue = num.intValue();
            int i;
            // Mapping: 0 gives image, 1 video, 3 sub-item image, 4 sub-item video and 5 sub-item
            // other; any other value, 2 included, gives the generic others label. For example, 4
            // inserts the sub_item_video string into smart_clean_whatsapp_item_remove.
            if (intValue == 0) {
                i = R.string.smart_clean_whatsapp_item_image;
            } else if (intValue != 1) {
                i = intValue != 3 ? intValue != 4 ? intValue != 5 ? R.string.smart_clean_whatsapp_item_others : R.string.smart_clean_whatsapp_sub_item_other : R.string.smart_clean_whatsapp_sub_item_video : R.string.smart_clean_whatsapp_sub_item_image;
            } else {
                i = R.string.smart_clean_whatsapp_item_video;
            }
            WhatsAppCleanFragment2 whatsAppCleaningFragment = this.fragment;
            whatsAppCleaningFragment.removingTips.setText(whatsAppCleaningFragment.getResources().getString(R.string.smart_clean_whatsapp_item_remove, new Object[]{this.fragment.getResources().getString(i)}));
        }
    }

    public ItemLabelObserver(WhatsAppCleanFragment2 fragment2) {
        this.fragment = fragment2;
    }
}
