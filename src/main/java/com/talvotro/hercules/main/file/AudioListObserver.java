/*
 * Receives audio list updates from a LiveData and passes each list to the owning
 * TabFileManagerViewModel's handData under the audio media key.
 */
package com.talvotro.hercules.main.file;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AudioListObserver implements Observer {
    public final TabFileManagerViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        TabFileManagerViewModel tabFileManagerViewModel = this.viewModel;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabFileManagerViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        // The list is handed over unchanged, with the fixed third argument 8.
        tabFileManagerViewModel.handData("media_type_audio", list, 8);
    }

    public AudioListObserver(TabFileManagerViewModel tabFileManagerViewModel) {
        this.viewModel = tabFileManagerViewModel;
    }
}
