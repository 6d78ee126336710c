package core.app.ui.presenter;

import app.core.module.contract.TopicContract;
import core.app.ui.view.ChooseTopicsView;

/** Loads the stored topics through the model and hands them to the picker screen. */
public class ChooseTopicsPresenter {
    private final TopicContract.Model model;
    private final ChooseTopicsView view;

    public ChooseTopicsPresenter(TopicContract.Model model, ChooseTopicsView view) {
        this.model = model;
        this.view = view;
    }

    public void loadTopics() {
        try {
            model.loadData((squareTopics, activityTopics) -> view.showTopics(squareTopics, activityTopics));
        } catch (RuntimeException e) {
            view.showError(String.valueOf(e.getMessage()));
        }
    }
}
