/*
 * showPrompt hands over a profile, a NamedIntCallback, a scroll view, a biometric prompt host and
 * a flag; onToggle passes one boolean.
 */
package app.callbacks;

import androidx.biometric.auth.AuthPromptHost;

import com.simplemobiletools.commons.views.MyScrollView;

public interface PromptCallback {
    void showPrompt(String profile, NamedIntCallback namedIntCallback, MyScrollView myScrollView, AuthPromptHost authPromptHost, boolean enabled);

    void onToggle(boolean enabled);
}
