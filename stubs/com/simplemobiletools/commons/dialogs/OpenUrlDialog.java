package com.simplemobiletools.commons.dialogs;

import com.simplemobiletools.commons.activities.BaseSimpleActivity;

/**
 * Stand-in for a Simple Mobile Tools commons dialog under its obfuscated name (the library is not
 * served) whose button opens a web page: the activity and the page's address.
 */
public class OpenUrlDialog {
    public final BaseSimpleActivity do_;
    public final String new_;

    public OpenUrlDialog(BaseSimpleActivity activity, String url) {
        this.do_ = activity;
        this.new_ = url;
    }
}
