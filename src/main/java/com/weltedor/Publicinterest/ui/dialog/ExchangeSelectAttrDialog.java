/*
 * Bottom dialog for choosing a variant of an exchange item and confirming the exchange. Callers
 * must call initData before the dialog's view is created, because onCreateView and every click
 * read the values it stores; it also preselects the default entry. The list highlights the entry
 * at index. A tap moves index, refreshes the price and picture through showAttr and reports the
 * position to the listener. Confirm checks the user's balance against the variant's cost and, if
 * the balance covers it, opens ConfirmeOrderExchangeActivity with the variant's details and then
 * dismisses.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.AttrBean;
import com.weltedor.Publicinterest.ui.activity.ConfirmeOrderExchangeActivity;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;

import java.util.List;

/**
 * 兑换商品-选择规格
 */
public class ExchangeSelectAttrDialog extends DialogFragment {
    @BindView(R.id.iv_attr_pic)
    ImageView ivPic;
    @BindView(R.id.tv_attr_name)
    TextView tvName;
    @BindView(R.id.tv_attr_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_attr_have)
    TextView tvHave;
    @BindView(R.id.rv_attr_list)
    RecyclerView rvAttr;
    private Unbinder unbinder;
    /**
     * Balance strings shown and compared: signJifen when exchangeType is 1, consumePoint
     * otherwise.
     */
    private String signJifen;
    private String consumePoint;
    private int exchangeType;    //兑换类型 1为红包 其他为消费积分
    private int exchangeWay;     //兑换方式 1为积分 其他为积分+人民币
    private String goodsName;
    private List<AttrBean.ListEntity> lists;
    private onSelectListener listener;
    /**
     * Position of the selected variant in lists; it starts at 0, so the first entry is chosen when
     * none is marked default.
     */
    private int index = 0;

    public void initData(String signJifen, String consumePoint, int exchangeType, int exchangeWay, String goodsName,
                         List<AttrBean.ListEntity> lists, onSelectListener listener) {
        this.signJifen = signJifen;
        this.consumePoint = consumePoint;
        this.exchangeType = exchangeType;
        this.exchangeWay = exchangeWay;
        this.goodsName = goodsName;
        this.lists = lists;
        this.listener = listener;
        // lists must be non-null, and also non-empty because showAttr reads lists.get(index). The
        // scan covers every entry, so the last default wins: defaults at 1 and 3 leave index at 3.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getIsDefault() == 1)
                index = i;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exchange_select_attr, container, false);
        // Binding must happen before the views are touched below; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        tvName.setText(goodsName);
        tvHave.setText(exchangeType == 1 ? "我的红包：" + signJifen : "我的消费积分：" + consumePoint);
        rvAttr.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps lists itself, so index and the adapter's positions refer to the same
        // entries.
        BaseQuickAdapter<AttrBean.ListEntity, BaseViewHolder> adapter = new BaseQuickAdapter<AttrBean.ListEntity, BaseViewHolder>(R.layout.item_exchange_attr, lists) {
            @Override
            protected void convert(BaseViewHolder helper, AttrBean.ListEntity item) {
                helper.setText(R.id.tv_attr_item, item.getStandardName());
                // The selected state is redrawn from index on every bind, so notifyDataSetChanged
                // after a tap is what moves the highlight.
                helper.getView(R.id.tv_attr_item).setSelected(helper.getAdapterPosition() == index);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                adapter.notifyDataSetChanged();
                showAttr();
                // listener must be non-null; it receives the same position just stored in index.
                listener.onSelect(position);
            }
        });
        rvAttr.setAdapter(adapter);
        showAttr();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists, to make the dialog full-width, as
        // tall as its content, anchored at the bottom and on a transparent background.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void showAttr() {
        AttrBean.ListEntity item = lists.get(index);
        tvJifen.setText(priceText(item));
        GlideUtils.getInstance().loadPathImage(getContext(), "http://203.0.113.10:8000/" + item.getStandardPic(), ivPic);
    }

    private String priceText(AttrBean.ListEntity item) {
        String text = item.getStandardJifen() + (exchangeType == 1 ? "红包" : "消费积分");
        // For example, a cost of 100 with exchangeType 1 and exchangeWay 1 reads "100红包". With any
        // other exchangeWay and a price of 9.9 it reads "100红包+ ¥9.9".
        return exchangeWay == 1 ? text : text + "+ ¥" + item.getStandardPrice();
    }

    @OnClick({R.id.iv_attr_close, R.id.tv_attr_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_attr_close) {
            dismiss();
            return;
        }
        AttrBean.ListEntity item = lists.get(index);
        double have;
        try {
            // The balance is picked by exchangeType, the same way as the header text. A missing or
            // non-numeric balance counts as 0, so any positive cost is refused.
            have = Double.parseDouble(exchangeType == 1 ? signJifen : consumePoint);
        } catch (NumberFormatException e) {
            have = 0;//积分尚未获取
        }
        // The cost is turned into a string so it can be parsed as a double. For example, a balance
        // of 50 against a cost of 80 shows the shortage toast and keeps the dialog open.
        if (have < Double.parseDouble(item.getStandardJifen() + "")) {
            ToastUtils.showShortToast(getContext(), exchangeType == 1 ? "红包不足" : "消费积分不足");
            return;
        }
        Bundle bundle = new Bundle();
        // Ids and prices are passed as strings while exchangeWay stays an int. price carries the
        // formatted label from priceText, and standardPrice carries the raw value.
        bundle.putString("goodsId", item.getGoodsId() + "");
        bundle.putString("standardId", item.getStandardId() + "");
        bundle.putString("goodsName", goodsName);
        bundle.putString("standardName", item.getStandardName());
        bundle.putString("standardPic", item.getStandardPic());
        bundle.putString("price", priceText(item));
        bundle.putString("standardPrice", item.getStandardPrice() + "");
        bundle.putInt("exchangeWay", exchangeWay);
        Intent intent = new Intent(getActivity(), ConfirmeOrderExchangeActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Dismissed after starting the next screen, so the dialog is gone when the user comes
        // back.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView when the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Callback given the new position each time the user taps a variant.
     */
    public interface onSelectListener {
        void onSelect(int index);
    }
}
