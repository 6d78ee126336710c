package com.pribevo.testing.generated.callback;

import android.view.View;

/**
 * The click listener the data-binding compiler generates for {@code android:onClick} lambdas: each
 * instance carries the id of the expression it stands for and hands every click, with that id, to
 * the binding that created it.
 */
public final class ClickDispatcher implements View.OnClickListener {
  final ClickCallback mListener;
  final int mSourceId;

  public ClickDispatcher(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  /** Implemented by a binding: runs the click expression registered under {@code sourceId}. */
  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
