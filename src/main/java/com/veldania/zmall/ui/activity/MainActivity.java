/*
 * Main screen with five bottom tabs (home, shelf, search, cart, my), each backed by a fragment
 * shown in main_content. onCreate triggers an update check, turns off swipe-back, builds the tabs
 * and selects the tab index carried by the Intent; onNewIntent repeats that selection for a later
 * Intent. A tap on the cart tab while logged out is blocked: the previous tab is saved in lastTag
 * and login opens with request 1000. onActivityResult then shows the cart on result 2000 or
 * returns to lastTag.
 */
package com.veldania.zmall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabWidget;

import butterknife.InjectView;

import com.umeng.update.UmengUpdateAgent;
import com.veldania.zmall.application.AppControler;
import com.veldania.zmall.componet.TabIndicator;
import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.ui.activity.login.LoginActivity;
import com.veldania.zmall.ui.fragment.MyFragmentTabHost;
import com.veldania.zmall.ui.fragment.home.HomeFragment;
import com.veldania.zmall.ui.fragment.home.LylHotAndRecentSearchFragment;
import com.veldania.zmall.ui.fragment.home.MyFragment;
import com.veldania.zmall.ui.fragment.home.ShelfFragment;
import com.veldania.zmall.ui.fragment.home.WebCartFragment;
import com.veldania.zmall.wysjmall.R;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener,
        OnFragmentInteractionListener,
        MyFragmentTabHost.TabClickListener {

    @InjectView(android.R.id.tabhost)
    MyFragmentTabHost mTabHost;
    @InjectView(android.R.id.tabs)
    TabWidget mTabs;

    public static final String EXTRA_TAB_INDEX = "TAB_INDEX_EXTRA";
    private static final String TAB_HOME = "HOME";

    /**
     * Tab to return to when the login started from the cart tab is not completed; set only in
     * onTabClick.
     */
    private String lastTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Umeng update check with default settings, allowed on mobile data as well as Wi-Fi.
        UmengUpdateAgent.setDefault();
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);

        // Swipe-back is off so a sideways gesture cannot close the main screen.
        getSwipeBackLayout().setEnableGesture(false);
        setupTabs();
        handleIntent(getIntent());
    }

    /**
     * Support fragment manager handed to the tab host; assigned in setupTabs.
     */
    private android.support.v4.app.FragmentManager fragmentManager;

    private void setupTabs() {
        fragmentManager = getSupportFragmentManager();
        // Has to run before any addTab call; the tab fragments are placed into main_content.
        mTabHost.setup(this, fragmentManager, R.id.main_content);
        mTabHost.getTabWidget().setStripEnabled(false);
        mTabHost.setOnTabChangedListener(this);
        mTabHost.setOnTabClickListener(this);
        mTabHost.getTabWidget().setDividerDrawable(null);

        // Tab tags are the localized label strings, so onTabClick and onActivityResult compare
        // against getString(R.string.tab_scart).
        TabHost.TabSpec homeTab = mTabHost.newTabSpec(getString(R.string.tab_home));
        TabIndicator homeIndicator = new TabIndicator(this);
        homeIndicator.setView(R.string.tab_home, R.drawable.tabitem_home_yuemall_img_sel,true);
        homeTab.setIndicator(homeIndicator);

        TabHost.TabSpec shelfTab = mTabHost.newTabSpec(getString(R.string.tab_shelf));
        TabIndicator shelfIndicator = new TabIndicator(this);
        shelfIndicator.setView(R.string.tab_shelf, R.drawable.tabitem_home_shelf_img_sel,false);
        shelfTab.setIndicator(shelfIndicator);

        TabHost.TabSpec searchTab = mTabHost.newTabSpec(getString(R.string.tab_search));
        TabIndicator searchIndicator = new TabIndicator(this);
        searchIndicator.setView(R.string.tab_search, R.drawable.tabitem_home_seach_img_sel,false);
        searchTab.setIndicator(searchIndicator);

        TabHost.TabSpec cartTab = mTabHost.newTabSpec(getString(R.string.tab_scart));
        TabIndicator cartIndicator = new TabIndicator(this);
        cartIndicator.setView(R.string.tab_scart, R.drawable.tabitem_home_cart_img_sel,false);
        cartTab.setIndicator(cartIndicator);

        TabHost.TabSpec myTab = mTabHost.newTabSpec(getString(R.string.tab_my));
        TabIndicator myIndicator = new TabIndicator(this);
        myIndicator.setView(R.string.tab_my, R.drawable.tabitem_home_my_img_sel,false);
        myTab.setIndicator(myIndicator);

        // The same Bundle, holding "key" = "1", is passed as arguments to all five tabs.
        Bundle bundle = new Bundle();
        bundle.putString("key", "1");
        mTabHost.addTab(homeTab, HomeFragment.class, bundle);

        mTabHost.addTab(shelfTab, ShelfFragment.class, bundle);

        mTabHost.addTab(searchTab, LylHotAndRecentSearchFragment.class, bundle);

        mTabHost.addTab(cartTab, WebCartFragment.class, bundle);

        // Only this last tab is added with the extra boolean argument set to true.
        mTabHost.addTab(myTab, MyFragment.class, bundle,true);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onTabChanged(String tabId) {

    }

    /**
     * Returns false to block the tap on the cart tab while logged out, and true for every other
     * tap.
     */
    @Override
    public boolean onTabClick(String tabId) {
        // The cart tab requires login; remember the previous tab to restore it if login is cancelled
        if (tabId.equals(getString(R.string.tab_scart)) && !AppControler.getInstance().isLogin(mContext)) {
            lastTag = mTabHost.getLastTabTag();
            // Request code 1000 is the one matched in onActivityResult.
            LoginActivity.launch(this, 1000);
            return false;
        }
        return true;
    }

    /**
     * Lets a caller switch tabs by tag; selectTab below does the same by index.
     */
    @Override
    public void selectTabByTag(String tag) {
        mTabHost.setCurrentTabByTag(tag);
    }

    @Override
    public void onTabScrolled(int pos,int scroll){

    }



    @Override
    public void selectTab(int index) {
        mTabHost.setCurrentTab(index);
    }

    @Override
    public void onDataReady(Object data) {

    }

    private void handleIntent(Intent intent) {
        // Falls back to 0, the home tab, when the extra is missing, e.g. after start(context) with
        // no index.
        int tabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, 0);
        selectTab(tabIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

        // Result 2000 means login succeeded: the host is told the cart tab changed so the cart is
        // shown; any other result puts back the tab saved in lastTag.
        if(requestCode == 1000){
            if(resultCode == 2000){
                mTabHost.onTabChanged(getString(R.string.tab_scart));
            }else{
                mTabHost.setCurrentTabByTag(lastTag);
            }
        }
    }

    /**
     * Only the first vararg is used; with none the extra is left out and handleIntent selects tab
     * 0. FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen.
     */
    public static void start(Context context, int... index) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, MainActivity.class);
        if (index != null && index.length > 0) {
            intent.putExtra(EXTRA_TAB_INDEX, index[0]);
        }
        context.startActivity(intent);
    }
}
