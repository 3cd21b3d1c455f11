/*
 * Shows the shopping cart as a vertical list where the user selects entries, changes quantities,
 * deletes entries or moves on to order submission. onResume asks the presenter for the cart, and
 * gouWuCheListSuccess refills the shared list, then reapplies the select-all box to every entry.
 * Each selection change recounts the selected entries into size and rebuilds the money and coin
 * totals. The manage button flips isDelete, which switches the bottom button between delete and
 * checkout. Quantity taps remember the row and direction so upDataSuccess can apply the step
 * afterwards.
 */
package com.zenrefen.huichain.ui.activity.youxuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.GouWuCheListBean;
import com.zenrefen.huichain.bean.SubMessBean;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.GouWuChePresenter;
import com.zenrefen.huichain.ui.adapter.GouWuCheAdapter;
import com.zenrefen.huichain.util.WinDialog;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GouWuCheActivity extends XActivity<GouWuChePresenter>  {



    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    public GouWuChePresenter newP() {
        return new GouWuChePresenter();
    }

    @BindView(R.id.tv_jiesuan)
    TextView tv_jiesuan;
    @BindView(R.id.tv_heji)
    TextView tv_heji;
    @BindView(R.id.tv_good_size)
    TextView tv_good_size;
    @BindView(R.id.tv_guanli)
    TextView tv_guanli;


    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same object.
     */
    List<GouWuCheListBean.ListBean> list=new ArrayList<>();
    GouWuCheAdapter adapter;
    /**
     * True while in delete mode; decides both the bottom button label and whether toJieSuan
     * deletes or checks out.
     */
    Boolean isDelete=false;
    int size=0;
    /**
     * isAdd and clickPosition record the last quantity tap so upDataSuccess knows which row to
     * change and in which direction; a second tap before that runs overwrites them.
     */
    Boolean isAdd=true;
    int clickPosition=0;
    /**
     * Reused buffer of selected entries, cleared at the start of each toJieSuan call and handed to
     * the order screen.
     */
    ArrayList<GouWuCheListBean.ListBean> listJieSuan=new ArrayList<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("购物车");

        initCy();
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGonShi();
            }
        });

    }



    /**
     * Forces every entry's selection to match the select-all box, then recalculates. Example:
     * prices 3.5 × 2 and 1.0 × 1 give sum 8.0 and size 2; a sum of 12.345 becomes
     * Math.round(1234.5)/100.0 = 12.35, while the coin total is shown unrounded.
     */
    public void toGonShi(){
        if(checkbox.isChecked()){
            for (int i=0;i<list.size();i++){
                list.get(i).setSelect(true);
            }
            adapter.notifyDataSetChanged();
        }else {
            for (int i=0;i<list.size();i++){
                list.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }
        Double sum=0.00;
        size=0;
        Double hueilianguCoin=0.00;
        for (int i=0;i<list.size();i++){
            if(list.get(i).getSelect()){
                size++;
                sum=sum+list.get(i).getPrice()*list.get(i).getNum();
                hueilianguCoin=hueilianguCoin+list.get(i).getCoin()*list.get(i).getNum();

            }
        }
        tv_heji.setText("合计：￥"+Math.round(sum*100)/100.0+"+会链股"+hueilianguCoin);

        if(isDelete){
            tv_jiesuan.setText("删除( "+size+" )");
        }else {
            tv_jiesuan.setText("结算( "+size+" )");
        }
    }
    /**
     * Same total calculation as toGonShi but leaves the selection flags untouched, so it fits
     * after a quantity change.
     */
    public void toGonShi2(){
        Double sum=0.00;
        size=0;
        Double hueilianguCoin=0.00;
        for (int i=0;i<list.size();i++){
            if(list.get(i).getSelect()){
                size++;
                sum=sum+list.get(i).getPrice()*list.get(i).getNum();
                hueilianguCoin=hueilianguCoin+list.get(i).getCoin()*list.get(i).getNum();

            }
        }
        tv_heji.setText("合计：￥"+Math.round(sum*100)/100.0+"+会链股"+hueilianguCoin);

        if(isDelete){
            tv_jiesuan.setText("删除( "+size+" )");
        }else {
            tv_jiesuan.setText("结算( "+size+" )");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().gouWuCheList();
    }

    @OnClick(R.id.tv_guanli)
    public void toGuanLi(){
        size=0;
        for (int i=0;i<list.size();i++){
            if(list.get(i).getSelect()){
                size++;
            }
        }
        if(isDelete){
            tv_guanli.setText("管理");
            isDelete=false;
            tv_jiesuan.setText("结算( "+size+" )");
        }else {
            tv_guanli.setText("完成");
            isDelete=true;

            tv_jiesuan.setText("删除( "+size+" )");
        }
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_gouwuche;
    }

    /**
     * Ends with toGonShi, so the select-all box state overrides whatever selection the reloaded
     * entries carry.
     */
    public void gouWuCheListSuccess(GouWuCheListBean bean) {
        list.clear();
        list.addAll(bean.getList());
        adapter.notifyDataSetChanged();

        tv_good_size.setText("共"+list.size()+"件商品");
        toGonShi();
    }

    /**
     * Sets up the list and its callbacks: quantity buttons go to the presenter with "1" for plus
     * and "2" for minus, a child view click opens product details, and a row click toggles that
     * entry's selection.
     */
    public void initCy(){


        LinearLayoutManager layoutManager=new LinearLayoutManager(GouWuCheActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new GouWuCheAdapter(list, new GouWuCheAdapter.MyInterface() {
            @Override
            public void toAdd(int position) {
                isAdd=true;
                clickPosition=position;
                getP().carSizeUpdata("1",list.get(position).getId());
            }

            @Override
            public void toJian(int position) {
                isAdd=false;
                clickPosition=position;
                getP().carSizeUpdata("2",list.get(position).getId());
            }
        });
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", list.get(position).getGoods_id());
                Intent intent = new Intent(GouWuCheActivity.this, ProductDetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselecting any row unchecks the select-all box; selecting one leaves the box as
                // it was, even if every row ends up selected.
                if(list.get(position).getSelect()){
                    list.get(position).setSelect(false);
                    checkbox.setChecked(false);
                }else {
                    list.get(position).setSelect(true);
                }
                adapter.notifyDataSetChanged();
                Double sum=0.0;
                Double hueilianguCoin=0.0;
                size=0;
                for (int i=0;i<list.size();i++){
                    if(list.get(i).getSelect()){
                        size++;
                        sum=sum+list.get(i).getPrice()*list.get(i).getNum();
                        hueilianguCoin=hueilianguCoin+list.get(i).getCoin()*list.get(i).getNum();

                    }
                }
                tv_heji.setText("￥"+Math.round(sum*100)/100.0+"+会链股"+hueilianguCoin);

                if(isDelete){
                    tv_jiesuan.setText("删除( "+size+" )");
                }else {
                    tv_jiesuan.setText("结算( "+size+" )");
                }
            }
        });

    }

    @OnClick(R.id.tv_jiesuan)
    public void toJieSuan(){
        listJieSuan.clear();
        for (int i=0;i<list.size();i++){
            if(list.get(i).getSelect()){
                listJieSuan.add(list.get(i));
            }
        }

        // With nothing selected only a toast is shown, and no request or screen starts.
        if(listJieSuan.size()>0){
            // Comma-separated ids of the selected cart entries
            String car_id="";
            // Example: selected ids 5 and 9 become "5,9", with no trailing comma.
            for (int i=0;i<listJieSuan.size();i++){
                if(i==0){
                    car_id=listJieSuan.get(i).getId();
                }else {
                    car_id=car_id+","+listJieSuan.get(i).getId();
                }
            }
            if(isDelete){
                // Copied into an effectively final local so the dialog callback can capture it.
                String finalCar_id = car_id;
                WinDialog.hintCenterDialog(GouWuCheActivity.this, "2", "是否确定删除?", "",
                        "确定", "取消", new WinDialog.OnSureListener() {
                            @Override
                            public void leftClick() {
                                // Only the left button deletes; the right one does nothing, and
                                // the list reloads through deleteSuccess.
                                getP().deteleGouwWuChe(finalCar_id);
                            }

                            @Override
                            public void rightClick() {

                            }
                        });
            }else {
                // Checkout passes the selected entries themselves; the request code matters only
                // in that onActivityResult then finishes this screen.
                Intent intent = new Intent(GouWuCheActivity.this, SubCarOrderActivity.class);
                intent.putExtra("listdetail",listJieSuan);
                startActivityForResult(intent, 1006);
            }


        }else {
            ToastUtils.showShortToast(GouWuCheActivity.this,"请至少选择一个商品");
        }


    }

    /**
     * Opens the same order screen as checkout, but with a SubMessBean under the key "bean" instead
     * of the entry list.
     */
    public void getCarMessSuccess(SubMessBean bean) {
        Intent intent = new Intent(GouWuCheActivity.this, SubCarOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1006);
    }

    public void deleteSuccess() {
      getP().gouWuCheList();
    }

    /**
     * Applies the step locally instead of reloading: the remembered row's num rises or falls by
     * one, then totals are redone without touching selection.
     */
    public void upDataSuccess() {
        if(isAdd){
            list.get(clickPosition).setNum(list.get(clickPosition).getNum()+1);
        }else {
            list.get(clickPosition).setNum(list.get(clickPosition).getNum()-1);
        }

        adapter.notifyDataSetChanged();
        toGonShi2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing on any result, including a cancel, means the cart is left whenever the order
        // screen returns.
        finish();
    }

    @OnClick(R.id.iv_title_left)
    public void toBack(){
        finish();
    }

}
