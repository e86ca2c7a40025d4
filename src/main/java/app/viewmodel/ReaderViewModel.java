/*
 * A view model exposing five MutableLiveData holders: items, index, a string pair named range,
 * title and subtitle. Each starts with no value, so observers receive nothing until a value is set
 * elsewhere.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Pair;

import app.adapter.DustViewModel;
import model.FunctionItem;

public final class ReaderViewModel extends DustViewModel {
    public final MutableLiveData<List<FunctionItem>> items;
    public final MutableLiveData<Integer> index;
    public final MutableLiveData<Pair<String, String>> range;
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> subtitle;

    public ReaderViewModel() {
        this.items = new MutableLiveData<>();
        this.index = new MutableLiveData<>();
        this.range = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
    }
}
