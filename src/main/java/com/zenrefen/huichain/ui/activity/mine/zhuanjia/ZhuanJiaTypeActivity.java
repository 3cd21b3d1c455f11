/*
 * Shows the expert categories from a serialized ZhuanJiaJinRuMessBean in a grid and lets the user
 * pick one. The caller must put the bean in the extras under "bean". A tap returns the tapped
 * index to the caller as result code 98 with the extra "position", then closes the screen. Back
 * closes it with no result set.
 */
package com.zenrefen.huichain.ui.activity.mine.zhuanjia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.ZhuanJiaJinRuMessBean;
import com.zenrefen.huichain.ui.adapter.ZhuanJiaTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhuanJiaTypeActivity extends XActivity {

    ZhuanJiaJinRuMessBean bean;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Backs the adapter; it holds the categories in the same order as bean.getExpert_category().
     */
    List<ZhuanJiaJinRuMessBean.ExpertCategoryBean> listType = new ArrayList<>();
    ZhuanJiaTypeAdapter adapter;

    @OnClick(R.id.iv_title_left)
    public void toBack() {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("专家认证");
        // Precondition: the extras must contain a ZhuanJiaJinRuMessBean under "bean"; without it
        // this line throws before the grid is filled.
        bean = (ZhuanJiaJinRuMessBean) getIntent().getExtras().getSerializable("bean");
        // Clearing first means a repeated initData shows the categories once, not twice.
        listType.clear();
        listType.addAll(bean.getExpert_category());
        adapter = new ZhuanJiaTypeAdapter(this, listType);
        gridView.setAdapter(adapter);
        //设置item的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                Intent intent = new Intent();
                // The position is an index into the caller's category list: tapping the third cell
                // returns 2, which the caller can use with the same getExpert_category() order.
                intent.putExtra("position", position);
                // Result code 98 is what the caller must check for in onActivityResult; leaving by
                // the back icon sets no result.
                setResult(98, intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanjia_type;
    }

    @Override
    public Object newP() {
        // No presenter: all data arrives in the intent.
        return null;
    }
}
