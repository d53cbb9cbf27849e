/*
 * Gives every fragment the same view set-up: inflate getLayoutContentId, bind with ButterKnife
 * against that view, then run initView and initData before returning the view. Bindings are
 * dropped in onDestroyView. Both init methods therefore run again each time the view is recreated,
 * for example on return from the back stack.
 */
package com.weltedor.Publicinterest.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.Publicinterest.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * function: 所有Fragment的基类：加载布局、绑定控件，再初始化控件和数据
 */

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutContentId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    public abstract int getLayoutContentId();

    public abstract void initView(View view);

    public abstract void initData();

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // getActivity is null while the fragment is detached, so these helpers are meant for use
        // while it is attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String msg) {
        ToastUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bindings here keeps views from a destroyed hierarchy from staying reachable
        // through the fragment's fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
