package app.core.module.contract;

/** The topic picker's model: delivers the stored topics split into square topics and activity topics. */
public interface TopicContract {
    interface Model {
        void loadData(OnTopicsLoadedListener listener);
    }
}
