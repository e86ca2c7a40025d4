/*
 * Builds the result screen's text: a display title for whichever function just ran, and up to
 * three suggestion cards for other functions, published through resultItems for the screen to
 * observe. Both methods read strings from the application's resources, so neither needs an
 * activity context.
 */
package com.talvotro.hercules.result;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.adapter.DustViewModel;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;

import java.util.ArrayList;
import java.util.List;

public final class AlneLinResultViewModel extends DustViewModel {
    /**
     * Holds the filtered card list; each loadResultItems call replaces it with a new list rather
     * than editing it in place.
     */
    public MutableLiveData<List<ResultFunctionInfo>> resultItems = new MutableLiveData<>();

    /**
     * Maps a function to its title string; any function not listed here, including null, falls to
     * the final branch and gets the rate title.
     */
    public final String getFunctionTitle(AlneLinFunction function) {
        Resources resources = MApp.getInstance().getResources();
        if (function == AlneLinFunction.MEMORY_SPEED) {
            return resources.getString(R.string.smart_clean_memory_speed_title);
        } else if (function == AlneLinFunction.WHAT_APPS_CLEAN) {
            return resources.getString(R.string.smart_clean_whatsapp_title);
        } else if (function == AlneLinFunction.GARBAGE_CLEAN) {
            return resources.getString(R.string.smart_clean_junk_title);
        } else if (function == AlneLinFunction.FACEBOOK_CLEAN) {
            return resources.getString(R.string.smart_clean_facebook_clean_title);
        } else if (function == AlneLinFunction.DASHING_AND_DRAINING) {
            return resources.getString(R.string.title_dust_water_removal);
        } else if (function == AlneLinFunction.BATTERY_LIFE_OPTIMIZATION) {
            return resources.getString(R.string.title_battery_optimize);
        } else if (function == AlneLinFunction.KILL_ANTIVIRUS) {
            return resources.getString(R.string.home_manager_virus_scan);
        } else {
            return resources.getString(R.string.smart_clean_rate_title);
        }
    }

    public final void loadResultItems(AlneLinFunction currentFunction) {
        Resources resources = MApp.getInstance().getResources();
        ArrayList<ResultFunctionInfo> allResultItems = new ArrayList<>();
        // The memory card is a candidate only when the memory speed screen is not cooling down and
        // the app is not verified; otherwise the candidates start at garbage clean.
        if (!AlneLinMemorySpeedActivity.isInCooldown() && !MApp.getInstance().isVerified()) {
            allResultItems.add(new ResultFunctionInfo(
                    AlneLinFunction.MEMORY_SPEED,
                    R.drawable.smart_clean_result_ic_boost_b,
                    resources.getString(R.string.smart_clean_result_memory_optimization_title),
                    resources.getString(R.string.smart_clean_result_memory_optimization_content),
                    resources.getString(R.string.smart_clean_result_memory_optimization_but)
            ));
        }
        allResultItems.add(new ResultFunctionInfo(
                AlneLinFunction.GARBAGE_CLEAN,
                R.drawable.smart_clean_result_ic_clean_b,
                resources.getString(R.string.smart_clean_result_junk_file_cleanup_title),
                resources.getString(R.string.smart_clean_result_junk_file_cleanup_content),
                resources.getString(R.string.smart_clean_result_junk_file_cleanup_but)
        ));
        allResultItems.add(new ResultFunctionInfo(
                AlneLinFunction.FACEBOOK_CLEAN,
                R.drawable.smart_clean_result_ic_facebook_b,
                resources.getString(R.string.smart_clean_result_facebook_cleanup_title),
                resources.getString(R.string.smart_clean_result_facebook_cleanup_content),
                resources.getString(R.string.smart_clean_result_facebook_cleanup_but)
        ));
        allResultItems.add(new ResultFunctionInfo(
                AlneLinFunction.WHAT_APPS_CLEAN,
                R.drawable.smart_clean_result_ic_whatsapp_b,
                resources.getString(R.string.smart_clean_result_whatsapp_cleanup_title),
                resources.getString(R.string.smart_clean_result_whatsapp_cleanup_content),
                resources.getString(R.string.smart_clean_result_whatsapp_cleanup_but)
        ));
        allResultItems.add(new ResultFunctionInfo(
                AlneLinFunction.KILL_ANTIVIRUS,
                R.drawable.smart_clean_result_ic_virus_b,
                resources.getString(R.string.home_manager_virus_scan),
                resources.getString(R.string.smart_clean_result_virus_cleanup_title),
                resources.getString(R.string.smart_clean_result_virus_cleanup_content)
        ));
        // Suggest at most three other functions, skipping the one just finished
        ArrayList<ResultFunctionInfo> filteredItems = new ArrayList<>();
        // Walks the candidates in insertion order, so earlier cards win. For example, with memory
        // eligible and currentFunction GARBAGE_CLEAN the result is MEMORY_SPEED, FACEBOOK_CLEAN,
        // WHAT_APPS_CLEAN; with memory ineligible and currentFunction FACEBOOK_CLEAN it is
        // GARBAGE_CLEAN, WHAT_APPS_CLEAN, KILL_ANTIVIRUS.
        for (ResultFunctionInfo item : allResultItems) {
            // The contains check compares by value, so a card equal to one already kept is dropped
            // rather than counted toward the three.
            if (item.function == currentFunction || filteredItems.contains(item)) {
                continue;
            }
            filteredItems.add(item);
            // Stopping at three caps the list; with fewer eligible candidates the list is simply
            // shorter.
            if (filteredItems.size() == 3) {
                break;
            }
        }
        // LiveData.setValue must run on the main thread, so this method must be called from there;
        // observers receive the new list immediately.
        resultItems.setValue(filteredItems);
    }
}
