package core.app.ui.view;

import java.util.List;

/** The topic picker screen: shows the two topic lists, or an error text. */
public interface ChooseTopicsView {
    void showTopics(List topics, List articles);

    void showError(String message);
}
