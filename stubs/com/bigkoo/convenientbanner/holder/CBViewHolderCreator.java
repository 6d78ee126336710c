// Stand-in for bigkoo ConvenientBanner's CBViewHolderCreator (see Holder.java): the page layout
// and the holder made for each inflated page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
