/*
 * Full-screen rating dialog: showCommentDialog shows it under a fixed tag, onCreate applies the
 * style and logs a show event, and onCreateView inflates the layout, keeps its views in public
 * fields and wires the listeners. RatingBarListener toggles the input and submit button as the
 * rating changes, and ButtonClickListener with index 0 reads the rating on submit. The view fields
 * stay null until onCreateView runs, so those listeners depend on it having run first.
 */
package app.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenralix.matrix.SystemInfo;
import com.soltavex.cleaner.sagitta.R;

public class CommentDialogFragment extends DialogFragment {

    public EditText commentInput;
    public View submitButton;
    public RatingBar ratingBar;
    public View rootView;

    public static void showCommentDialog(FragmentManager fragmentManager) {
        // Showing a dialog after state is saved would throw IllegalStateException, so the call
        // does nothing then.
        if (fragmentManager.isStateSaved()) return;
        Fragment dialog = fragmentManager.findFragmentByTag("tag_comment_dialog");

        if (dialog instanceof CommentDialogFragment) {
            // remove the existing instance before showing it again
            fragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss();
            // The same instance is shown again after its removal; any failure is printed and
            // ignored.
            try {
                ((CommentDialogFragment) dialog).show(fragmentManager, "tag_comment_dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // normal case, show the dialog directly
            try {
                new CommentDialogFragment().show(fragmentManager, "tag_comment_dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // setStyle takes effect only before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.smart_clean_comment_dialog_style);

        coil.TrackingHelpers.logEvent(
                "event_praise_guide_show",
                null);
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.smart_clean_comment_dialog,
                container,
                false);

        commentInput = rootView.findViewById(R.id.et_input);

        submitButton = rootView.findViewById(R.id.tv_submit);
        // Index 0 selects the rating submit branch of ButtonClickListener.
        submitButton.setOnClickListener(new ButtonClickListener(this, 0));

        ratingBar = rootView.findViewById(R.id.rating_bar);

        // The listener reads commentInput and submitButton, so both are assigned above before it
        // is attached.
        ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this));

        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getContext() != null) {
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            // Stretches the root to the full screen width and display height; skipped when the
            // fragment has no context.
            lp.width = SystemInfo.getScreenWidth(getContext());
            lp.height = getContext().getResources().getDisplayMetrics().heightPixels;
            rootView.setLayoutParams(lp);
        }
    }

}
