/*
 * Animates cards in a ViewPager while the user scrolls between them: as a page is swiped, the card
 * being left shrinks and loses elevation while the card being reached grows and gains it. Cards
 * and the base elevation come from PlanPagerAdapter, so this listener only works once the adapter
 * has inflated the cards it looks up. The direction of the swipe is found by comparing the current
 * offset with the one kept from the previous callback. Page selection is passed to subclasses
 * through onCardSelected.
 */
package com.pribevo.mine.vip;

import android.util.Log;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public abstract class OnCardChangeListener implements ViewPager.OnPageChangeListener {

    private PlanPagerAdapter adapter;
    /**
     * Offset from the last scroll callback that animated two cards. A larger stored value than the
     * new one means the swipe has reversed.
     */
    private float previousOffset;
    private boolean scaleEnabled = true;

    public OnCardChangeListener(PlanPagerAdapter mAdapter) {
        adapter = mAdapter;
    }

    @Override
    public void onPageSelected(int position) {
        onCardSelected(position);
    }

    /**
     * Receives the index of the newly selected page, called from onPageSelected.
     */
    public abstract void onCardSelected(int position);

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = adapter.getBaseElevation();
        int fromPosition;
        float realOffset;
        // A falling offset means scrolling back: the card at position + 1 shrinks while the one at position grows
        if (previousOffset > positionOffset) {
            fromPosition = position + 1;
            realOffset = 1.0F - positionOffset;
        } else {
            realOffset = positionOffset;
            fromPosition = position;
            // After this, position is the card being reached and fromPosition the card being left.
            position++;
        }

        // Both indices must be real pages. On the last page, position + 1 equals getCount() and
        // the two-card animation is skipped.
        if (position <= adapter.getCount() - 1 && fromPosition <= adapter.getCount() - 1) {
            CardView fromCard = adapter.getCardView(fromPosition);
            if (fromCard != null) {
                if (scaleEnabled) {
                    // Scale runs from 1.2 down to 1.0 as the offset goes from 0 to 1; for a
                    // forward offset of 0.25 this gives 0.75 * 0.2 + 1 = 1.15, and toScale below
                    // gives 1.05.
                    float fromScale = (float) ((1.0F - realOffset) * 0.2 + 1.0);
                    fromCard.setScaleX(fromScale);
                    fromCard.setScaleY(fromScale);
                }
                // Elevation goes from base * elevationScale down to base; with scale 12 and offset
                // 0.25 it is 11 * base * 0.75 + base = 9.25 * base.
                fromCard.setCardElevation((PlanPagerAdapter.elevationScale - 1) * baseElevation * (1.0F - realOffset) + baseElevation);
            }
            CardView toCard = adapter.getCardView(position);
            if (toCard != null) {
                if (scaleEnabled) {
                    float toScale = (float) (realOffset * 0.2 + 1.0);
                    toCard.setScaleX(toScale);
                    toCard.setScaleY(toScale);
                }
                toCard.setCardElevation(baseElevation + (PlanPagerAdapter.elevationScale - 1) * baseElevation * realOffset);
            }
            // Updated only in this branch, so the fallback below leaves the stored direction
            // unchanged.
            previousOffset = positionOffset;
            return;
        }
        // Only a single page is reachable: enlarge the first card
        if (fromPosition == 0) {
            CardView firstCard = adapter.getCardView(0);
            if (scaleEnabled && firstCard != null) {
                Log.e("positionOffset", "1.2");
                firstCard.animate().scaleY(1.2f);
                firstCard.animate().scaleX(1.2f);
                firstCard.setCardElevation(baseElevation * PlanPagerAdapter.elevationScale);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


}
