/*
 * An empty ViewModel with no state or methods of its own.
 */
package app.adapter;

import androidx.lifecycle.ViewModel;

public class DustViewModel extends ViewModel {

}
