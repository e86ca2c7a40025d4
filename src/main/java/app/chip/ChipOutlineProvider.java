/*
 * Gives a Chip's view its outline from the chip drawable; with no drawable it sets the outline
 * alpha to 0, so the view casts no outline shadow.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

// Provides outlines for a Chip
public final class ChipOutlineProvider extends ViewOutlineProvider {

  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @Override
  @TargetApi(21)
  public final void getOutline(View view, @NonNull Outline outline) {
    if (chip.getChipDrawable() != null) {
      chip.getChipDrawable().getOutline(outline);
    } else {
      outline.setAlpha(0.0f);
    }
  }
}
