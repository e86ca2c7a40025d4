/*
 * Empty ViewModel that fills the model type parameter of the dialogs here.
 */
package app.dialog;

import androidx.lifecycle.ViewModel;

public final class DialogViewModel extends ViewModel {
}
