package app.common.ui.listener;

/** A click on the item at a position (or with an id/code the caller chooses). */
public interface ItemClickListener {
    void onClick(int position);
}
