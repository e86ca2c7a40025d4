/*
 * Abstract data-binding base that declares no view fields and tells ViewDataBinding it observes
 * zero local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
    public BaseContentBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
