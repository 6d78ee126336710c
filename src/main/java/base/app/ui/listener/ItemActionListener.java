package base.app.ui.listener;

/** An action on a list item: the item's position and the action's code (the adapter names its codes). */
public interface ItemActionListener {
    void onAction(int position, int action);
}
