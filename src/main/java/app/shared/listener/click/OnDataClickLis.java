package app.shared.listener.click;

/** A tap on one item, given the item. */
public interface OnDataClickLis<T> {
    void onDataClick(T data);

    default void onClick(T data) {
        onDataClick(data);
    }
}
