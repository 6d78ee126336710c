package app.common.pay;

import java.security.SecureRandom;

/** Ids of the older purchase screens' orders: "a", the pay type code, the time and a random tail. */
public final class OrderIdGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private OrderIdGenerator() {
    }

    public static String generate(int payType) {
        return "a" + payType + "_" + System.currentTimeMillis() + "_" + (1000 + RANDOM.nextInt(9000));
    }

    public static String create(int payType) {
        return generate(payType);
    }
}
