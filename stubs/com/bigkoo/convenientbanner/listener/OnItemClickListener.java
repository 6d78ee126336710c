// Stand-in for bigkoo ConvenientBanner's OnItemClickListener (see ../holder/Holder.java).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
