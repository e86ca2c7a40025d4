/*
 * Base binding for a file row that holds the check box, file name, index, modified and path views
 * as final fields, set once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 文件项基础绑定
 */
public abstract class FileItemBaseBinding extends ViewDataBinding {
    /**
     * Typed as View, so callers must cast it to use any check-box methods.
     */
    @NonNull
    public final View checkBox;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView modifiedText;
    @NonNull
    public final TextView pathText;

    public FileItemBaseBinding(Object bindingComponent, View root, View checkBox,
                                     TextView fileNameText, TextView indexText,
                                     TextView modifiedText, TextView pathText) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.fileNameText = fileNameText;
        this.indexText = indexText;
        this.modifiedText = modifiedText;
        this.pathText = pathText;
    }

}
