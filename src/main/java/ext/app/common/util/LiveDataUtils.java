package ext.app.common.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

/** Combining LiveData sources. */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /**
     * The two lists one after the other, first then second. It emits once both sources have a
     * value, and again whenever either changes after that.
     */
    public static <T> LiveData<List<T>> merge(LiveData<List<T>> first, LiveData<List<T>> second) {
        MediatorLiveData<List<T>> merged = new MediatorLiveData<>();
        Runnable combine = () -> {
            List<T> a = first.getValue();
            List<T> b = second.getValue();
            if (a == null || b == null) return;
            List<T> all = new ArrayList<>(a.size() + b.size());
            all.addAll(a);
            all.addAll(b);
            merged.setValue(all);
        };
        merged.addSource(first, v -> combine.run());
        merged.addSource(second, v -> combine.run());
        return merged;
    }
}
