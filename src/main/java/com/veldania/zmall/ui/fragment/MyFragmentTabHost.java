package com.veldania.zmall.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;

/**
 * A TabHost whose tabs are fragments shown in a container (as support-v4's FragmentTabHost), with
 * one addition: before a tab's fragment is shown, the TabClickListener may refuse it
 * (onTabClick returns false). The tab widget then already shows the new tab while the old
 * fragment stays; the listener either puts the tab back (setCurrentTabByTag(getLastTabTag())) or
 * shows it later through onTabChanged(tag).
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final ArrayList<TabInfo> mTabs = new ArrayList<TabInfo>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    private TabClickListener mTabClickListener;
    private TabInfo mLastTab;
    private boolean mAttached;

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Made anew each time the tab is shown instead of re-attached.
         */
        final boolean recreate;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args, boolean recreate) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
            this.recreate = recreate;
        }
    }

    /**
     * The tabs' own content is empty: the fragments go into the container.
     */
    static class DummyTabFactory implements TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public MyFragmentTabHost(Context context) {
        super(context, null);
        super.setOnTabChangedListener(this);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnTabChangedListener(this);
    }

    /**
     * @param containerId the view the tab fragments are shown in
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void setOnTabClickListener(TabClickListener listener) {
        mTabClickListener = listener;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        addTab(tabSpec, clss, args, false);
    }

    /**
     * @param recreate true for a tab whose fragment is made anew each time it is shown (the My
     *                 tab, whose content follows the login state)
     */
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args, boolean recreate) {
        tabSpec.setContent(new DummyTabFactory(mContext));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args, recreate);

        if (mAttached) {
            // A fragment left from a saved state is detached: this tab isn't shown yet.
            info.fragment = mFragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isDetached()) {
                mFragmentManager.beginTransaction().detach(info.fragment).commit();
            }
        }

        mTabs.add(info);
        addTab(tabSpec);
    }

    /**
     * The tag of the tab whose fragment is shown.
     */
    public String getLastTabTag() {
        return mLastTab != null ? mLastTab.tag : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTag = getCurrentTabTag();

        // Fragments restored by the FragmentManager are found again; only the current one stays.
        FragmentTransaction ft = null;
        for (TabInfo tab : mTabs) {
            tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isDetached()) {
                if (tab.tag.equals(currentTag)) {
                    mLastTab = tab;
                } else {
                    if (ft == null) {
                        ft = mFragmentManager.beginTransaction();
                    }
                    ft.detach(tab.fragment);
                }
            }
        }

        mAttached = true;
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commit();
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    /**
     * Shows the fragment of the tab, unless the TabClickListener refuses it.
     */
    @Override
    public void onTabChanged(String tabId) {
        if (mTabClickListener != null && !mTabClickListener.onTabClick(tabId)) {
            return;
        }
        if (mAttached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commit();
            }
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
        TabInfo newTab = getTabInfoForTag(tabId);
        if (mLastTab != newTab) {
            if (ft == null) {
                ft = mFragmentManager.beginTransaction();
            }
            if (mLastTab != null && mLastTab.fragment != null) {
                ft.detach(mLastTab.fragment);
            }
            if (newTab != null) {
                if (newTab.fragment == null || newTab.recreate) {
                    if (newTab.fragment != null) {
                        ft.remove(newTab.fragment);
                    }
                    newTab.fragment = Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
                    ft.add(mContainerId, newTab.fragment, newTab.tag);
                } else {
                    ft.attach(newTab.fragment);
                }
            }
            mLastTab = newTab;
        }
        return ft;
    }

    private TabInfo getTabInfoForTag(String tabId) {
        for (TabInfo tab : mTabs) {
            if (tab.tag.equals(tabId)) {
                return tab;
            }
        }
        return null;
    }

    public interface TabClickListener {
        /**
         * @return false to keep the shown fragment (the switch is cancelled)
         */
        boolean onTabClick(String tag);

        void selectTabByTag(String tag);

        void onTabScrolled(int position, int scroll);

        void selectTab(int index);
    }
}
