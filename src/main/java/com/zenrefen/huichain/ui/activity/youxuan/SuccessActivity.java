/*
 * Shows a result page whose headline depends on the type extra (meanings per the field comment)
 * and lists recommended items for goods_id in a two-column grid. initData sets the text, builds
 * the grid, then requests the list, and tuiJianListSuccess refills the shared list in place.
 * Tapping an item opens product details for type 4 or service details for type 1 and closes this
 * page; other types ignore taps.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.TuiJianListBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.SuccessPresenter;
import com.zenrefen.huichain.ui.adapter.TuiJianAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SuccessActivity extends XActivity<SuccessPresenter> {
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_punglun)
    TextView tv_punglun;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    //1、预约成功 2、评论成功 3、收货成功 4、支付成功
    private String type="1";
    private String goods_id="";
    List<TuiJianListBean.GoodsListBean> list=new ArrayList<>();
    TuiJianAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public SuccessPresenter newP() {
        return new SuccessPresenter();
    }

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Both extras replace the field defaults. A type outside 1 to 4 keeps the layout's own
        // headline text.
        type=getIntent().getExtras().getString("type");
        goods_id=getIntent().getExtras().getString("goods_id");
        if("1".equals(type)){
            tv_hint.setText("预约成功");
            tv_text.setText("专家服务");
        }else if("2".equals(type)){
            tv_hint.setText("评论成功");
            tv_punglun.setVisibility(View.VISIBLE);
        }else if("3".equals(type)){
            tv_hint.setText("收货成功");
        }else if("4".equals(type)){
            tv_hint.setText("支付成功");
        }

        // The adapter must exist before the request, since tuiJianListSuccess notifies it.
        initCy();
        getP().tuiJianList(goods_id);
    }

    @OnClick(R.id.tv_punglun)
    public void toPingLun(){
        Bundle bundle=new Bundle();
        // Opens the detail page for this goods_id; the button is made visible only for type 2, and
        // this page stays open.
        bundle.putString("goods_id",""+goods_id);
        gotoActivity(ProductDetailsActivity.class,false,bundle);
    }

    public void initCy(){
        GridLayoutManager lm=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(lm);
        adapter=new TuiJianAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Reads the item from the adapter's data, which is the list refilled by
                // tuiJianListSuccess.
                TuiJianListBean.GoodsListBean bean=(TuiJianListBean.GoodsListBean)adapter1.getData().get(position);
                if("4".equals(type)){
                    Bundle bundle=new Bundle();
                    bundle.putString("goods_id",bean.getId());
                    gotoActivity(ProductDetailsActivity.class,false,bundle);
                    finish();
                }else if("1".equals(type)){
                    Bundle bundle=new Bundle();
                    bundle.putString("service_id",bean.getId());
                    gotoActivity(FuWuDetailsActivity.class,false,bundle);
                    finish();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void tuiJianListSuccess(TuiJianListBean bean){
        list.clear();
        // Clears and refills the same list the adapter holds, then redraws the grid.
        list.addAll(bean.getGoods_list());
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_go_main)
    public void toMain(){
        // Posts the plain string event "only_main" to the default EventBus, then closes this page.
        EventBus.getDefault().post("only_main");
        finish();
    }
}
