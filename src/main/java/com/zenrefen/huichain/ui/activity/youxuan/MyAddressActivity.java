/*
 * Lists the user's saved addresses and reloads them in onResume, including each return to the
 * screen. Tapping a row hands that address back to the caller with result code 100 and closes the
 * screen. The row's button opens AddAddressActivity with that address to edit it, and the title
 * action opens it empty to add one.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.MyAddressBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.MyAddressPresenter;
import com.zenrefen.huichain.ui.adapter.MyAddressAdapter;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends XActivity<MyAddressPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MyAddressAdapter adapter;
    /**
     * The adapter is built over this same list instance, so getAddressSuccess must refill it in
     * place rather than replace it for the adapter to see new data.
     */
    List<MyAddressBean.ListBean> list = new ArrayList<>();

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public MyAddressPresenter newP() {
        return new MyAddressPresenter();
    }

    public int getLayoutId() {
        return R.layout.activity_my_address;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Light status bar with dark icons, so status text stays readable on the pale background.
        mImmersionBar.statusBarColor(R.color.color_eeeeee)
                .statusBarDarkFont(true).init();
        initCy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after creation and again whenever the screen comes back to the front, so
        // any address added or edited in AddAddressActivity is fetched on return.
        getP().getAddress();
    }

    public void initCy() {
        // The button callback passes the tapped address both as a serialized bean and as its id
        // turned into a string by concatenation.
        adapter = new MyAddressAdapter(list, new MyAddressAdapter.OnBtnListener() {

            @Override
            public void onBtnClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list.get(position));
                bundle.putString("id", list.get(position).getId() + "");
                gotoActivity(AddAddressActivity.class, false, bundle);

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(UMSLEnvelopeBuild.mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 把所选地址返回给上一页面

                Intent intent = new Intent();
                // Returns the chosen address fields as extras; the caller reads them with result
                // code 100.
                intent.putExtra("address", list.get(position).getAddress());
                intent.putExtra("phone", list.get(position).getMobile());
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("addressId", list.get(position).getId());
                intent.putExtra("lat", list.get(position).getLat());
                intent.putExtra("lng", list.get(position).getLng());

                setResult(100, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_right)
    public void toAdd() {
        gotoActivity(AddAddressActivity.class);
    }

    public void getAddressSuccess(MyAddressBean bean) {
        list.clear();
        list.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        // The empty view is set only when the refreshed list has no entries.
        if (list.size() <= 0) {
            adapter.setEmptyView(empty());
        }
    }

}
