/*
 * Base for data bindings with no exposed views. It passes 0 to ViewDataBinding as the count of
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {
    public EmptyBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
