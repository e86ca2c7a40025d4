/*
 * Holds the guide screen's state: a step number that starts at 1 and the storage stats posted by
 * the background scan.
 */
package guide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvotro.hercules.utils.StorageUtils2;

public final class GuideViewModel extends ViewModel {
    public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>(1);
    public MutableLiveData<StorageUtils2.Storage> resultLiveData = new MutableLiveData<>();

    public GuideViewModel() {
        progressLiveData.setValue(1);
    }
}
