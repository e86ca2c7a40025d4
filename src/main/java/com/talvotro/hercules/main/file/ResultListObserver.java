/*
 * Reacts to a LiveData list in one of two ways, chosen by kind at construction. For kind 0 the
 * list goes to the view model's handData under the document key. Otherwise the observer rebuilds
 * the whole item list of the result activity from its virusData, resultState, displayDepth,
 * function and back-button setting. It builds a top section, an optional deep-clean card and an
 * optional back item, then appends the incoming items. Finally it replaces the adapter's contents
 * and refreshes it.
 */
package com.talvotro.hercules.main.file;

import androidx.lifecycle.Observer;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.antivirus.VirusBean;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.ResultFinishCallback;
import com.talvotro.hercules.result.AlneLinResultActivity;
import com.talvotro.hercules.result.AlneLinResultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shared observer: kind 0 forwards document lists to a {@link TabFileManagerViewModel},
 * any other kind fills the result list of a {@link AlneLinResultActivity}.
 */
public final class ResultListObserver implements Observer {
    /**
     * kind decides how target is cast: 0 needs a TabFileManagerViewModel, any other value a
     * AlneLinResultActivity. A mismatch fails at the cast.
     */
    public final int kind;
    /**
     * Holds the view model when kind is 0 and the result activity otherwise.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TabFileManagerViewModel tabFileManagerViewModel = (TabFileManagerViewModel) this.target;
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabFileManagerViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                // The third argument here is the four-character string "null", not a null
                // reference.
                tabFileManagerViewModel.handData("media_type_doc", list, "null");
                return;
            default:
                AlneLinResultActivity alneLinResultActivity = (AlneLinResultActivity) this.target;
                List<Object> resultItems = (List) obj;
                int i = AlneLinResultActivity.DEFAULT_FLAG;
                Objects.requireNonNull(alneLinResultActivity);
                // A null list leaves the adapter untouched. An empty list still rebuilds the
                // screen with the header rows and no result rows.
                if (resultItems != null) {
                    ArrayList items = new ArrayList();
                    ArrayList<VirusBean> virusData = alneLinResultActivity.virusData;
                    // Without virus data, the top row is the plain header built from the
                    // activity's title and content. With any virus entries, an antivirus group
                    // holding that list takes its place, and resultState is not consulted.
                    if (virusData == null || virusData.size() == 0) {
                        AlneLinResultAdapter.HeaderItem headerItem = new AlneLinResultAdapter.HeaderItem(alneLinResultActivity.title, alneLinResultActivity.content);
                        items.add(headerItem);
                        // An incomplete result shows its own icon and suggests battery optimization
                        if (alneLinResultActivity.resultState == 1) {
                            // Setting iconRes after the header was added still takes effect,
                            // because the list holds the same header object.
                            headerItem.iconRes = R.mipmap.smart_clean_ic_incomplete;
                            items.add(AlneLinFunction.BATTERY_LIFE_OPTIMIZATION);
                        }
                    } else {
                        ArrayList<VirusBean> virusList = alneLinResultActivity.virusData;
                        items.add(new AlneLinResultAdapter.AntivirusGroupItem(virusList));
                    }
                    // The deep-clean card is built from three separate switches, each with its own
                    // fallback. A function not listed falls to the junk title, the battery icon
                    // and the WhatsApp cleanup button text. The deep-clean listener is attached only
                    // when this card is shown.
                    if (alneLinResultActivity.displayDepth) {
                        String deepTitle;
                        // Example: GARBAGE_CLEAN gets the junk title from the default branch, the
                        // clean-result icon from its own case, and the WhatsApp cleanup button
                        // text from the default branch.
                        switch (alneLinResultActivity.function) {
                            case MEMORY_SPEED:
                                deepTitle = alneLinResultActivity.getString(R.string.smart_clean_result_deep_title_boost);
                                break;
                            case BATTERY_LIFE_OPTIMIZATION:
                                deepTitle = alneLinResultActivity.getString(R.string.smart_clean_result_deep_title_battery);
                                break;
                            default:
                                deepTitle = alneLinResultActivity.getString(R.string.smart_clean_result_deep_title_junk);
                                break;
                        }
                        int deepIconRes;
                        switch (alneLinResultActivity.function) {
                            case MEMORY_SPEED:
                                deepIconRes = R.drawable.smart_clean_ic_boost_result;
                                break;
                            case GARBAGE_CLEAN:
                                deepIconRes = R.drawable.smart_clean_ic_clean_result;
                                break;
                            case WHAT_APPS_CLEAN:
                                deepIconRes = R.drawable.smart_clean_ic_whatsapp_result;
                                break;
                            case FACEBOOK_CLEAN:
                                deepIconRes = R.drawable.smart_clean_ic_facebook_result;
                                break;
                            default:
                                deepIconRes = R.drawable.smart_clean_ic_battery_result;
                                break;
                        }
                        String deepButtonText;
                        switch (alneLinResultActivity.function) {
                            case BATTERY_LIFE_OPTIMIZATION:
                                deepButtonText = alneLinResultActivity.getString(R.string.smart_clean_result_deep_but_battery);
                                break;
                            case MEMORY_SPEED:
                                deepButtonText = alneLinResultActivity.getString(R.string.smart_clean_result_deep_but_boost);
                                break;
                            default:
                                deepButtonText = alneLinResultActivity.getString(R.string.smart_clean_result_whatsapp_cleanup_but);
                                break;
                        }
                        items.add(new AlneLinResultAdapter.DeepCleanItem(deepTitle, deepIconRes, deepButtonText));
                        // When displayDepth is false, this line is skipped and whatever listener
                        // the adapter already had stays in place.
                        alneLinResultActivity.resultAdapter.depthCleanListener = new ResultFinishCallback(alneLinResultActivity);
                    }
                    if (alneLinResultActivity.isBackToMainButtonEnabled()) {
                        items.add(new AlneLinResultAdapter.BackItem());
                    }
                    // Incoming items go last. The final order is header or antivirus group, the
                    // optional battery item, the optional deep-clean card, the optional back item,
                    // then the results.
                    items.addAll(resultItems);
                    AlneLinResultAdapter alneLinResultAdapter = alneLinResultActivity.resultAdapter;
                    // Clearing before adding makes each emission replace the list rather than
                    // append to it. notifyDataSetChanged then redraws every row.
                    alneLinResultAdapter.items.clear();
                    alneLinResultAdapter.items.addAll(items);
                    alneLinResultAdapter.notifyDataSetChanged();
                }
                return;
        }
    }

    public ResultListObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
