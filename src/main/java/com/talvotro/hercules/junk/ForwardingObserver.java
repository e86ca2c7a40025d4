/*
 * Routes LiveData updates to one of several screens, with the target and the selector fixed at
 * construction. On each change, onChanged casts both the target and the new value. It then refills
 * an adapter's list, passes a video list to a file-manager view model, or swaps a Lottie
 * animation.
 */
package com.talvotro.hercules.junk;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.talvotro.hercules.main.file.TabFileManagerViewModel;
import com.talvotro.hercules.main.manager.ManagerFragment;

import java.util.List;

import app.ui.binding.ScanPageBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer for several screens: switchId fixes the target type and the data type. 0 expects a
 * JunkScanFragment and a List, 1 a TabFileManagerViewModel and a List, 2 a ManagerFragment and an
 * Integer. Any other id expects a WhatsAppScanFragment and a List. A mismatch throws
 * ClassCastException.
 */
public final class ForwardingObserver implements Observer {
    /**
     * Cast again on every change and never checked at construction, so a wrong pairing fails only
     * when the first value arrives.
     */
    public final Object target;
    public final int switchId;

    @Override
    public final void onChanged(Object data) {
        switch (switchId) {
            case 0:
                JunkScanFragment fragment = (JunkScanFragment)this.target;
                List newItems = (List)data;
                WhatsAppScanAdapter adapter = fragment.adapter;
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // object; the refresh then covers positions 0 to the new size minus one, so 4 new
                // items refresh positions 0 to 3.
                adapter.items.clear();
                adapter.items.addAll(newItems);
                adapter.notifyItemRangeChanged(0, adapter.items.size());
                break;
            case 1:
                TabFileManagerViewModel viewModel = (TabFileManagerViewModel) this.target;
                List list = (List)data;
                // Both checks fail fast, so a null view model or a null list stops here and never
                // reaches handData.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Always tagged as video media with the fixed argument 2, whatever the list
                // contains.
                viewModel.handData("media_type_video", list, 2);
                break;
            case 2:
                ManagerFragment managerFragment = (ManagerFragment) this.target;
                Integer resourceId = (Integer) data;
                int noFlag = ManagerFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(managerFragment, "this$0");
                // Unlike case 1, a null value is allowed: the update is dropped, as it is when the
                // binding or its animation view is null.
                if (resourceId != null) {
                    ScanPageBaseBinding binding = managerFragment.binding;
                    if (binding != null) {
                        LottieAnimationView lottieAnimationView = binding.lottieView;
                        if (lottieAnimationView != null) {
                            lottieAnimationView.setAnimation(resourceId.intValue());
                        }
                    }
                }
                break;
            default:
                com.talvotro.hercules.whatsapp.WhatsAppScanFragment fragment2 = (com.talvotro.hercules.whatsapp.WhatsAppScanFragment) this.target;
                List mediaList = (List)data;
                com.talvotro.hercules.whatsapp.WhatsAppScanAdapter audioAdapter = fragment2.adapter;
                // Same clear-and-refill as case 0, applied to the WhatsApp screen's adapter.
                audioAdapter.items.clear();
                audioAdapter.items.addAll(mediaList);
                audioAdapter.notifyItemRangeChanged(0, audioAdapter.items.size());
        }
    }

    public ForwardingObserver(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }
}
