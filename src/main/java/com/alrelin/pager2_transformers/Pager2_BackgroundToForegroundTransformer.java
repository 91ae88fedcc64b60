/*
 * Page transformer for ViewPager2: pages left of center keep full size and slide with the swipe,
 * while pages to the right shrink and trail behind.
 */
package com.alrelin.pager2_transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Custom Page Transition for ViewPager2
 */
public class Pager2_BackgroundToForegroundTransformer implements ViewPager2.PageTransformer {

    /**
     * Returns the larger of the two values, so min acts as a floor under val.
     */
    private static float min(float val, float min) {
        return Math.max(val, min);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float pageHeight = page.getHeight();
        float pageWidth = page.getWidth();
        // Floored at 0.5: position 0.2 gives 0.8, and position 0.7 gives 0.3, which is raised to
        // 0.5.
        float scaleFactor = min(position < 0 ? 1f : Math.abs(1f - position), 0.5f);

        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
        page.setPivotX(pageWidth * 0.5f);
        page.setPivotY(pageHeight * 0.5f);
        page.setTranslationX(position < 0 ? pageWidth * position : (-pageWidth * position * 0.25f));
    }
}
