/*
 * Shows a category grid fed by two parallel lists, drawable ids and names, read at the same index
 * for each cell. The item count comes from icons, so names must be at least as long. Taps are
 * forwarded with the bound position to the listener passed to setOnItemClickListener.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltedor.Publicinterest.R;

import java.util.List;

public class HomeFenleiAdapter extends RecyclerView.Adapter<HomeFenleiAdapter.ViewHolder> {
    private Context context;
    private List<Integer> icons;
    private List<String> names;

    /**
     * This stays null until setOnItemClickListener is called, and a tap before then throws a
     * NullPointerException in onClick.
     */
    private HomeFenleiAdapter.onItemClickListener onItemClickListener;

    public void setOnItemClickListener(HomeFenleiAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeFenleiAdapter(List<Integer> icons, List<String> names, Context context) {
        this.icons = icons;
        this.names = names;
        this.context = context;
    }

    @NonNull
    @Override
    public HomeFenleiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_fenlei, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeFenleiAdapter.ViewHolder viewHolder, int i) {
        viewHolder.tvName.setText(names.get(i));
        // Glide loads the drawable resource id from icons directly.
        Glide.with(context).load(icons.get(i)).into(viewHolder.ivIcon);
        // A new listener is attached on every bind and captures i, the position at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows icons only, so a shorter names list makes names.get throw during
        // binding.
        return icons.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.item_sy_fenlei_img);
            tvName = itemView.findViewById(R.id.item_sy_fenlei_name);
        }
    }

    /**
     * The callback receives the tapped row view and its bind-time position.
     */
    public interface onItemClickListener {
        void onItemClick(View v, int pos);
    }
}
