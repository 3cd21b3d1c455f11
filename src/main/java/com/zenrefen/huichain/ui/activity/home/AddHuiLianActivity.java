/*
 * Runs a join form in which the user enters name and company, picks one shanghui by searching, and
 * ticks up to three interests; toTiJiao then validates these and sends them through
 * AddHuiLianPresenter. initData builds both lists and asks the presenter for prefill data, which
 * arrives in setData. Each edit of et_shanghui requests matching entries, which arrive in
 * setShangHuiData. bussiness_id is shared state: prefill or a tapped search result sets it, submit
 * checks it, and subSuccess forwards it with money to AddHuiLianPayActivity.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.AddHuiLianMessBean;
import com.zenrefen.huichain.bean.ShangHuiListBean;
import com.zenrefen.huichain.ui.activity.home.presenter.AddHuiLianPresenter;
import com.zenrefen.huichain.ui.adapter.AddShangHuiAdapter;
import com.zenrefen.huichain.ui.adapter.SelectXingQuAdapter;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.util.ArrayList;
import java.util.List;

public class AddHuiLianActivity extends XActivity<AddHuiLianPresenter> {
    @BindView(R.id.recyclerView_shanghui)
    RecyclerView recyclerView_shanghui;
    @BindView(R.id.recyclerView_xingqu)
    RecyclerView recyclerView_xingqu;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_shanghui)
    EditText et_shanghui;
    @BindView(R.id.tv_select_shanghui)
    TextView tv_select_shanghui;
    @BindView(R.id.tv_title)
    TextView tv_title;

    //商会列表
    List<ShangHuiListBean> list = new ArrayList<>();
    AddShangHuiAdapter shangHuiAdapter;
    //兴趣列表
    List<AddHuiLianMessBean.InterestListBean> listXingQu = new ArrayList<>();
    SelectXingQuAdapter adapterSelect;
    /**
     * Empty until a prefill or a tapped search result sets it; toTiJiao refuses to submit while it
     * is empty.
     */
    private String bussiness_id = "";
    /**
     * Rebuilt on every submit as a comma-joined list of the selected interest ids.
     */
    private String interest_id = "";
    /**
     * Fee taken from the prefill data and only passed on to the payment screen; it stays empty if
     * setData never runs.
     */
    private String money = "";

    @OnClick(R.id.iv_title_left)
    public void toTitleLeft() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("加入会链");
        // Adapters are created before any data request, so setData and setShangHuiData never call
        // notifyDataSetChanged on a null adapter.
        initAdapter();
        getP().getData();
        et_shanghui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including clearing the field, and always asks for page
                // "1" of 20 entries filtered by the trimmed text.
                getP().getShangHuiList(et_shanghui.getText().toString().trim(), "1", "20");
            }
        });
    }

    @OnClick(R.id.tv_huiyuan_xieyi)
    public void toXieYi() {
        // Opens the routed web view activity with a fixed title and type 117 as extras.
        withValueActivity("/mine/InfoWebviewActivity")
                .withString("topbar_title", "会链会员协议")
                .withInt("type", 117)
                .navigation();
    }

    public void initAdapter() {
        shangHuiAdapter = new AddShangHuiAdapter(list);
        recyclerView_shanghui.setLayoutManager(new LinearLayoutManager(UMSLEnvelopeBuild.mContext));
        recyclerView_shanghui.setAdapter(shangHuiAdapter);
        shangHuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Title and id are read before list.clear() because position indexes this list,
                // and clearing first would make get(position) throw. Emptying the list afterwards
                // collapses the results once one is chosen.
                tv_select_shanghui.setText(list.get(position).getTitle());
                tv_select_shanghui.setVisibility(View.VISIBLE);
                bussiness_id = list.get(position).getId();
                list.clear();
                adapter.notifyDataSetChanged();
            }
        });
        adapterSelect = new SelectXingQuAdapter(listXingQu);
        recyclerView_xingqu.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView_xingqu.setAdapter(adapterSelect);
        adapterSelect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselecting is always allowed; selecting first counts the current selections and
                // refuses once three are set. For example, with ids 2, 5 and 8 selected, tapping 9
                // counts size 3, shows the toast and leaves 9 unselected, while tapping 5 just
                // clears it.
                if ("1".equals(listXingQu.get(position).getIs_select())) {
                    listXingQu.get(position).setIs_select("0");
                    adapter.notifyDataSetChanged();
                } else {
                    int size = 0;
                    for (int i = 0; i < listXingQu.size(); i++) {
                        if ("1".equals(listXingQu.get(i).getIs_select())) {
                            size++;
                        }
                    }
                    if (size >= 3) {
                        ToastUtils.showShort("最多选三个兴趣内容");
                    } else {
                        listXingQu.get(position).setIs_select("1");
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //刷新头部数据
    public void setData(AddHuiLianMessBean messBean) {
        // bussiness_id is taken as sent, but the selection label is shown only when a business
        // name is present, so an id can be set while the label stays hidden.
        et_name.setText(messBean.getReal_name());
        et_company.setText(messBean.getCompany());
        bussiness_id = messBean.getBussiness_id();
        if (!TextUtils.isEmpty(messBean.getBussiness_name())) {
            tv_select_shanghui.setText(messBean.getBussiness_name());
            tv_select_shanghui.setVisibility(View.VISIBLE);
        }
        money = messBean.getActivate_fee();
        // Refills the same list instance the adapter was built with, then notifies it.
        listXingQu.clear();
        listXingQu.addAll(messBean.getInterest_list());
        adapterSelect.notifyDataSetChanged();
    }

    //刷新商会数据
    public void setShangHuiData(List<ShangHuiListBean> mess) {
        // Replaces rather than appends, so each search response shows only its own results.
        list.clear();
        list.addAll(mess);
        shangHuiAdapter.notifyDataSetChanged();
    }

    //提交信息成功
    public void subSuccess(String message) {
        // The server message is not shown. money and bussiness_id go to the payment screen, and
        // this form is finished so Back skips it.
        Intent intent = new Intent(AddHuiLianActivity.this, AddHuiLianPayActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("bussiness_id", bussiness_id);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_tijiao)
    public void toTiJiao() {
        // Checks run in the order name, company, shanghui; the first missing one shows its toast
        // and stops the submit. Interests are optional.
        String real_name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(real_name)) {
            ToastUtils.showShort("请输入您的姓名");
            return;
        }
        String company = et_company.getText().toString().trim();
        if (TextUtils.isEmpty(company)) {
            ToastUtils.showShort("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(bussiness_id)) {
            ToastUtils.showShort("请选择商会");
            return;
        }
        // Reset so a repeated submit does not append to the previous list. For example, selected
        // ids "4" and "9" give "4,9", and no selection sends an empty string.
        interest_id = "";
        for (int i = 0; i < listXingQu.size(); i++) {
            if ("1".equals(listXingQu.get(i).getIs_select())) {
                if (TextUtils.isEmpty(interest_id)) {
                    interest_id = listXingQu.get(i).getId();
                } else {
                    interest_id = interest_id + "," + listXingQu.get(i).getId();
                }
            }
        }
        getP().subMess(real_name, company, "", bussiness_id, interest_id);
    }

    @Override
    public AddHuiLianPresenter newP() {
        return new AddHuiLianPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_huilian;
    }
}
