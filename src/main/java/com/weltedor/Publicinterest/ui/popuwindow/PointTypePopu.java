/*
 * A drop-down popup that lists point types in a vertical RecyclerView through NormalSpinerAdapter.
 * The list is passed in the constructor and must be ready before init runs. Tapping a row's
 * item_layout marks that row as selected, closes the popup, and then reports the row's position to
 * the listener set through setItemListener, if there is one.
 */
package com.weltedor.Publicinterest.ui.popuwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.NormalSpinerAdapter;
import com.weltedor.Publicinterest.bean.PointTypeListBean;
import com.weltedor.Publicinterest.listener.IOnItemSelectListener;

import java.util.List;

public class PointTypePopu extends PopupWindow {
    private Context mcontext;
    private RecyclerView rlv;
    private List<PointTypeListBean.ConsumePointTypeListBean> mlist;
    private NormalSpinerAdapter mAdapter;
    /**
     * The listener is read at click time, so setting it after construction still takes effect; if
     * it is null, a selection only dismisses the popup.
     */
    private IOnItemSelectListener mItemSelectListener;

    public PointTypePopu(Context context, List<PointTypeListBean.ConsumePointTypeListBean> list) {
        super(context);
        mcontext = context;
        // Must be assigned before init, which builds the adapter from it.
        this.mlist = list;
        init();
    }

    //点击监听
    public void setItemListener(IOnItemSelectListener listener) {
        mItemSelectListener = listener;
    }

    private void init() {
        // Inflated without a parent, so the popup's own WRAP_CONTENT width and height set below
        // govern its size.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.layout_spiner_pointtype, null);
        setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0xffffff);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        rlv = view.findViewById(R.id.list_type);
        // The constructor receives the list, and setNewData then sets the same list again as the
        // adapter's data.
        mAdapter = new NormalSpinerAdapter(mlist, mcontext);
        mAdapter.setNewData(mlist);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on item_layout are handled; the adapter decides which child views
                // report clicks.
                switch (view.getId()) {
                    case R.id.item_layout:
                        view.findViewById(R.id.item_select).setVisibility(View.VISIBLE);
                        // The popup is dismissed before the listener is notified, so the listener
                        // runs with the popup already closed.
                        dismiss();
                        if (null != mItemSelectListener) {
                            mItemSelectListener.onItemClick(position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        rlv.setLayoutManager(new LinearLayoutManager(mcontext));
        rlv.setAdapter(mAdapter);
    }

}
