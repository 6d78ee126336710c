package shared.common.ui.contract;

import com.pribevo.bean.TopicEntity;

/** Gets the topics (or the failure text) from a model. */
public interface TopicListener {
    void onSuccess(TopicEntity topics);

    void onFailure(String message);
}
