/*
 * Lists the native actions that page script can call: opening native screens or further web pages,
 * returning results to a calling screen, and a few UI requests. Arguments are only numbers,
 * booleans and strings, so structured data such as image lists, goods and click payloads arrives
 * as JSON text. The android.webkit.JavascriptInterface annotation marks a method as callable from
 * script.
 */
package com.veldania.zmall.ui.view.webview;

/**
 * js调用本地java方法接口定义
 * 
 */
public interface JavascriptInterface {


    @android.webkit.JavascriptInterface
    void redirectGoods(int goodsId);

    @android.webkit.JavascriptInterface
    void redirectFavoriteGoodsList();

    @android.webkit.JavascriptInterface
    void redirectNoticeList();

    @android.webkit.JavascriptInterface
    void redirectHelpList();

    @android.webkit.JavascriptInterface
    void redirectFeedback();

    @android.webkit.JavascriptInterface
    void redirectWaitPayOrderList();

    @android.webkit.JavascriptInterface
    void redirectUserCenter();

    @android.webkit.JavascriptInterface
    void redirectCart();

    @android.webkit.JavascriptInterface
    void back2Cart();

    @android.webkit.JavascriptInterface
    void redirectHomepage();

    @android.webkit.JavascriptInterface
    void jsOpenWebView(String url);

    /**
     * helpId must be decimal text, because the implementation parses it with Long.valueOf.
     */
    @android.webkit.JavascriptInterface
    void redirectHelpDetail(String helpId);

    @android.webkit.JavascriptInterface
    void redirectNoticeDetail(String noticeId);

    /**
     * 调结算页
     */
    @android.webkit.JavascriptInterface
    void redirectCheckGoodsList(String goodsIds);

    /**
     * 跳支付
     */
    @android.webkit.JavascriptInterface
    void redirectToPay(String orderInfo);

    /**
     * 跳物流信息
     */
    @android.webkit.JavascriptInterface
    void redirectToExpress(String expressInfo);

    /**
     * imgUrls is a JSON array of image URL strings, and index picks the image shown first.
     */
    @android.webkit.JavascriptInterface
    void showImagesAndIndex(String imgUrls, int index);

    @android.webkit.JavascriptInterface
    void redirectWaitReceiveOrderList();

    @android.webkit.JavascriptInterface
	void jsCloseWebView(boolean result);

    /**
     * 跳到服务列表
     */
    @android.webkit.JavascriptInterface
    void redirectMoreModule();

    /**
     * Only the exact flag text "1" selects the bottom-to-top opening.
     */
    @android.webkit.JavascriptInterface
    void redirectGoodsDetailWithFlag(String goodsId, String flag);

    /**
     * The implementation stores isFromFooter as the static ISSLIDE2TOP flag.
     */
    @android.webkit.JavascriptInterface
    void redirectGoodsDetail(String goodsUri, boolean isFromFooter);

    @android.webkit.JavascriptInterface
    void redirectGoodsList(int shelfId);

    @android.webkit.JavascriptInterface
    void changeTitle(String title);

    @android.webkit.JavascriptInterface
    void redirectReturnOrderItems(String orderId);

	/**
	 * json is a JSClick object whose callback field names the page function that receives the
	 * reply.
	 */
	@android.webkit.JavascriptInterface
	void onJSClick(String json);

    @android.webkit.JavascriptInterface
    void redirectShelfList();

    @android.webkit.JavascriptInterface
    void redirectScarebuyList();

    @android.webkit.JavascriptInterface
    void contactShop(String content);

    /**
     * jsLogout, recharge, redirectShop and redirectShare carry the annotation only in
     * JavascriptInterfaceImpl.
     */
    void jsLogout();

    void recharge();

    @android.webkit.JavascriptInterface
    void redirectShopList();

    void redirectShop(int shopId);

    @android.webkit.JavascriptInterface
    void showToast(String msg);

    /**
     * goodsId and buyNum are both placed into the buy-now page URL.
     */
    @android.webkit.JavascriptInterface
    void buyNow(String goodsId, long buyNum);

    @android.webkit.JavascriptInterface
    void redirectCommentList(String goodsId);

    @android.webkit.JavascriptInterface
    void redirectAddressList(String addressId);

    @android.webkit.JavascriptInterface
    void back2AddressList();

    @android.webkit.JavascriptInterface
    void editAddress(String addressId);

    @android.webkit.JavascriptInterface
    void back2CheckPage(String addressId);

    @android.webkit.JavascriptInterface
    void redirectCreateOrderSuccess(String orderInfo);

    /**
     * goodsInfo is a Goods JSON object that supplies the name, image and id for the share.
     */
    void redirectShare(String goodsInfo);
}
