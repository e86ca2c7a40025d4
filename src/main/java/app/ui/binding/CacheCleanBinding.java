/*
 * Binds a layout of fourteen id-mapped views under a ConstraintLayout root and hands thirteen of
 * them to the parent binding; its only state is a dirty flag. The public constructor maps the view
 * tree once into a 15-slot array. The private constructor hands out the slots, tags the root and
 * calls invalidateAll, which schedules a rebind. executeBindings then only clears the flag,
 * because no variables or observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltavex.cleaner.sagitta.R;

public final class CacheCleanBinding extends SettingsBaseBinding {

	/**
	 * Gives each view id its slot in the array that mapBindings returns. Slot 0 is absent because
	 * it is filled from the root's own layout tag, so every slot here must stay below the size 15
	 * used in the constructor.
	 */
	@Nullable
	public static final SparseIntArray viewIdsByIndex;

	/**
	 * Nonzero means a rebind is pending: -1 until the constructor's invalidateAll sets 1, and 0
	 * once executeBindings runs. Every access in this class holds the lock on this.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdsByIndex = new SparseIntArray();
		viewIdsByIndex.put(R.id.lav_facebook_clean, 1);
		viewIdsByIndex.put(R.id.ll_others, 2);
		viewIdsByIndex.put(R.id.iv_others_loading, 3);
		viewIdsByIndex.put(R.id.tv_others_loading, 4);
		viewIdsByIndex.put(R.id.ll_videos, 5);
		viewIdsByIndex.put(R.id.iv_videos_loading, 6);
		viewIdsByIndex.put(R.id.tv_videos_loading, 7);
		viewIdsByIndex.put(R.id.ll_images, 8);
		viewIdsByIndex.put(R.id.iv_images_loading, 9);
		viewIdsByIndex.put(R.id.tv_images_loading, 10);
		viewIdsByIndex.put(R.id.ll_cache, 11);
		viewIdsByIndex.put(R.id.iv_cache_loading, 12);
		viewIdsByIndex.put(R.id.tv_cache_loading, 13);
		viewIdsByIndex.put(R.id.ad_banner, 14);
	}

	public CacheCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is one more than the highest slot in viewIdsByIndex (14), so slot 14 still fits in
		// the array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdsByIndex));
	}

	// Views are mapped once and handed to the super constructor.
	private CacheCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
							  Object[] bindings) {
		// Positional: ad_banner (14), the loading icons (12, 9, 3, 6), the rows (11, 8, 2, 5) and
		// the loading texts (13, 10, 4, 7) go in this order. Swapping two same-typed slots still
		// compiles but binds the wrong view.
		super(bindingComponent, root, (FrameLayout) bindings[14],
				(ImageView) bindings[12],
				(ImageView) bindings[9],
				(ImageView) bindings[3],
				(ImageView) bindings[6],
				(LinearLayout) bindings[11],
				(LinearLayout) bindings[8],
				(LinearLayout) bindings[2],
				(LinearLayout) bindings[5],
				(TextView) bindings[13],
				(TextView) bindings[10],
				(TextView) bindings[4],
				(TextView) bindings[7]);
		final FrameLayout adBanner = (android.widget.FrameLayout) bindings[14];
		final ImageView ivCacheLoading = (android.widget.ImageView) bindings[12];
		final ImageView ivImagesLoading = (android.widget.ImageView) bindings[9];
		final ImageView ivOthersLoading = (android.widget.ImageView) bindings[3];
		final ImageView ivVideosLoading = (android.widget.ImageView) bindings[6];
		final LottieAnimationView lavFacebookClean = (com.airbnb.lottie.LottieAnimationView) bindings[1];
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// The lock is released before requestRebind, which schedules executeBindings instead of
		// running it here.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The parent was given 0 observed fields, so no field change can mark this binding dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only the flag is reset and no view is written; after this, hasPendingBindings
			// returns false.
			this.dirtyFlags = 0;
		}
	}
}
