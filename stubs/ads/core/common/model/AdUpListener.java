// Stand-in for the app's ad SDK wrapper's event callback: a shown or clicked ad is reported as
// (event id, key, value) for analytics. The ad screens call it as onUmUp, report or onAdEvent.
package ads.core.common.model;

public interface AdUpListener {
    void onUmUp(String id, String key, String value);

    default void report(String id, String key, String value) {
        onUmUp(id, key, value);
    }

    default void onAdEvent(String id, String key, String value) {
        onUmUp(id, key, value);
    }
}
