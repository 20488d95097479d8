/*
 * Builds every server address the app uses from one host. API and M are two roots derived from
 * HOST, and each constant appends a path to one of them. The %s placeholders are filled in order
 * by the caller through String.format. Every constant is a static final concatenation, so the host
 * is fixed when the class is first initialized, and changing the system property after that has no
 * effect on these strings.
 */
package com.veldania.zmall.api;

/**
 * Addresses of the mall server. The host is read from the system property "zmall.host", so a
 * run can point the app at another server (the stand-in in stubs/); the mall's host is the default.
 * Each %s is filled by String.format at the caller.
 */
public class ApiUrls {
    /**
     * Read once when the class is first initialized; every other constant is built from this
     * value, so the property must be set before ApiUrls is first touched.
     */
    public static final String HOST = System.getProperty("zmall.host", "https://m.mall.example");
    public static final String BASE_URL = HOST;
    /**
     * Root of the endpoints under /ptmall/api; M below is the root of the paths under
     * /ptmall/examplemall/m, and the constants pick one of the two.
     */
    private static final String API = HOST + "/ptmall/api";
    private static final String M = HOST + "/ptmall/examplemall/m";

    // account
    public static final String LOGIN_URL = API + "/login";
    /**
     * Example: String.format(USER_INFO_URL, "abc") gives HOST + "/ptmall/api/user?sid=abc"; values
     * are inserted as given, so anything needing URL encoding must be encoded by the caller first.
     */
    public static final String USER_INFO_URL = API + "/user?sid=%s";
    public static final String SEND_LOGIN_MSG_URL = API + "/sms/login?phone=%s";
    public static final String SEND_CODE_URL = API + "/sms/code?phone=%s&type=%s";
    /**
     * Alias holding the same string as SEND_CODE_URL, so both take phone then type.
     */
    public static final String URL_SEND_CODE = SEND_CODE_URL;
    /**
     * Five placeholders are filled in order: phone, nickname, source, code, deviceId; passing
     * fewer arguments to String.format throws MissingFormatArgumentException.
     */
    public static final String URL_REGISTER = API + "/register?phone=%s&nickname=%s&source=%s&code=%s&deviceId=%s";
    public static final String RESET_PASSWORD_URL = API + "/password/reset?phone=%s&code=%s&password=%s";

    // main screen, my tab, settings
    public static final String HOME_URL = M + "/index";
    public static final String CART_URL = M + "/cart";
    public static final String LOGO_URL = HOST + "/ptmall/img/logo.png";
    public static final String MALL_INFO_URL = API + "/mall";
    public static final String MY_NUMS_URL = API + "/my/nums";
    public static final String SCORE_URL = API + "/score";
    public static final String RECHARGE_URL = M + "/zsb/recharge";
    public static final String ADDRESS_URL = M + "/address?type=%s";
    public static final String ABOUT_URL = M + "/about";
    public static final String FEEDBACK_URL = API + "/feedback";
    public static final String helpCenterUrl = API + "/help";
    public static final String HELP_DETAIL_URL = M + "/help/%s";
    public static final String NOTICE_LIST_URL = API + "/notices";
    public static final String NOTICE_DETAIL_URL = M + "/notice/%s";
    public static final String FAV_GOODS_LIST_URL = API + "/fav/goods?pno=%s";
    public static final String FAV_STORE_LIST_URL = API + "/fav/shops?pno=%s";
    public static final String DELETE_FAV_GOODS_URL = API + "/fav/goods/delete?gd_id=%s";
    public static final String DELETE_FAV_STORE_URL = API + "/fav/shops/delete?shop_id=%s";

    // search and shelves
    public static final String HOT_WORDS_URL = API + "/hotwords";
    public static final String SHELF_LIST_URL = API + "/shelves";
    /**
     * Unlike its neighbours this ends in "parent=" with no %s, so the parent id is appended by
     * concatenation rather than formatted in.
     */
    public static final String SHELF_URL = API + "/shelves?parent=";
    /**
     * Arguments go page number, keyword, then sort.
     */
    public static final String GOODS_LIST_URL = API + "/goods/search?pno=%s&keyword=%s&sort=%s";
    public static final String SEARCH_LIST_URL = API + "/goods/filters?shelfId=%s&keyword=%s&requestId=%s";
    /**
     * Here the page number comes last, after shop_id and sort, unlike GOODS_LIST_URL, where it
     * comes first.
     */
    public static final String COMMODITY_LIST = API + "/shop/goods?shop_id=%s&sort=%s&pno=%s";

    // shops and flash sales
    public static final String STORE_DETAIL_URL = API + "/shop?shop_id=%s&user=%s";
    public static final String ADD_FAVORITE_URL = API + "/fav/shops/add?shop_id=%s";
    /**
     * Same string as DELETE_FAV_STORE_URL, so cancelling a shop favourite and deleting a saved
     * shop hit one endpoint.
     */
    public static final String CANCEL_FAVORITE_URL = API + "/fav/shops/delete?shop_id=%s";
    public static final String STORE_LIST_URL = API + "/shops?pno=%s";
    /**
     * The type argument comes before the page number.
     */
    public static final String LIMIT_TIME_BUYING_LIST_URL = API + "/scarebuy?type=%s&pno=%s";

    // goods pages
    public static final String GOODS_URL = M + "/page/goods/%s";
    /**
     * GOODS_DETAIL_URL and COMMODITY_DETAIL_URL are aliases of GOODS_URL, and each takes the goods
     * id as its one %s.
     */
    public static final String GOODS_DETAIL_URL = GOODS_URL;
    public static final String COMMODITY_DETAIL_URL = GOODS_URL;
    public static final String LIMIT_BUY_COMMODITY_URL = M + "/goods/scarebuy/%s";
    /**
     * Two placeholders: the goods id in the path, then the index query value.
     */
    public static final String GOODS_INFO_URL = M + "/goods/info/%s?index=%s";

    // reviews
    public static final String WAIT_COMMENT_URL = API + "/comments/wait?pno=%s";
    public static final String SUBMIT_COMMENT_URL = API + "/comments/submit?item_id=%s";
    public static final String COMMENT_LIST_URL = API + "/comments?gd_id=%s&type=%s&pno=%s";
    /**
     * Needs the goods id first and then the comment id.
     */
    public static final String COMMENT_DETAIL_URL = API + "/comments/replies?gd_id=%s&comment_id=%s";

    // orders
    public static final String recentOrdersUrl = API + "/orders/recent?pno=%s";
    public static final String oldOrdersUrl = API + "/orders/old?pno=%s";
    public static final String waitPayUrl = API + "/orders/waitpay";
    public static final String waitGoodsUrl = API + "/orders/waitgoods";
    public static final String ORDER_DETAIL_URL = M + "/order/%s";
    /**
     * ids is a single %s, so several order ids have to be joined into one string before
     * formatting.
     */
    public static final String PAY_ORDERS_URL = M + "/pay/orders?ids=%s";
    public static final String DELETE_ORDER_URL = API + "/orders/delete?order_sn=%s";
    public static final String CONFIRM_RECEIPT_URL = M + "/order/receipt/%s";
    public static final String backGoodsProgressUrl = API + "/orders/progress?order_id=%s";

    // returns
    public static final String BACK_GOODS_LIST_URL = API + "/returns/goods?pno=%s&order_id=%s";
    public static final String BACK_GOODS_APPLY_URL = API + "/returns/apply?item_id=%s";
    public static final String BACK_GOODS_RECORDS_URL = API + "/returns?pno=%s";
    public static final String RETURN_SHIPPING_URL = API + "/returns/shipping?order_id=%s";
    public static final String BACK_GOODS_RESULT_URL = API + "/returns/result?order_id=%s";

    // pages opened from the web bridge
    public static final String CHECK_PAGE_URL = M + "/check?gd_id=%s";
    public static final String ADD_ADDRESS_URL = M + "/address/add?type=%s";
    public static final String EDIT_ADDRESS_URL = M + "/address/edit/%s";
    public static final String ADDRESS_LIST_URL = M + "/address/list?selected=%s";
    public static final String ORDER_SUCCESS_URL = M + "/order/success";
    /**
     * ids is one placeholder, as in PAY_ORDERS_URL.
     */
    public static final String CHECK_GOODS_LIST_URL = M + "/check/cart?ids=%s";
    public static final String PAY_URL = M + "/pay?order=%s";
    /**
     * Goods id first, then amount.
     */
    public static final String BUY_NOW_URL = M + "/buynow?gd_id=%s&amount=%s";
    public static final String EXPRESS_URL = M + "/express/%s";
}
