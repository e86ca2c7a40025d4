/*
 * Abstract ViewDataBinding base that forwards a binding component and root view and declares zero
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDataBinding extends ViewDataBinding {
    public AbstractDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
