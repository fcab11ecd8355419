package com.peldevia.zheng.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.peldevia.zheng.R;

/**
 * Base of every screen: sets the layout, binds its views, makes the presenter, then calls
 * initView and initData in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;
    protected Context mContext;

    /**
     * The order matters. Views are bound after setContentView, and the presenter is made before
     * initView and initData so both can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The screen is registered first, so finishAllActivity reaches it even if setup below
        // throws.
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding needs the layout already set; otherwise no views are found.
        ButterKnife.bind(this);
        presenter = createPresenter();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the screen here stops the manager from holding a destroyed screen.
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * Puts the title into the layout's title bar and lets back_rl close the screen; a layout
     * without these views is left as it is.
     */
    protected void defaultInit(final Activity activity, String title, boolean showBack) {
        TextView titleView = activity.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = activity.findViewById(R.id.back_rl);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    /**
     * With isFinish true, this screen closes after starting the next one, so Back does not return
     * to it.
     */
    protected void startActivity(Class<?> cls, boolean isFinish) {
        startActivity(new Intent(this, cls));
        if (isFinish) {
            finish();
        }
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView();

    protected abstract void initData();
}
