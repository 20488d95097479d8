/*
 * Answers calls from page script running in a CustomWebView. It opens native screens through
 * CommonActivity, MainActivity and other activity starters, opens further web pages built from
 * ApiUrls format strings, or finishes the host activity with a result code. The context is taken
 * from the web view at construction, and many methods cast it to Activity, BaseActivity or
 * WebViewActivity, so they need a host of that type. Methods that touch views hand their work to
 * webView.post or runOnUiThread. Cart, favorites, the order lists and buy-now first check
 * AppControler's login state and otherwise open LoginActivity.
 */
package com.veldania.zmall.ui.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.veldania.zmall.api.ApiUrls;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.bean.Goods;
import com.veldania.zmall.bean.JSClick;
import com.veldania.zmall.componet.CustomWebView;
import com.veldania.zmall.util.DensityUtil;
import com.veldania.zmall.util.EncryptUtils;
import com.veldania.zmall.util.LogUtils;
import com.veldania.zmall.util.PreferenceUtils;
import com.veldania.zmall.util.ShareHelper;
import com.veldania.zmall.util.ToastUtils;
import com.veldania.zmall.util.ZsbUtils;
import com.veldania.zmall.ui.activity.BaseActivity;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.ImageViewActivity;
import com.veldania.zmall.ui.activity.MainActivity;
import com.veldania.zmall.ui.activity.MoreServiceActivity;
import com.veldania.zmall.ui.activity.SearchListActivity;
import com.veldania.zmall.ui.activity.StoreActivity;
import com.veldania.zmall.ui.activity.StoreListActivity;
import com.veldania.zmall.ui.activity.WebViewActivity;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.backgoods.BackGoodsFragment;
import com.veldania.zmall.ui.fragment.comment.CommentTabFragment;
import com.veldania.zmall.ui.fragment.comment.ProductTabFragment;
import com.veldania.zmall.ui.fragment.home.WebCartFragment;
import com.veldania.zmall.ui.fragment.other.HelpCenterFragment;
import com.veldania.zmall.ui.fragment.other.WaitGoodsFragment;
import com.veldania.zmall.ui.fragment.other.WaitPayFragment;
import com.veldania.zmall.ui.fragment.setting.FavoriteTabFragment;
import com.veldania.zmall.ui.fragment.setting.FeedBackFragment;
import com.veldania.zmall.ui.fragment.store.MallNewsFragment;
import com.veldania.zmall.ui.fragment.store.NLimitTimeBuyingFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * js调用本地java方法接口实现
 * 
 */
public class JavascriptInterfaceImpl implements JavascriptInterface,java.io.Serializable {

	/**
	 * This flag is static, so it outlives this object. The goods-detail methods set it just before
	 * the product screen opens, and true means the bottom-to-top entry was requested.
	 */
	public static boolean ISSLIDE2TOP=false;
	Context context;//上下文对象
	/**
	 * Holds the result intent built by back2CheckPage.
	 */
	private Intent intent;
    /**
     * Target for posted UI work and for the javascript: callbacks sent in onJSClick.
     */
    final CustomWebView webView;//和js绑定的webView

	/**
	 * The context comes from the web view, so every cast below depends on what the web view was
	 * created with.
	 */
	public JavascriptInterfaceImpl(CustomWebView mWebView) {
		this.context = mWebView.getContext();
        webView = mWebView;
	}

    /**
     * 联系商家
     *
     * @param content 聊天内容
     */
    @Override
    @android.webkit.JavascriptInterface
    public void contactShop(String content) {
        DensityUtil.startChat(context, content);
    }

    /**
     * 跳转商铺
     * @param shopId 商铺id
     */
    @Override
    @android.webkit.JavascriptInterface
    public void redirectShop(int shopId) {
        StoreActivity.startWithShopId(context, shopId);
    }

    @Override
    @android.webkit.JavascriptInterface
    public void redirectCommentList(String goodsId) {
        CommonActivity.start(context,"商品评价",CommentTabFragment.class, goodsId);
    }

    /**
	 * 跳转商品详情
	 * @param goodsUri 商品基本信息
     * @param slideToTop 是否开启底部到顶部动画
     */
	@Override
	@android.webkit.JavascriptInterface
    public void redirectGoodsDetail(String goodsUri, boolean slideToTop) {

        // The flag is set before the screen starts, but unlike redirectGoodsDetailWithFlag no
        // transition override is applied here.
        ISSLIDE2TOP = slideToTop;
        CommonActivity.start(context, ProductTabFragment.class, goodsUri);

    }

	/**
	 * 跳转购物车
	 */
	@Override
	@android.webkit.JavascriptInterface
    public void redirectCart() {
        boolean islogin =AppControler.getInstance().isLogin(context);
        if(islogin) {
            // Needs an Activity host for the cast. The cart fragment opens for result under
            // request code 1002, while a logged-out user gets LoginActivity with request code
            // 1003.
            CommonActivity.startForResult((Activity) context, WebCartFragment.class, false, 1002);
        }else{
            LoginActivity.launch(context, 1003);
        }

    }

	/**
	 * 逛逛页面显示 大图查看
	 * @param imgUrls 图片组
     * @param index 索引
     */
	@Override
	@android.webkit.JavascriptInterface
    public void showImagesAndIndex(String imgUrls, int index) {
		Gson gson = new Gson();
		// For example, ["a.jpg","b.jpg"] with index 1 opens on b.jpg; malformed JSON makes Gson
		// throw out of this method.
		String[] images = gson.fromJson(imgUrls, String[].class);
        ImageViewActivity.start(context, images, index);
    }

	/**
	 * 跳转店铺列表
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectShopList() {
		StoreListActivity.start(context);
	}

	/**
	 * 跳转商品页面
	 * @param goodsId 商品id
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectGoods(int goodsId) {
		// The int goodsId is formatted into GOODS_URL, and the page is given the share icon as its
		// menu icon.
		WebViewActivity.startWithMenuIcon(context, String.format(ApiUrls.GOODS_URL, goodsId), R.drawable.icon_share);
	}

	/**
	 * 跳转分类商品列表
     * @param shelfId 分类id
     */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectGoodsList(int shelfId) {
		SearchListActivity.start(context, shelfId);
	}

	/**
	 * 跳转服务列表
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectMoreModule() {
		Intent startIntent=new Intent(context, MoreServiceActivity.class);
		context.startActivity(startIntent);
	}

	@Override
	@android.webkit.JavascriptInterface
	public void redirectScarebuyList() {
        CommonActivity.start(context, "限时抢购", NLimitTimeBuyingFragment.class);
	}

	/**
	 * 跳转货架列表
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectShelfList() {
        // Opens MainActivity with index 1; the other MainActivity calls below pass 4, 3 and 0.
        MainActivity.start(context, 1);
	}

	/**
	 * 跳转商品详情
	 * @param goodsUri 商品id
     * @param flag 是否底部到顶部动画
     */
	@Override
	@android.webkit.JavascriptInterface
    public void redirectGoodsDetailWithFlag(String goodsUri, String flag) {
        // A null flag throws here, and only the exact text "1" sets the flag, so "true" or "01" do
        // not.
        ISSLIDE2TOP = (flag.equals("1")) ;
        if(ISSLIDE2TOP){
            // overridePendingTransition has to follow the start call so the bottom-to-top
            // animation applies to this launch; both branches open the same screen.
            CommonActivity.start(context, ProductTabFragment.class, goodsUri);
            ((Activity)context).overridePendingTransition(R.anim.activity_bottom2top,
                    R.anim.activity_no_change);
        }else {
            CommonActivity.start(context, ProductTabFragment.class, goodsUri);
        }
    }

	/**
	 * 改变标题
	 * @param title 标题
     */
	@Override
	@android.webkit.JavascriptInterface
	public void changeTitle(final String title) {
		// The page calls in on the bridge thread; views are changed on the UI thread.
		webView.post(new Runnable() {
			@Override
			public void run() {
				// A host that is not a BaseActivity throws ClassCastException, which is caught, so
				// the title stays unchanged.
				try {
					((BaseActivity) context).setToolbarTitle(title);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * 飘窗
     */
	@Override
	@android.webkit.JavascriptInterface
	public void showToast(final String msg) {
		// Posted like changeTitle, so the toast is shown from the UI thread.
		webView.post(new Runnable() {
			@Override
			public void run() {
				ToastUtils.show(msg);
			}
		});
	}


	/**
	 * 调用Native的分享
	 * @param goodsInfo 商品信息json
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectShare(final String goodsInfo) {

		Gson gson = new Gson();
		// Unparseable JSON throws out of this method, while input that yields null, such as an
		// empty string, shares nothing.
		final Goods goods = gson.fromJson(goodsInfo, Goods.class);
		if (goods != null) {
			((Activity) context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The link is BASE_URL plus a fixed goods path ending with gd_id, so gd_id 42
					// gives a link ending in /goods/42.
					new ShareHelper((Activity) context).share(goods.getGd_name(),
							"我在示例商店发现了个很不错的商品,推荐给我的好朋友们", goods.getGd_img(),
							ApiUrls.BASE_URL + "/ptmall/examplestore/m/goods/" + goods.getGd_id());
				}
			});
		}
	}

    /**
     * Declared only here and not in JavascriptInterface, so callers holding the interface type
     * cannot reach it; goodsId fills CHECK_PAGE_URL.
     */
    @android.webkit.JavascriptInterface
    public void redirectCheckPage(String goodsId) {
        WebViewActivity.start(context, String.format(ApiUrls.CHECK_PAGE_URL, goodsId));
    }

    @Override
    @android.webkit.JavascriptInterface
    public void editAddress(String addressId) {

        // Requires an Activity host, and the editor page opens for result under request code 1004.
        WebViewActivity.startForResult((Activity)context, String.format(ApiUrls.EDIT_ADDRESS_URL, addressId), 0, 1004);
    }

    @Override
    @android.webkit.JavascriptInterface
    public void redirectAddressList(String addressId) {
        // Same pattern as editAddress, with request code 1001.
        WebViewActivity.startForResult((Activity)context, String.format(ApiUrls.ADDRESS_LIST_URL, addressId), 0, 1001);
    }

    /**
     * Finishes the host WebViewActivity with result code 2000 and no data; a host of another type
     * throws ClassCastException.
     */
    @Override
    @android.webkit.JavascriptInterface
    public void back2AddressList() {
        ((WebViewActivity)context).setResult(2000);
        ((WebViewActivity)context).finish();

    }

    @Override
    @android.webkit.JavascriptInterface
    public void back2CheckPage(String addressId) {
        // The caller receives the chosen id under the extra key "addressid" together with result
        // code 2000.
        intent = new Intent();
        intent.putExtra("addressid", addressId);
        ((WebViewActivity)context).setResult(2000, intent);
        ((WebViewActivity)context).finish();
    }

    @Override
    @android.webkit.JavascriptInterface
    public void redirectCreateOrderSuccess(String orderInfo) {
        // The order data travels as the POST body "&data=" plus orderInfo, and the current
        // WebViewActivity is finished afterwards so it leaves the back stack.
        WebViewActivity.startWithPost(context, ApiUrls.ORDER_SUCCESS_URL,R.drawable.close_button_selector,"&data=" + orderInfo);
        ((WebViewActivity) context).finish();
    }

    /**
     * 商品收藏列表
     */
    @Override
    @android.webkit.JavascriptInterface
    public void redirectFavoriteGoodsList() {
        // A logged-out user goes to LoginActivity without a request code, unlike the cart.
        boolean isLogin = AppControler.getInstance().isLogin(context);
        if (isLogin) {
            CommonActivity.start(context, "我的收藏", FavoriteTabFragment.class);
        } else {
            LoginActivity.launch(context);
        }

	}

	/**
	 * 商城快讯列表
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectNoticeList() {
        CommonActivity.start(context, "商城快讯", MallNewsFragment.class);
	}

	/**
	 * 帮助中心
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectHelpList() {
        CommonActivity.start(context, "帮助中心", HelpCenterFragment.class);
	}



	/**
	 * 意见反馈
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectFeedback() {
        CommonActivity.start(context, "意见反馈", FeedBackFragment.class);
	}

	/**
	 * js的onclick回调 --> callback("加密后的信息结果");	
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void onJSClick(String data) {
        
        try {
			LogUtils.debug("==>s%"+data);
			Gson gson = new Gson();
			// Any exception in parsing, encryption or preference access is caught below and only
			// printed, so the page gets no reply.
			final JSClick click=gson.fromJson(data, JSClick.class);
			if(click!=null){
				click.init();
				Log.v("jsd调用", "js String:"+data);
				//点击事件
				if(click.isEncrypt()){
					Log.v("jsd调用", "js调用的content："+click.getContent());
					// Encryption runs on the calling thread and only the javascript: call is
					// posted. With callback onResult and result abc, the loaded URL is
					// javascript:onResult('abc').
					final String encrypted = EncryptUtils.encrypt(click.getContent());
					webView.post(new Runnable()  {
						@Override
						public void run() {
                            webView.loadUrl("javascript:"+click.getCallback()+"('" + encrypted + "')");
						}
					});
				}else if(click.isGetUser()){
					// The stored userinfo preference is encrypted with the same helper; when both
					// flags are true, the encrypt branch is the one taken.
					final String encryptedUser = EncryptUtils.encrypt(PreferenceUtils.getString(context, "userinfo", null));
					webView.post(new Runnable()  {
						@Override
						public void run() {
							// the user goes only to the mall's own pages
							String pageUrl = webView.getUrl();
							// getUrl is read inside the posted runnable, on the UI thread.
							// Requiring the slash after ApiUrls.HOST means a URL that merely
							// begins with the same text does not match, and such pages get no
							// callback.
							if (pageUrl != null && pageUrl.startsWith(ApiUrls.HOST + "/")) {
								webView.loadUrl("javascript:"+click.getCallback()+"('" + encryptedUser + "')");
							}
						}
					});
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 跳转待付款订单详情列表
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectWaitPayOrderList() {
        boolean isLogin = AppControler.getInstance().isLogin(context);
        if (isLogin) {
            CommonActivity.start(context, "待付款订单", WaitPayFragment.class);
		} else {
            LoginActivity.launch(context);
		}
	}

    @Override
    @android.webkit.JavascriptInterface
    public void redirectUserCenter() {
        MainActivity.start(context, 4);
    }

    /**
     * 返回购物车
     */
    @Override
    @android.webkit.JavascriptInterface
    public void back2Cart() {
        MainActivity.start(context, 3);
    }


	/**
	 * 跳转首页
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectHomepage() {
        MainActivity.start(context, 0);
	}

	/**
	 * Sets result code 2001 on the host Activity and finishes it.
	 */
	@Override
	@android.webkit.JavascriptInterface
	public void jsCloseWebView(boolean result) {
		((Activity) context).setResult(2001);
		((Activity)context).finish();
	}

	@Override
	@android.webkit.JavascriptInterface
	public void jsOpenWebView(String httpUri) {
        // httpUri is opened exactly as given, with no formatting.
        WebViewActivity.start(context, httpUri);
    }

	/**
	 * 跳转帮助中心详情页面
	 * @param helpId 帮助id
     */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectHelpDetail(String helpId) {
        // Long.valueOf parses helpId, so null or non-numeric text throws NumberFormatException
        // before any screen opens.
        WebViewActivity.start(context, String.format(ApiUrls.HELP_DETAIL_URL, Long.valueOf(helpId)));
	}

	/**
	 * 跳转通知 详细页面
	 * @param noticeId id
     */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectNoticeDetail(String noticeId) {
        WebViewActivity.start(context, String.format(ApiUrls.NOTICE_DETAIL_URL, noticeId));
	}

	/**
	 * 传递购物车id到 结算页
	 * @param shopping_cart_ids 购物车id组
     */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectCheckGoodsList(String shopping_cart_ids) {
        // The cart ids are inserted as given into CHECK_GOODS_LIST_URL.
        WebViewActivity.start(context, String.format(ApiUrls.CHECK_GOODS_LIST_URL, shopping_cart_ids));
	}

    /**
     * 跳转充值
     */
    @Override
    @android.webkit.JavascriptInterface
	public void recharge() {
		ZsbUtils.recharge(context);
    }

    @Override
    @android.webkit.JavascriptInterface
    public void jsLogout() {
        // The user is cleared before LoginActivity opens with request code 1000.
        AppControler.getInstance().clearUser();
        LoginActivity.launch(context,1000);
    }


    @Override
    @android.webkit.JavascriptInterface
    public void redirectToPay(String orderInfo) {
        // orderInfo fills PAY_URL, and the page gets the close button as its menu icon.
        WebViewActivity.startWithMenuIcon(context, String.format(ApiUrls.PAY_URL, orderInfo),R.drawable.close_button_selector);
    }

    @Override
    @android.webkit.JavascriptInterface
    public void buyNow(String goodsId, long amount) {
        // The URL is built before the login check, so a logged-out user's LoginActivity intent
        // carries it under WebViewActivity.EXTRA_URL_KEY with request code 1007.
        String url = String.format(ApiUrls.BUY_NOW_URL, goodsId, amount);
        boolean isLogin = AppControler.getInstance().isLogin(context);

        if (isLogin) {
            WebViewActivity.start(context, url);
		} else {
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra(WebViewActivity.EXTRA_URL_KEY, url);
            LoginActivity.launchWithIntent(context, intent, 1007);
		}
	}

	@Override
	@android.webkit.JavascriptInterface
	public void redirectToExpress(String orderInfo) {
        WebViewActivity.startWithToolbar(context, String.format(ApiUrls.EXPRESS_URL, orderInfo),false);
	}

	@Override
	@android.webkit.JavascriptInterface
	public void redirectWaitReceiveOrderList() {
        boolean isLogin = AppControler.getInstance().isLogin(context);
        if (isLogin) {
            CommonActivity.start(context, "待收货订单", WaitGoodsFragment.class);
		} else {
            LoginActivity.launch(context);
        }
	}

	/**
	 * 跳转退货单
	 * @param orderId 订单详情的订单id
     */
	@Override
	@android.webkit.JavascriptInterface
	public void redirectReturnOrderItems(String orderId) {
        // orderId is passed to the return-order screen as its argument.
        CommonActivity.start(context, "退货-订单列表", BackGoodsFragment.class, orderId);
    }

}
