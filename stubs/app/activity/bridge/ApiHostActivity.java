package app.activity.bridge;

/**
 * Stand-in for the Play services host whose dialog ActivityDialogDismisser dismisses; neither the
 * tree nor the served AARs hold it. It holds the dialog lifecycle callback whose pending work the
 * dismisser cancels.
 */
public class ApiHostActivity {

    public DialogLifecycleCallback callback;
}
