/*
 * Shows a screen for picking an expert, using a ZhuanJiaListBean and a requirement string from the
 * intent extras. The experts appear as a horizontal strip of heads, and the selected expert's
 * avatar, name, service count, rating and description fill a detail area. initData preselects the
 * first expert and fills the detail area, then initCy builds the strip. Tapping a head moves the
 * selection flag, records selectPosition and refills the detail area for that expert. toSure sends
 * the selected expert's id as "service_id" to FuWuDetailsActivity, so list and selectPosition are
 * the state that links the strip, the detail area and the confirm button.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;
import com.zenrefen.huichain.ui.adapter.ZhuanJiaHeadAdapter;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class XuanZeZhuanJiaActivity extends XActivity {


    @BindView(R.id.recyclerView)
    RecyclerView      recyclerView;
    /**
     * The adapter is built over this same list object, so selection flags set on its items show
     * once notifyDataSetChanged is called.
     */
    List<ZhuanJiaListBean.ExpertListBean> list    = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView          tv_title;
    ZhuanJiaListBean  bean;
    @BindView(R.id.tv_size)
    TextView          tv_size;
    @BindView(R.id.iv_head)
    ImageView         iv_head;
    @BindView(R.id.tv_name)
    TextView          tv_name;
    @BindView(R.id.tv_content)
    TextView          tv_content;
    @BindView(R.id.tv_pingjia)
    TextView          tv_pingjia;
    @BindView(R.id.tv_price)
    TextView          tv_price;
    @BindView(R.id.tv_yaoqiu)
    TextView          tv_yaoqiu;
    private String            yaoqiu;
    /**
     * Index into list of the expert that toSure submits; it starts at 0 to match the preselection
     * in initData and changes only on taps in the strip.
     */
    private int    selectPosition = 0;

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xuanze_zhuanjia;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("选择专家");
        // The "bean" extra must be present, and its expert list must have at least one entry,
        // because index 0 is read right below.
        bean = (ZhuanJiaListBean) getIntent().getExtras().getSerializable("bean");
        list.clear();
        list.addAll(bean.getExpert_list());
        // Marking the first expert selected makes the highlighted head, the detail area and
        // selectPosition (0) all refer to the same expert.
        list.get(0).setSelect(true);
        tv_size.setText("已为你匹配到"+list.size()+"位专家");
        ImageLoaderHelper.getInstance().load(this,list.get(0).getAvatar(),iv_head);
        tv_name.setText(list.get(0).getReal_name());
        // For example, sales_nums 120 and server_rate 98 give "服务120人 好评率98％".
        tv_pingjia.setText("服务"+list.get(0).getSales_nums()+"人 好评率"+list.get(0).getServer_rate()+"％");
        // An empty description hides the text view instead of showing a blank line.
        if(TextUtils.isEmpty(list.get(0).getDescription())){
            tv_content.setVisibility(View.GONE);
        }else{
            tv_content.setText(list.get(0).getDescription());
        }
        // A missing "yaoqiu" extra concatenates as the text "null" after the label.
        tv_yaoqiu.setText("要求："+getIntent().getExtras().getString("yaoqiu"));
        initCy();
    }

    public void initCy(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The horizontal orientation lays the expert heads out as one row that scrolls sideways.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ZhuanJiaHeadAdapter adapter = new ZhuanJiaHeadAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Each tap clears every expert's flag before setting the tapped one, so only one head
        // stays highlighted. It then redraws the strip and shows that expert's details.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                selectPosition = position;
                ImageLoaderHelper.getInstance().load(XuanZeZhuanJiaActivity.this,list.get(position).getAvatar(),iv_head);
                tv_name.setText(list.get(position).getReal_name());
                tv_pingjia.setText("服务"+list.get(position).getSales_nums()+"人 好评率"+list.get(position).getServer_rate()+"％");
                if(TextUtils.isEmpty(list.get(position).getDescription())){
                    tv_content.setVisibility(View.GONE);
                }else{
                    // Visibility is restored here because an earlier pick, or initData, may have
                    // hidden the view for an empty description.
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(list.get(position).getDescription());
                }
            }
        });

    }

    @Override
    public Object newP() {
        // This screen makes no presenter calls, so newP returns null.
        return null;
    }

    @OnClick(R.id.tv_sure)
    public void toSure(){
        Bundle bundle = new Bundle();
        // Concatenating the id with an empty string turns it into text; an id of 42 is stored as
        // "42".
        bundle.putString("service_id", list.get(selectPosition).getId()+"");
        gotoActivity(FuWuDetailsActivity.class, false, bundle);
    }
}
