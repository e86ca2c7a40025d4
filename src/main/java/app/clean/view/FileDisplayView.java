/*
 * Shows a single file row by inflating the display item layout into itself and keeping its child
 * views in a DisplayHolder, so callers can set the icon, title, count, check and tips views
 * directly. Only the check icon gets a click hook, through setCheckClickListener.
 */
package app.clean.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.soltavex.cleaner.sagitta.R;

public final class FileDisplayView extends FrameLayout {
    public Context context;
    public DisplayHolder holder;

    public FileDisplayView(@NonNull Context context) {
        super(context);
        this.context = context;
        View itemView = LayoutInflater.from(this.context).inflate(
                R.layout.smart_clean_facebook_display_item, this,
                true);
        // With attachToRoot true, inflate returns this FrameLayout, so the holder searches the
        // whole inflated tree; it must be built after inflation or every lookup would find
        // nothing.
        holder = new DisplayHolder(itemView);
    }

    public void setCheckClickListener(OnClickListener listener) {
        // Replaces any earlier listener on the check icon; a null listener removes it.
        holder.checkIcon.setOnClickListener(listener);
    }

    public static final class DisplayHolder {
        public View itemView;
        public ImageView icon;
        public TextView title;
        public TextView count;
        public ImageView checkIcon;
        public ImageView tipsIcon;

        public DisplayHolder(View itemView) {
            this.itemView = itemView;
            this.icon = findViewById(R.id.iv_icon);
            this.title = findViewById(R.id.tv_title);
            this.count = findViewById(R.id.tv_number);
            this.checkIcon = findViewById(R.id.iv_state);

            TextView notFound = findViewById(R.id.tv_not_found);
            View content = findViewById(R.id.ll_content);
            View line = findViewById(R.id.line);
            this.tipsIcon = findViewById(R.id.iv_tips);
        }

        /**
         * Unlike SubItemHolder's version this does no null check, so an id missing from the layout
         * leaves that field null.
         */
        public final <T extends View> T findViewById(@IdRes int id) {
            //noinspection unchecked
            return (T) itemView.findViewById(id);
        }
    }
}
