/*
 * Shows points-redemption goods in a RecyclerView. Each row gets the goods name, its points price
 * and a picture loaded with Glide. A tap on a row is reported to the optional listener by adapter
 * position. The list reference is kept as given and read at bind time, so callers that change it
 * must notify the adapter themselves.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.SignInfoBean;

import java.util.List;

/**
 * 积分兑换商品（签到页与积分商城共用），列表由调用方持有并修改
 */
public class Adapter_SignIn_Goods extends RecyclerView.Adapter<Adapter_SignIn_Goods.ViewHolder> {
    private Context context;
    private List<SignInfoBean.ShowJifenGoodsListEntity> list;
    private onItemClickListener listener;

    public Adapter_SignIn_Goods(Context context, List<SignInfoBean.ShowJifenGoodsListEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sign_in_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SignInfoBean.ShowJifenGoodsListEntity item = list.get(position);
        holder.tvName.setText(item.getGoodsName());
        // A points value of 100 shows as "100积分".
        holder.tvJifen.setText(item.getJifenStandards() + "积分");
        // The goods picture value is treated as a path and joined to a fixed server prefix before
        // Glide loads it.
        Glide.with(context).load("http://203.0.113.10:8000/" + item.getGoodsPic()).into(holder.ivPic);
        // A fresh listener is set on every bind; it reads the position when clicked, not when
        // bound, so it stays correct after inserts or moves.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before setOnItemClickListener is called are ignored.
                if (listener != null)
                    listener.onitemclick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvJifen;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_goods_pic);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvJifen = itemView.findViewById(R.id.tv_goods_jifen);
        }
    }

    public interface onItemClickListener {
        void onitemclick(int position);
    }
}
