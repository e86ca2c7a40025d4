package androidx.biometric.auth;

/**
 * Stand-in for androidx.biometric's AuthPromptHost (androidx.biometric is not served): the host of
 * an authentication prompt, named only as a parameter type by app.callbacks.PromptCallback.
 */
public class AuthPromptHost {
}
