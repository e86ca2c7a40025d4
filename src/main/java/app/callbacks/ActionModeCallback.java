/*
 * Abstract action-mode callback base carrying one public, mutable enabled flag.
 */
package app.callbacks;

import androidx.appcompat.view.ActionMode;

public abstract class ActionModeCallback implements ActionMode.Callback {
    public boolean enabled;
}
