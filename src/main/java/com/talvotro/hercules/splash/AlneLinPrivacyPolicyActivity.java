/*
 * Shows the first-run privacy screen. It has a sentence whose policy and terms phrases are
 * clickable links that open CommonWebActivity, a checkbox, and an agree control (the shimmer
 * layout) that is dimmed and disabled until the box is checked. Checkbox changes go to
 * PrivacyPolicyCheckListener and clicks on the agree control go to ViewClickDispatcher with code
 * 9, both given this activity. updateAgreeButton is the one place that ties the control's state to
 * the checkbox.
 */
package com.talvotro.hercules.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.web.CommonWebActivity;

import app.click.handlers.ViewClickDispatcher;
import app.ui.binding.ShimmerCheckBaseBinding;

public class AlneLinPrivacyPolicyActivity extends AppCompatActivity {
    public ShimmerCheckBaseBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.smart_clean_activity_privacy_policy_layout,
                null, false, DataBindingUtil.getDefaultComponent());
        setContentView(binding.getRoot());
        coil.TrackingHelpers.logEvent("policy_dialog_show", this);
        // Runs before any listener is attached, so the control starts in the state that matches
        // the checkbox's initial value.
        updateAgreeButton();
        // LinkMovementMethod routes touches on the text to its URLSpans; without it the links are
        // drawn but LinkSpan.onClick never runs.
        binding.hintText.setMovementMethod(LinkMovementMethod.getInstance());

        final String policy = getResources().getString(R.string.smart_clean_privacy_policy);
        final String terms = getResources().getString(R.string.smart_clean_privacy_terms_of_service);
        final String text = getString(R.string.smart_clean_agree_to_the, policy, terms);
        // The formatted sentence must contain both phrases exactly as given. Otherwise indexOf
        // returns -1 and setSpan rejects the negative start. Only the first occurrence of each
        // phrase is linked.
        int policyIndex = text.indexOf(policy);
        int termIndex = text.indexOf(terms);
        final SpannableString spannableString = new SpannableString(text);
        // Each span shows its phrase as the page title and takes its URL from a separate string
        // resource.
        spannableString.setSpan(new LinkSpan(policy, getString(R.string.province_policy)), policyIndex, policyIndex + policy.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new LinkSpan(terms, getString(R.string.terms_of_service)), termIndex, termIndex + terms.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.hintText.setText(spannableString);

        binding.checkBox.setOnCheckedChangeListener(new PrivacyPolicyCheckListener(this));
        binding.shimmerLayout.setOnClickListener(new ViewClickDispatcher(this, 9));
    }

    /**
     * Checked gives full opacity and enabled; unchecked gives 0.6 alpha and disabled, so clicks
     * are ignored.
     */
    public final void updateAgreeButton() {
        if (binding.checkBox.isChecked()) {
            binding.shimmerLayout.setAlpha(1.0f);
            binding.shimmerLayout.setEnabled(true);
        } else {
            binding.shimmerLayout.setAlpha(0.6f);
            binding.shimmerLayout.setEnabled(false);
        }
    }

    /**
     * URLSpan whose click opens its URL inside CommonWebActivity, with the visible phrase as the
     * title, instead of the default URL handling.
     */
    public final class LinkSpan extends URLSpan {
        public final String title;

        public LinkSpan(String title, String url) {
            super(url);
            this.title = title;
        }

        @Override
        public final void onClick(View widget) {
            final Context context = AlneLinPrivacyPolicyActivity.this;
            final String url = getURL();
            final String title = this.title;
            Intent intent = new Intent(context, CommonWebActivity.class);
            intent.putExtra("extra_url", url);
            intent.putExtra("extra_title", title);
            // NEW_TASK lets the start work from any Context. CLEAR_TOP drops activities above an
            // existing CommonWebActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

        @Override
        public final void updateDrawState(@NonNull TextPaint ds) {
            // super sets the default link color and underline; the color set after it replaces
            // only the color, so the underline stays.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FF00ECFF"));
        }
    }
}
