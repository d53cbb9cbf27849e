/*
 * Shows three point balances passed in through the launching Intent and turns each tappable row
 * into navigation to a detail screen. onClick depends on initView having already created the
 * shared Bundle. The generated ViewBinding fills the three TextView fields and sends every row tap
 * to onClick, which switches on the view id. Each branch clears the shared Bundle, writes a title
 * and a type string into it, and passes it to openActivity.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;

public class Consumption_pointsActivity extends BaseActivity {

    /**
     * This field is bound to R.id.frozen but shows consumePoint in initData. The next field pairs
     * R.id.no_frozen with the freeze value, so these ids don't follow the field names.
     */
    @BindView(R.id.frozen)
    TextView tvConsumePoint;
    @BindView(R.id.no_frozen)
    TextView tvFreezeConsumePoint;

    /**
     * The balances are kept as strings and displayed exactly as received; nothing here parses or
     * totals them.
     */
    private String freezeConsumePoint="0";//冻结消费积分
    private String consumePoint="0";//消费积分
private String recycleFreezeConsumePoint="0";//可用拼团冻结消费积分

@BindView(R.id.no_frozen_pintuan)
    TextView tvRecycleFreezeConsumePoint;




    Bundle bundle;

    @Override
    public void initView() {
        // One Bundle serves every onClick branch. Each branch clears it first, so keys from an
        // earlier tap never reach the next screen.
        bundle=new Bundle();

    }

    @Override
    public void initData() {
        // initData replaces the "0" defaults even when an extra is absent, because getStringExtra
        // then returns null.
        consumePoint=getIntent().getStringExtra("consumePoint");
        freezeConsumePoint=getIntent().getStringExtra("freezeConsumePoint");
        recycleFreezeConsumePoint=getIntent().getStringExtra("recycleFreezeConsumePoint");
        tvConsumePoint.setText(consumePoint);
        tvFreezeConsumePoint.setText(freezeConsumePoint);
        tvRecycleFreezeConsumePoint.setText(recycleFreezeConsumePoint);
    }


    /**
     * Every id in this list must exist in activity_consumption_point, because the generated
     * binding looks each one up as required.
     */
    @OnClick({R.id.iv_point_back, R.id.rl_tixian, R.id.rl_into, R.id.rl_out, R.id.rl_xiaofei, R.id.rl_recharge,
            R.id.rl_service, R.id.rl_collage, R.id.rl_collage_reduce, R.id.rl_tesco, R.id.rl_tesco_reduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_point_back:
                finish();
                break;
            // Example: tapping rl_tixian opens ConsumptionListActivity with the title and type
            // "4". The list screen receives only these two strings.
            case R.id.rl_tixian:
                bundle.clear();
                bundle.putString("title", "提现");
                bundle.putString("type", "4");
                openActivity(ConsumptionListActivity.class, bundle);
                break;
            // rl_into and rl_out both open Consumption_intoAndout and differ only in title and
            // type ("6" versus "7").
            case R.id.rl_into:
                bundle.clear();
                bundle.putString("title", "转入");
                bundle.putString("type", "6");
                openActivity(Consumption_intoAndout.class, bundle);
                break;
            case R.id.rl_out:
                bundle.clear();
                bundle.putString("title", "转出");
                bundle.putString("type", "7");
                openActivity(Consumption_intoAndout.class, bundle);
                break;
            case R.id.rl_xiaofei:
                bundle.clear();
                bundle.putString("title", "消费");
                bundle.putString("type", "5");
                openActivity(ConsumptionListActivity.class, bundle);
                break;
            case R.id.rl_recharge:
                bundle.clear();
                bundle.putString("title", "充值");
                bundle.putString("type", "1");
                openActivity(ConsumptionListActivity.class, bundle);
                break;
            case R.id.rl_service:
                bundle.clear();
                bundle.putString("title", "服务费");
                bundle.putString("type", "3");
                openActivity(ConsumptionListActivity.class, bundle);
                break;
            // Several rows send the same type value, such as "1" here and for rl_recharge. Only
            // the title string tells them apart in the Bundle.
            case R.id.rl_collage:
                bundle.clear();
                bundle.putString("title", "拼团冻结增加");
                bundle.putString("type", "1");
                openActivity(ConsumptionListActivity.class, bundle);
                break;
            case R.id.rl_collage_reduce:
                bundle.clear();
                bundle.putString("title", "拼团冻结减少");
                bundle.putString("type", "2");
                openActivity(ConsumptionListActivity.class, bundle);
                break;
            case R.id.rl_tesco:
                bundle.clear();
                bundle.putString("title", "乐购冻结增加");
                bundle.putString("type", "1");
                openActivity(ConsumptionListActivity.class, bundle);
                break;
            case R.id.rl_tesco_reduce:
                bundle.clear();
                bundle.putString("title", "乐购冻结减少");
                bundle.putString("type", "2");
                openActivity(ConsumptionListActivity.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_consumption_point;
    }
}
