package common.app.shop.order;

/**
 * The order manager the deprecated mock buy screen (BuyMockVipActivity) keeps a field of; that
 * screen pays through PayMeansProvider and calls none of its members.
 */
public final class PayManager {
}
