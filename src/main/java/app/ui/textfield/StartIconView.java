/*
 * Builds the start area of a text input layout: a checkable icon button followed by a prefix text
 * view, laid out horizontally. The constructor reads styled attributes for tint, drawable,
 * description, checkability and prefix text, then adds both children. setIconVisible and
 * updateVisibility keep the container shown while either child is visible, and each visibility
 * pass notifies the owning layout to refresh its dummy drawables. updatePadding aligns the prefix
 * with the edit text and runs after every measure.
 */
package app.ui.textfield;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;

import app.util.ResourceUtils;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.soltavex.cleaner.sagitta.R;

@SuppressLint("ViewConstructor")
public final class StartIconView extends LinearLayout {

    /**
     * The start icon. Its visibility decides both the prefix's start padding and whether the
     * container shows.
     */
    public final CheckableImageButton iconButton;

    /**
     * Kept so that setIconOnClickListener can re-apply the current long-click listener when it
     * replaces the click listener.
     */
    public View.OnLongClickListener iconLongClickListener;

    public final AppCompatTextView prefixView;

    /**
     * The container starts GONE (8), with width WRAP_CONTENT (-2) and height MATCH_PARENT (-1).
     * When ResourceUtils.isRtl reports true, the icon's end margin is set to zero.
     */
    public StartIconView(TextInputLayout textInputLayout, TintTypedArray tintTypedArray2) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;

        setVisibility(8);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        this.iconButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        this.prefixView = appCompatTextView;
        if (ResourceUtils.isRtl(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) this.iconButton.getLayoutParams(), 0);
        }
        setIconOnClickListener(null);
        setIconOnLongClickListener(null);
        // The tint list and mode are stored before any drawable is set, because setIconDrawable
        // applies them.
        if (tintTypedArray2.hasValue(62)) {
            this.iconTintList = ResourceUtils.getColorStateList(getContext(), tintTypedArray2, 62);
        }
        if (tintTypedArray2.hasValue(63)) {
            this.iconTintMode = ViewUtils.parseTintMode(tintTypedArray2.getInt(63, -1), null);
        }
        // The content description and checkability are applied only when a drawable attribute
        // exists. Checkability defaults to true.
        if (tintTypedArray2.hasValue(61)) {
            setIconDrawable(tintTypedArray2.getDrawable(61));
            if (tintTypedArray2.hasValue(60)) {
                setIconContentDescription(tintTypedArray2.getText(60));
            }
            this.iconButton.setCheckable(tintTypedArray2.getBoolean(59, true));
        }
        // The prefix starts hidden. Live region 1 (polite) lets accessibility services announce
        // changes to the prefix.
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ViewCompat.setAccessibilityLiveRegion(appCompatTextView, 1);
        TextViewCompat.setTextAppearance(appCompatTextView, tintTypedArray2.getResourceId(55, 0));
        if (tintTypedArray2.hasValue(56)) {
            appCompatTextView.setTextColor(tintTypedArray2.getColorStateList(56));
        }
        CharSequence text = tintTypedArray2.getText(54);
        // Empty or missing text is stored as null, which keeps the prefix hidden, although the raw
        // text is still set on the view.
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        appCompatTextView.setText(text);
        updateVisibility();
        addView(this.iconButton);
        addView(appCompatTextView);
    }

    /**
     * Does nothing until the layout has an edit text. The top and bottom padding copy the edit
     * text's compound padding so the prefix sits level with the input. The end padding is a fixed
     * dimension separating the prefix from the text.
     */
    public final void updatePadding() {
        TextInputLayout textInputLayout = this.inputLayout;
        TextView editText = textInputLayout.editText;
        if (editText == null) {
            return;
        }
        // The prefix takes the edit text's start padding only while the icon is hidden
        int paddingStart = this.iconButton.getVisibility() == 0 ? 0 : ViewCompat.getPaddingStart(editText);
        ViewCompat.setPaddingRelative(this.prefixView, paddingStart, editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    /**
     * Null whenever no prefix should show.
     */
    @Nullable
    public CharSequence prefixText;

    /**
     * Compares by reference, so it sets the description only when given a different object.
     */
    public void setIconContentDescription(@Nullable CharSequence charSequence) {
        if (this.iconButton.getContentDescription() != charSequence) {
            this.iconButton.setContentDescription(charSequence);
        }
    }

    /**
     * The prefix shows only when its text exists and it is not suppressed. For example, if the
     * icon is gone and the prefix text is null, both visibilities are 8 and the whole container
     * becomes GONE.
     */
    public final void updateVisibility() {
        int prefixVisibility;
        if (this.prefixText != null && !this.suppressed) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }
        // The layout stays visible while either the icon or the prefix is shown
        if (this.iconButton.getVisibility() == 0 || prefixVisibility == 0) {
            setVisibility(0);
        } else {
            setVisibility(8);
        }
        this.prefixView.setVisibility(prefixVisibility);


        // The owning layout is notified on every call, even when no visibility changed.
        this.inputLayout.updateDummyDrawables();
    }

    /**
     * After setting the click listener, the stored long-click listener is passed to the helper so
     * both listeners are applied together.
     */
    public final void setIconOnClickListener(@Nullable View.OnClickListener onClickListener) {
        CheckableImageButton checkableImageButton = this.iconButton;
        View.OnLongClickListener onLongClickListener = this.iconLongClickListener;
        checkableImageButton.setOnClickListener(onClickListener);
        AntiVirusViewModel.applyLongClickListener(checkableImageButton, onLongClickListener);
    }

    /**
     * A non-null drawable is tinted, shown and then refreshed. A null drawable hides the icon and
     * clears both listeners and the description.
     */
    public final void setIconDrawable(@Nullable Drawable drawable) {
        this.iconButton.setImageDrawable(drawable);
        if (drawable != null) {
            AntiVirusViewModel.applyIconTint(this.inputLayout, this.iconButton, this.iconTintList, this.iconTintMode);
            setIconVisible(true);
            AntiVirusViewModel.refreshIconState(this.inputLayout, this.iconButton, this.iconTintList);
            return;
        }
        setIconVisible(false);
        setIconOnClickListener(null);
        setIconOnLongClickListener(null);
        setIconContentDescription(null);
    }

    /**
     * The listener is stored first so a later setIconOnClickListener can re-apply it.
     */
    public final void setIconOnLongClickListener(@Nullable View.OnLongClickListener listener) {
        this.iconLongClickListener = listener;
        CheckableImageButton checkableImageButton = this.iconButton;
        checkableImageButton.setOnLongClickListener(listener);
        AntiVirusViewModel.applyLongClickListener(checkableImageButton, listener);
    }

    @Override
    public void onMeasure(int p0, int p1) {
        super.onMeasure(p0, p1);
        updatePadding();
    }

    public final void setIconVisible(boolean newVisibility) {
        // Acts only on an actual change, which skips redundant padding and visibility passes and
        // the layout notification they trigger.
        if (this.iconButton.getVisibility() == 0 != newVisibility) {
            this.iconButton.setVisibility(newVisibility ? 0 : 8);
            updatePadding();
            updateVisibility();
        }
    }

    /**
     * The owning text input layout. It supplies the edit text used for padding and receives the
     * dummy-drawable refresh calls.
     */
    public final TextInputLayout inputLayout;

    /**
     * Null unless the constructor attributes supply a value. It is passed to the tint helper
     * whenever a drawable is set.
     */
    public ColorStateList iconTintList;

    public PorterDuff.Mode iconTintMode;

    /**
     * When true, updateVisibility hides the prefix even if prefix text exists.
     */
    public boolean suppressed;
}
