/*
 * Shows experts as a tag cloud and lets the user open an expert's service details or dial a
 * number. initData reads a serialized ZhuanJiaListBean under "bean" and a "tel" string from the
 * launching Intent's extras. It hands the bean's expert list to StarViewAdapter to draw the cloud,
 * then wires the tag and "now" click handlers. A tapped tag's position indexes back into that same
 * list to find the expert's id.
 */
package com.zenrefen.huichain.third;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ZhuanJiaListBean;
import com.zenrefen.huichain.ui.activity.youxuan.FuWuDetailsActivity;
import com.moxun.tagcloudlib.view.TagCloudView;

import java.util.ArrayList;
import java.util.List;

public class LookActivity extends XActivity {
    @BindView(R.id.mTagCloudView)
    TagCloudView mTagCloudView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_now)
    TextView tv_now;
    List<ZhuanJiaListBean.ExpertListBean> mList = new ArrayList<>();
    ZhuanJiaListBean bean;
    String tel = "";

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("一键找人");
        // The launching Intent must carry extras holding the bean under "bean"; "tel" may be
        // absent or empty.
        bean = (ZhuanJiaListBean) getIntent().getExtras().getSerializable("bean");
        tel = getIntent().getExtras().getString("tel");
        StarViewAdapter adapter = new StarViewAdapter(this, bean.getExpert_list());
        mTagCloudView.setAdapter(adapter);
        mTagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, int position) {
                // The position matches an index in the adapter's data because both read
                // bean.getExpert_list(). The expert's id is passed on as "service_id".
                ZhuanJiaListBean.ExpertListBean mBean = bean.getExpert_list().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("service_id", mBean.getId());
                gotoActivity(FuWuDetailsActivity.class, false, bundle);
            }
        });
        tv_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty tel the button does nothing.
                if (!TextUtils.isEmpty(tel)) {
                    callPhone(tel);//打电话
                }
            }
        });
    }

    public void callPhone(String phoneNum) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // For example, "12345" becomes the URI tel:12345.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_item;
    }

    /**
     * The back arrow closes this screen; LookActivity_ViewBinding attaches this handler to
     * iv_title_left.
     */
    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }
}
