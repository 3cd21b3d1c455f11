/*
 * Collects an appointment request. It shows the chosen provider, lists bookable time slots in a
 * horizontal strip, and submits the form through FuWuTiJiaoPresenter. initData reads service_id
 * and spec_id from the extras, attaches an empty slot strip, and calls getMess. getSubMessSuccess
 * fills the provider area, replaces spec_id with the one from the response, and loads the slots,
 * preselecting the first. toYuYue checks that two text fields are filled, reads the selected slot,
 * and passes everything to tiJiaoFuWu; tiJiaoSuccess shows a toast and closes the screen. The slot
 * list and spec_id are the state shared between loading and submitting.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.FuWuSubMessBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.FuWuTiJiaoPresenter;
import com.zenrefen.huichain.ui.adapter.YuYueTimeAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.helper.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class YuYueActivity extends XActivity<FuWuTiJiaoPresenter> {


    @BindView(R.id.tv_title)
    TextView                 tv_title;
    @BindView(R.id.ry_time)
    RecyclerView             ry_time;
    @BindView(R.id.iv_head)
    ImageView                iv_head;
    @BindView(R.id.tv_name)
    TextView                 tv_name;
    @BindView(R.id.tv_content)
    TextView                 tv_content;
    @BindView(R.id.et_content)
    EditText                 et_content;
    @BindView(R.id.et_chengguo)
    EditText                 et_chengguo;
    @BindView(R.id.et_beizhu)
    EditText                 et_beizhu;
    @BindView(R.id.ratingbar)
    MaterialRatingBar        ratingbar;
    /**
     * The adapter wraps this list object, so getSubMessSuccess refills it in place instead of
     * replacing it.
     */
    List<FuWuSubMessBean.TimeArrBean>    list    = new ArrayList<>();
    YuYueTimeAdapter adapter;
    /**
     * Both start empty. initData overwrites them from the extras, and getSubMessSuccess may
     * replace spec_id again.
     */
    private String           service_id = "";
    private String           spec_id    = "";

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue;
    }

    @Override
    public FuWuTiJiaoPresenter newP() {
        return new FuWuTiJiaoPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("预约");
        service_id = getIntent().getExtras().getString("service_id");
        spec_id = getIntent().getExtras().getString("spec_id");
        ry_time.setLayoutManager(new LinearLayoutManager(YuYueActivity.this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new YuYueTimeAdapter(list);
        ry_time.setAdapter(adapter);
        // Each tap clears every slot's flag before setting the tapped one, so at most one slot is
        // selected when toYuYue reads them.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for(int i=0;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        // The request is sent only after adapter is assigned, because getSubMessSuccess calls
        // notifyDataSetChanged on it.
        getP().getMess(service_id, spec_id);
    }

    public void getSubMessSuccess(FuWuSubMessBean bean) {
        tv_name.setText(bean.getService_user().getReal_name());
        tv_content.setText(bean.getService_user().getSex());
        ImageLoaderHelper.getInstance().load(YuYueActivity.this, bean.getService_user().getAvatar(), iv_head);
        // The submit uses this spec_id from the response, not the one passed in the extras.
        spec_id = bean.getGoods().getSpec_id();
        list.clear();
        list.addAll(bean.getTime_arr());
        // The first slot is preselected only when there is one, so an empty slot list is left with
        // no selection.
        if(list.size()>0){
            list.get(0).setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_yuyue)
    public void toYuYue(){
        String content = et_content.getText().toString();
        String chengguo = et_chengguo.getText().toString();
        String beizhu = et_beizhu.getText().toString();
        // The matter description and the expected result are required; the remark in beizhu may be
        // empty.
        if(TextUtils.isEmpty(content)){
            ToastUtil.toastShortMessage("请输入预办事项阐述");
            return;
        }
        if(TextUtils.isEmpty(chengguo)){
            ToastUtil.toastShortMessage("请输入预达成效果");
            return;
        }
        // If no slot is selected, both values are sent as empty strings.
        String appointment_stamp="";
        String appointment_time = "";
        // The scan takes the last flagged slot. Date and time are joined with no separator, so
        // "明天" and "09:00" become "明天09:00".
        for(int i=0;i<list.size();i++){
            if(list.get(i).getSelect()){
                appointment_stamp = list.get(i).getStamp();
                appointment_time = list.get(i).getDate()+list.get(i).getTime();
            }
        }
        getP().tiJiaoFuWu(service_id,spec_id,content,chengguo,beizhu,appointment_stamp,appointment_time);
    }

    /**
     * Shows a success toast, then finishes the activity.
     */
    public void tiJiaoSuccess(){
        ToastUtil.toastShortMessage("预约提交成功");
        finish();
    }
}
