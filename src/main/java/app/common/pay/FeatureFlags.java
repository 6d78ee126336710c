package app.common.pay;

import java.util.Random;

/** Order numbers of the older purchase screens: the order type, then the time and a random part. */
public final class FeatureFlags {
    private static final Random RANDOM = new Random();

    private FeatureFlags() {
    }

    /** For example type 300 → "300_1700000000000_042". */
    public static String generateOrderId(int type) {
        return type + "_" + System.currentTimeMillis() + "_" + String.format("%03d", RANDOM.nextInt(1000));
    }
}
