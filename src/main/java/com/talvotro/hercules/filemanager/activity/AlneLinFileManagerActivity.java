/*
 * Shows a file-management screen whose list uses one RecyclerView with three adapters, for large
 * files, duplicate files and other files. The radio group's checked button decides which adapter
 * updateConfirmButton sums. onCreate registers observers on FileDataProvider's bigFiles,
 * duplicates and audios lists and then asks the provider to load all three. It asks again when the
 * detail screen returns RESULT_OK. setSelectionMode holds the shared selection state: it clears
 * every adapter's selection and then refreshes the title button. A loading layout stays visible,
 * and blocks back, until it is hidden directly or after a page ad.
 */
package com.talvotro.hercules.filemanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DuplicateRowListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.FileRowListener;

import app.clean.handlers.AlneLinHandler;
import app.clean.handlers.TaskCompletionCallback;
import app.clean.ui.FileTypeCheckedListener;
import app.clean.ui.HideProgressAction;
import app.clean.ui.LiveDataObserver;
import app.click.handlers.ActionClickListener;
import app.click.handlers.ClickDispatcher2;
import app.click.handlers.ViewClickDispatcher;
import app.storage.DuplicateFileListener;
import app.ui.binding.RecyclerScanBindingBase;

import ads4.PageAdManager;

import util.AppUtils;

import clean.adapter.DuplicateFileAdapter;
import clean.adapter.FileAdapter;
import clean.adapter.VoiceFileAdapter;

import coil.TrackingHelpers;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.antivirus.ResultObserver;
import com.talvotro.hercules.antivirus.ScanResultObserver;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.filemanager.core.control.FileDataProvider;
import com.talvotro.hercules.filemanager.core.models.Medium;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.result.FinishActivityType;
import com.talvotro.hercules.utils.PrefsHolder;

import java.util.HashMap;

public class AlneLinFileManagerActivity extends AppCompatActivity {
    /**
     * Links openDetail's startActivityForResult to the check in onActivityResult, so results from
     * any other request are ignored.
     */
    private static final int FILE_DETAIL_REQUEST_CODE = 1086;

    /**
     * Holds the inflated views, set in onCreate; every other method reads it, so none may run
     * before onCreate.
     */
    public RecyclerScanBindingBase binding;

    public FileAdapter largeFilesAdapter; // Büyük dosyalar adaptörü.
    public DuplicateFileAdapter duplicateFilesAdapter; // 重复文件适配器.
    public VoiceFileAdapter otherFilesAdapter; // Diğer dosyalar adaptörü.

    /**
     * Only written by setSelectionMode, which also sets the clean button's visibility and clears
     * the selections to match.
     */
    public boolean selectionMode; // Seçim modu.
    public static final int defaultMode = 0;

    // Etkinlik bittiğinde kullanıcının geri tuşuna veya temizle düğmesine tıklayıp tıklamadığını belirtir.
    public FinishActivityType finishType = FinishActivityType.BACK;

    // Etkinlik sonucu.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a detail screen that finished with RESULT_OK triggers a reload; cancelled or
        // unrelated results return early.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FILE_DETAIL_REQUEST_CODE || resultCode != RESULT_OK) {
            return;
        }
        // The three loads refill the provider's lists, which reach this screen through the
        // observers registered in onCreate.
        FileDataProvider fileDataProvider = FileDataProvider.Companion.getInstance();
        fileDataProvider.loadBigDataFile();
        fileDataProvider.loadAudioFile();
        fileDataProvider.loadDuplicateMd5Medias();
    }


    // Geri tuşu.
    @Override
    public final void onBackPressed() {
        // Back is ignored while the loading layout is still shown.
        if (binding.contentLayout.getVisibility() != View.GONE) {
            return;
        }
        // Opens the main screen with a false flag before the default back handling finishes this
        // one.
        AlneLinMainActivity.start(this, Boolean.FALSE);
        super.onBackPressed();
    }

    // Oluşturma.
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppUtils.initActivity(this);

        // The binding must be set and the adapters created before resetSelectedCount, because
        // setSelectionMode uses all of them.
        binding = RecyclerScanBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        largeFilesAdapter = new FileAdapter();
        otherFilesAdapter = new VoiceFileAdapter();
        duplicateFilesAdapter = new DuplicateFileAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(largeFilesAdapter);
        // A missing key reads as true, so the hint shows on the first visit; storing false means
        // later visits hide it. hideOperateHint stores the same false.
        boolean operateHintShown = PrefsHolder.accessor.getBoolean2("has_show_operate_hint", true);
        if (operateHintShown) {
            binding.sizeText.setVisibility(View.VISIBLE);
            PrefsHolder.accessor.putBoolean("has_show_operate_hint", false);
        } else {
            binding.sizeText.setVisibility(View.GONE);
        }

        resetSelectedCount();

        HashMap<String, Object> params = new HashMap<>();
        // finish页面打点.
        params.put("source", AlneLinFunction.FILE_ANALYZING.getTrackSource());
        params.put("from_recall", Boolean.FALSE);
        params.put("from_finish", Boolean.FALSE);

        TrackingHelpers.trackEvent("event_finish_page_show", params, this);


        FileDataProvider fileDataProvider = FileDataProvider.Companion.getInstance();

        // Each observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        fileDataProvider.bigFiles.observe(this, new ResultObserver(this, 2));

        fileDataProvider.duplicates.observe(this, new ScanResultObserver(this, 1));

        fileDataProvider.audios.observe(this, new LiveDataObserver(this, 0));

        // The loads come after the observers are registered, so the loaded lists reach the
        // observers.
        FileDataProvider reloadProvider = FileDataProvider.Companion.getInstance();
        reloadProvider.loadBigDataFile();
        reloadProvider.loadAudioFile();
        reloadProvider.loadDuplicateMd5Medias();


        binding.radioGroup.setOnCheckedChangeListener(new FileTypeCheckedListener(this));

        binding.startText.setOnClickListener(new ViewClickDispatcher(this, 3));
        binding.cleanText.setOnClickListener(new ClickDispatcher2(this, 2));
        // A long press starts selection mode with that row; a tap toggles it in selection mode,
        // else opens the detail screen.
        largeFilesAdapter.setOnItemLongClickListener(new AlneLinHandler(this));
        duplicateFilesAdapter.setOnItemLongClickListener(new DuplicateRowListener(this));
        otherFilesAdapter.setOnItemLongClickListener(new FileRowListener(this));

        largeFilesAdapter.setOnItemClickListener(new FileRowListener(this));
        otherFilesAdapter.setOnItemClickListener(new TaskCompletionCallback(this));
        duplicateFilesAdapter.setOnItemClickListener(new DuplicateFileListener(this));

        binding.titleText.setOnClickListener(new ActionClickListener(this, 3));
        // The extra picks the ad scene. For example, true gives "recom_file_organize_standalone",
        // and false or absent gives "main_file_organize_standalone".
        String sseScene = getIntent().getBooleanExtra("key_is_from_recommend", false) ? "recom_file_organize_standalone" : "main_file_organize_standalone";

        boolean sseSett = PageAdManager.isPageAdEnabled(sseScene, this);

        if (sseSett) {
            // The loading layout stays up while the ad is shown; HideProgressAction is handed the
            // activity as the callback for that step.
            PageAdManager.showPageAd(this, sseScene, new HideProgressAction(this));
        } else {
            // With no ad, the loading animation stops and the loading layout hides at once, which
            // also lets onBackPressed proceed.
            binding.animationView.cancelAnimation();
            binding.contentLayout.setVisibility(View.GONE);
        }
    }


    // Yok edici.
    @Override
    public final void onDestroy() {
        super.onDestroy();

        HashMap<String, Object> params = new HashMap<>();
        params.put("source", AlneLinFunction.FILE_ANALYZING.getTrackSource());
        params.put("from_recall", Boolean.FALSE);
        params.put("from_finish", Boolean.FALSE);
        // finishType starts as BACK and is logged as the close reason; being public, it can be set
        // elsewhere before destroy.
        params.put("click_type", this.finishType);
        TrackingHelpers.trackEvent("event_finish_page_close", params, this);
    }


    // Seçilen sayıyı güncelle.

    public final void updateSelectedCount(long size) {
        // Any selection update also hides the first-visit hint and stores its flag, so the hint
        // does not show again.
        hideOperateHint();
        // The byte count is formatted by AppUtils.formatFileSize into the "files selected" text.
        binding.actionText.setText(getResources().getString(R.string.smart_clean_file_manager_files_selected, AppUtils.formatFileSize(size)));
    }


    public final void resetSelectedCount() {
        // Shows a literal "0" rather than a formatted size, then leaves selection mode, which
        // clears every selection.
        binding.actionText.setText(getResources().getString(R.string.smart_clean_file_manager_files_selected, "0"));
        setSelectionMode(false);
    }


    // Temizle düğmesini güncelle.

    public final void updateConfirmButton() {

        long selectedSize = 0;
        // Any other checked id, including -1 when no button is checked, falls through to the
        // other-files adapter.
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.tv_large_files) {
            selectedSize = largeFilesAdapter.calculateTotalSize();
        } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.tv_duplicate_files) {
            selectedSize = duplicateFilesAdapter.calculateTotalSize();
        } else {
            selectedSize = otherFilesAdapter.calculateTotalSize();
        }

        // A total of zero dims the title button to half opacity and disables it; any positive
        // total restores it.
        if (selectedSize > 0) {
            binding.titleText.setAlpha(1);
            binding.titleText.setEnabled(true);
        } else {
            binding.titleText.setAlpha(0.5f);
            binding.titleText.setEnabled(false);
        }
    }


    public final void hideOperateHint() {
        PrefsHolder.accessor.putBoolean("has_show_operate_hint", false);
        binding.sizeText.setVisibility(View.GONE);
    }


    // Seçim modunu değiştir.
    public final void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (selectionMode) {
            hideOperateHint();
            binding.cleanText.setVisibility(View.VISIBLE);
            binding.titleText.setAlpha(1);
            binding.titleText.setEnabled(true);
        } else {
            binding.cleanText.setVisibility(View.GONE);
        }

        // Selections are cleared on both entering and leaving selection mode, and across all three
        // adapters, not just the visible one.
        largeFilesAdapter.selectedMedia.clear();
        largeFilesAdapter.notifyDataSetChanged();

        otherFilesAdapter.selectedMedia.clear();
        otherFilesAdapter.notifyDataSetChanged();

        duplicateFilesAdapter.selectedFiles.clear();
        duplicateFilesAdapter.notifyDataSetChanged();

        // Runs last so the title button's state matches the selection totals left after the
        // clears, overriding the enable above when it differs.
        updateConfirmButton();
    }


    public final void openDetail(Medium medium) {
        Intent intent = new Intent(this, AlneLinFileDetailActivity.class);
        intent.putExtra("medium", medium);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(67108864);
        startActivityForResult(intent, FILE_DETAIL_REQUEST_CODE);
    }


}
