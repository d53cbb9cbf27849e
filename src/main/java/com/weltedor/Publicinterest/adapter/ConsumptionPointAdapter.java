/*
 * A plain RecyclerView adapter for consumption point records. onCreateViewHolder inflates
 * item_point_layout, and MyHolder looks up its three text views once. onBindViewHolder then fills
 * the nickname, time and value from the list entry at that position. The adapter reads the list
 * reference it was given, so changes to that list must be followed by a notify call before the
 * view reflects them.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.ConsumptionPointBean;

import java.util.List;

public class ConsumptionPointAdapter extends RecyclerView.Adapter<ConsumptionPointAdapter.MyHolder> {

   private Context context;
   private List<ConsumptionPointBean.DataBean> lists;

   public ConsumptionPointAdapter(Context context, List<ConsumptionPointBean.DataBean> lists){
       this.context=context;
       this.lists=lists;
   }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
       // With attachToRoot set to false the parent only supplies layout params, because the
       // RecyclerView adds the row view itself.
       View view= LayoutInflater.from(context).inflate(R.layout.item_point_layout,viewGroup,false);

       return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
       myHolder.TvFrom.setText(lists.get(i).getNickName());
       myHolder.TvTime.setText(lists.get(i).getCreateTime());
       // The getJiaJian result and the consume points are joined with no separator to form the
       // value text.
       myHolder.TvValue.setText(lists.get(i).getJiaJian()+lists.get(i).getConsumePoint());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since a null list throws here on the first layout pass.
        return lists.size();
    }


    class MyHolder extends RecyclerView.ViewHolder{

        TextView TvFrom;
        TextView TvTime;
        TextView TvValue;
        /**
         * The three views are looked up once per holder, so each rebind only sets text.
         */
        public MyHolder(@NonNull View view) {
            super(view);
            TvFrom=view.findViewById(R.id.item_point_from);
            TvTime=view.findViewById(R.id.item_point_time);
            TvValue=view.findViewById(R.id.item_point_value);
        }
    }
}
