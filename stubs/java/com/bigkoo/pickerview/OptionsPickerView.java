// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which is not served: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with up to three linked lists (e.g. province / city / area): choosing in one list fills the next with
 * the choices under it. 确定 returns the three chosen indices through OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {
    private final Builder builder;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final ListView[] lists = new ListView[3];
    private final int[] chosen = new int[3];

    OptionsPickerView(Builder builder) { this.builder = builder; }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /** The items of list 0, 1 or 2 under the current choices, or null when there are none. */
    private List<T> items(int list) {
        if (list == 0) return options1;
        if (list == 1) return options2 == null || chosen[0] >= options2.size() ? null : options2.get(chosen[0]);
        if (options3 == null || chosen[0] >= options3.size() || chosen[1] >= options3.get(chosen[0]).size()) return null;
        return options3.get(chosen[0]).get(chosen[1]);
    }

    /** Shows list {@code from} and the lists after it with the first item chosen in each. */
    private void fill(int from) {
        for (int i = from; i < 3; i++) {
            chosen[i] = 0;
            List<String> texts = new ArrayList<>();
            List<T> items = items(i);
            if (items != null) {
                for (T item : items) {
                    texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                }
            }
            lists[i].setAdapter(new ArrayAdapter<String>(lists[i].getContext(), android.R.layout.simple_list_item_single_choice, texts) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextSize(builder.contentTextSize);
                    return view;
                }
            });
            lists[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
            if (!texts.isEmpty()) lists[i].setItemChecked(0, true);
        }
    }

    /**
     * Each call builds a new dialog of three side-by-side ListViews, whereas Android-PickerView
     * shows scrolling wheels in its own view.
     */
    public void show() {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int list = i;
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    chosen[list] = position;
                    if (list < 2) fill(list + 1);
                }
            });
            row.addView(lists[i], new LinearLayout.LayoutParams(0, (int) (250 * context.getResources().getDisplayMetrics().density), 1));
        }
        fill(0);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The view argument is always null here, whereas Android-PickerView passes
                        // the clicked button.
                        builder.listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
                    }
                })
                .setNegativeButton("取消", null).show();
        TextView submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE), cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        submit.setTextColor(builder.submitColor);
        cancel.setTextColor(builder.cancelColor);
        submit.setTextSize(builder.subCalSize);
        cancel.setTextSize(builder.subCalSize);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int subCalSize = 17, submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubCalSize(int size) { subCalSize = size; return this; }

        public Builder setSubmitColor(int color) { submitColor = color; return this; }

        public Builder setCancelColor(int color) { cancelColor = color; return this; }

        public Builder setContentTextSize(int size) { contentTextSize = size; return this; }

        public OptionsPickerView build() { return new OptionsPickerView(this); }
    }
}
