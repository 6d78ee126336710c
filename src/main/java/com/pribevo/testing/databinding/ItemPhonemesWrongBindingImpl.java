/*
 * Concrete binding that maps the inflated item_phonemes_wrong views, observes one WrongPhonemeItem
 * and pushes its state onto them. Setting or changing the item sets bits in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then takes a snapshot of those bits, clears
 * them and recomputes only the expressions whose mask matches. Bit 0x1 means the item was replaced
 * or all its properties changed, 0x2 means property 310 changed, and 0x4 means a full
 * invalidation. Spread state drives arrow rotation and visibilities, while name, word pins and
 * colour drive the texts and the swatch background.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.adapter.WrongPhonemeItem;
import com.pribevo.testing.R;

public class ItemPhonemesWrongBindingImpl extends ItemPhonemesWrongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // bar_wrong_words has an id but no expression, so it is mapped to slot 8 of the nine-slot
    // array filled by mapBindings.
    sViewsWithIds.put(R.id.bar_wrong_words, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.view.View mboundView5;

  // long used to indicate dirty bits from each mutable field
  private long mDirtyFlags = -1L;

  public ItemPhonemesWrongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills nine slots: bound views by their tag index plus
    // the id-only views from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemPhonemesWrongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 holds the item registered in
    // setWrongPhonemeItem.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (com.nex3z.flowlayout.FlowLayout) bindings[7]
      , (android.widget.ImageView) bindings[6]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clearing the tags removes the binding markers set at inflation so they do not remain as view
    // tags.
    this.btCheck.setTag(null);
    this.flowWord.setTag(null);
    this.ivPeak.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.square.setTag(null);
    this.tvTypeName.setTag(null);
    // Stores this binding on the root so later lookups from the view return it.
    setRootTag(root);
    // Forces a first pass over every expression even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks, 0x7 and 0x5, so a full invalidation refreshes every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 404 is accepted; any other id returns false so the caller knows the
      // variable is not part of this layout, and a value of the wrong type throws
      // ClassCastException.
      if (404 == variableId) {
          setWrongPhonemeItem((WrongPhonemeItem) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

    @Override
    public void setWrongPhonemeItem(@Nullable WrongPhonemeItem WrongPhonemeItem) {
      // Moves the observer in slot 0 from the previous item to the new one, so notifications from
      // the old item stop reaching this binding.
      updateRegistration(0, WrongPhonemeItem);
      this.mWrongPhonemeItem = WrongPhonemeItem;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Lets listeners on this binding learn the variable changed; the view update itself waits
      // for the rebind.
      notifyPropertyChanged(404);
      super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onItemChanged((WrongPhonemeItem) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means all properties may have changed and is treated like a new item (bit 0x1); 310
   * sets only bit 0x2, and false for other ids tells the caller that no rebind is needed.
   */
  private boolean onItemChanged(WrongPhonemeItem wrongPhonemeItem, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == 310) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means changes that arrive during
            // binding set fresh bits and start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSpread = false;
        java.lang.String itemName = null;
        java.lang.String stringValueOfTvCountGetText1 = null;
        java.util.List<com.pribevo.testai.model.DyeWordPin> itemWordPins = null;
        com.pribevo.testai.adapter.WrongPhonemeItem wrongPhonemeItem = mWrongPhonemeItem;
        int wrongPhonemeItemSpreadViewVISIBLEViewGONE = 0;
        int itemColorInt = 0;
        float wrongPhonemeItemIsSpreadBtCheckAndroidRotation90f0f = 0;
        int viewSpreadDividerAndroidVisibility = 0;
        int count = 0;
        android.graphics.drawable.Drawable square = null;

        // Mask 0x7 covers all three bits, so spread is recomputed after a new item, a 310 change
        // or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                    // With a null item spread stays false, so the views take the collapsed state.
                    if (wrongPhonemeItem != null) {
                        // read wrongPhonemeItem.spread
                        itemSpread = wrongPhonemeItem.isSpread();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSpread) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                        // read wrongPhonemeItem.spread ? View.VISIBLE : View.GONE
                        wrongPhonemeItemSpreadViewVISIBLEViewGONE = ((itemSpread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read wrongPhonemeItem.spread ? 90f : 0f
                        wrongPhonemeItemIsSpreadBtCheckAndroidRotation90f0f = ((itemSpread) ? (90f) : (0f));
                        // read wrongPhonemeItem.spread ? View.GONE : View.VISIBLE
                        viewSpreadDividerAndroidVisibility = ((itemSpread) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x5 leaves out 0x2, so a 310 notification alone does not re-read name, word pins or
        // colour.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                    if (wrongPhonemeItem != null) {
                        // read wrongPhonemeItem.wordPins
                        itemWordPins = wrongPhonemeItem.getWordPins();
                        // read wrongPhonemeItem.name
                        itemName = wrongPhonemeItem.getName();
                        // read wrongPhonemeItem.colorInt
                        itemColorInt = wrongPhonemeItem.getColorInt();
                    }


                    // A null pin list leaves count at 0, so the text becomes 0 followed by the
                    // literal suffix; three pins give 3 with that suffix.
                    if (itemWordPins != null) {
                        // read wrongPhonemeItem.wordPins.size()
                        count = itemWordPins.size();
                    }


                        // read Converters.convertColorToDrawable(wrongPhonemeItem.colorInt)
                        square = androidx.databinding.adapters.Converters.convertColorToDrawable(itemColorInt);


                        // read (wrongPhonemeItem.wordPins.size() + "个")
                        stringValueOfTvCountGetText1 = ((count) + ("个"));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // View.setRotation exists only from API level 11, so older devices skip the arrow turn
            // of 90 degrees when spread and 0 otherwise.
            if (getBuildSdkInt() >= 11) {

                this.btCheck.setRotation(wrongPhonemeItemIsSpreadBtCheckAndroidRotation90f0f);
            }

            // flowWord and ivPeak show only when spread, while mboundView5 takes the opposite
            // visibility.
            this.flowWord.setVisibility(wrongPhonemeItemSpreadViewVISIBLEViewGONE);
            this.ivPeak.setVisibility(wrongPhonemeItemSpreadViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewSpreadDividerAndroidVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips text that is unchanged; the square gets a
            // ColorDrawable built from colorInt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfTvCountGetText1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.square, square);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, itemName);
        }
    }
}
