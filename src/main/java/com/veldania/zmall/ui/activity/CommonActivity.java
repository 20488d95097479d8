/*
 * Hosts one fragment whose class the caller chooses. Each start variant puts the fragment Class
 * into the Intent, plus an optional title, goods id or show_toolbar flag. onCreate sets the title,
 * builds that class reflectively through its no-argument constructor and adds it to the container.
 * Extras such as the goods id stay in this activity's Intent for the hosted fragment to read.
 * onActivityResult looks only at request code 1000 and treats result code 2000 as the one that
 * keeps the screen open.
 */
package com.veldania.zmall.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.veldania.zmall.listener.OnFragmentInteractionListener;
import com.veldania.zmall.wysjmall.R;

/**
 * @Desc 用来盛放所有的Fragment，具体的Fragment需要在调用start时传入
 */
public class CommonActivity extends BaseActivity implements OnFragmentInteractionListener {

    /**
     * Key for the fragment Class; a Class is Serializable, so it can travel as an Intent extra and
     * is read back with getSerializableExtra.
     */
    private static final String EXTRA_CLASS = "clas";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_TITLE = "title";
    /**
     * Public, unlike the other keys, so code outside this class can read the goods id back from
     * the Intent.
     */
    public static final String EXTRA_GD_ID = "gdId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every start variant puts a Class under this key, so the cast and the getName call below
        // rely on the Intent having been built by one of them.
        Class<?> clazz = (Class<?>) getIntent().getSerializableExtra(EXTRA_CLASS);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setToolbarTitle(title);

        Fragment fragment = null;
        try {
            // The fragment class needs an accessible no-argument constructor. If instantiation
            // fails, the exception is only printed and fragment stays null.
            fragment = (Fragment) Class.forName(clazz.getName()).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Only on first creation; on recreation the fragment manager restores its own copy, so the
        // instance built above is simply dropped.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    public static void start(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(EXTRA_CLASS, clazz);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, Class<?> clazz) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(EXTRA_CLASS, clazz);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> clazz, String id) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(EXTRA_CLASS, clazz);
        intent.putExtra(EXTRA_GD_ID, id);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, Class<?> clazz, String id) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(EXTRA_CLASS, clazz);
        intent.putExtra(EXTRA_GD_ID, id);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Reuses the caller's Intent so any extras it already carries reach the hosted fragment;
     * setClass redirects it to this activity.
     */
    public static void start(Context context, String title, Class<?> clazz, Intent intent) {
        intent.setClass(context,CommonActivity.class);
        intent.putExtra(EXTRA_CLASS,clazz);
        intent.putExtra(EXTRA_TITLE,title);
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> clazz, boolean showToolbar) {
        Intent intent = new Intent(context,CommonActivity.class);
        intent.putExtra(EXTRA_CLASS,clazz);
        intent.putExtra("show_toolbar",showToolbar);
        context.startActivity(intent);
    }

    /**
     * Same extras as the show_toolbar variant, but the caller gets onActivityResult back with
     * requestCode.
     */
    public static void startForResult(Activity activity, Class<?> clazz, boolean showToolbar, int requestCode){
        Intent intent = new Intent(activity,CommonActivity.class);
        intent.putExtra(EXTRA_CLASS,clazz);
        intent.putExtra("show_toolbar",showToolbar);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * Required by OnFragmentInteractionListener; data sent up by hosted fragments is ignored here.
     */
    @Override
    public void onDataReady(Object data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Close when the login request did not succeed
        if(requestCode == 1000 && resultCode != 2000){
            finish();
        }
    }
}
