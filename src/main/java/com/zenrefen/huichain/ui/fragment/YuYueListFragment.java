/*
 * Shows one paged list of bookings whose rows offer actions picked from each booking's status and
 * the list kind, and handles payment for unpaid bookings. The kind comes from the "pos" argument,
 * or 1 when there are no arguments, and goes with every list request and to the adapter. Row
 * buttons either call the presenter to agree, refuse, cancel, finish or pay, or open other
 * screens. The public btnSuccess, agressSuccess and finishSuccess methods reload page 1, and
 * getListSuccess with notifyData merges each page into the adapter and keeps entities pointing at
 * the adapter's data. Payment runs in two steps: the popup's pay button sends a request with a
 * chosen method, and payMessSuccess later hands the returned data to Alipay or WeChat Pay, or
 * treats it as done.
 */
package com.zenrefen.huichain.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.bean.YuYueListBean;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.mine.yuyue.YuYueDetailsActivity;
import com.zenrefen.huichain.ui.activity.mine.yuyue.YuYueQRDetailsActivity;
import com.zenrefen.huichain.ui.activity.youxuan.PingLunActivity;
import com.zenrefen.huichain.ui.activity.youxuan.SubFuWuOrderActivity;
import com.zenrefen.huichain.ui.activity.youxuan.presenter.MyYuYuePresenter;
import com.zenrefen.huichain.ui.adapter.MyYuYueAdapter;
import com.zenrefen.huichain.util.WinDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import health.lm.com.component_base.base.mvp.fragment.XListFragment;
import health.lm.com.component_base.pay.PaymentEntity;
import health.lm.com.component_base.pay.alipay.AliPayHelper;
import health.lm.com.component_base.pay.alipay.PayResult;
import health.lm.com.component_base.pay.wxpay.WxPayHelper;
import health.lm.com.component_base.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class YuYueListFragment extends XListFragment<MyYuYuePresenter> {
    MyYuYueAdapter mPageAdapter;
    /**
     * Starts as the list handed to the adapter; after each load it becomes the adapter's own data
     * list, which the row handlers index by position.
     */
    List<YuYueListBean.ListBean> entities = new ArrayList<>();
    /**
     * The payment popup last shown. Its back and pay buttons dismiss it through this field, so it
     * is assigned before either can be tapped.
     */
    CustomPopWindow mPopWindow;
    @BindView(R.id.recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * List kind, 1 or the "pos" argument. In the row handlers kind 1 enables agree and refuse, and
     * kind 2 enables the other actions; it is compared as a string via String.valueOf.
     */
    private int type;
    /**
     * Payment method chosen in the popup: "0" balance, "1" WeChat, "2" Alipay, going by the labels
     * set in handleView. It defaults to "2".
     */
    private String pay_type = "2";
    /**
     * Method sent with the last payment request, read by payMessSuccess.
     */
    private String order_pay_type = "2";

    @Override
    public MyYuYuePresenter newP() {
        return new MyYuYuePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("pos");
        } else {
            type = 1;
        }
        // Base-class fields are filled before super.initData. initCy runs once recyclerView is
        // set, and makes the adapter that the base class takes.
        rlRefreshLayout = srlLayout;
        recyclerView = mRvList;
        initCy();
        adapter = mPageAdapter;
        super.initData(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yuyue_list;
    }

    @Override
    public void loadListData(boolean showLoadingAnimator, Object cacheInfo, int page, int pageSize) {
        // Page number, page size and kind are sent to the presenter as strings.
        getP().getList(page + "", pageSize + "", type + "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests page 1 as a refresh, so the adapter's rows are replaced when the
        // answer arrives.
        page = 1;
        isRefresh = true;
        getP().getList(1 + "", pageSize + "", type + "");
    }

    public void initCy() {
        (mPageAdapter = new MyYuYueAdapter(entities, new MyYuYueAdapter.onBtnListener() {

            @Override
            public void onRightClick(int position) {
                // The action depends on status and kind together. With kind 1 only status 0 does
                // anything; with kind 2 statuses 1, 2, 3, 5 and -1 each have their own action. Any
                // other pair does nothing.
                if (entities.get(position).getStatus() == 0 && "1".equals(String.valueOf(type))) {//去同意 （商家同意）
                    WinDialog.hintCenterDialog(getContext(), "2", "是否确定接收服务?", "", "确定", "取消", new WinDialog.OnSureListener() {
                        @Override
                        public void leftClick() {
                            // Sends agreement code "1" with an empty reason; rightClick does
                            // nothing.
                            getP().agreeYuYue(entities.get(position).getId() + "", "1", "");
                        }

                        @Override
                        public void rightClick() {
                        }
                    });
                } else if (entities.get(position).getStatus() == 1 && "2".equals(String.valueOf(type))) {//接受服务
                    //去接受服务
                    Bundle bundle = new Bundle();
                    // The booking id is passed on as order_id for the next screen.
                    bundle.putString("order_id", entities.get(position).getId());
                    gotoActivity(SubFuWuOrderActivity.class, false, bundle);

                } else if (entities.get(position).getStatus() == 2 && "2".equals(String.valueOf(type))) {//完成服务
                    WinDialog.hintCenterDialog(getContext(), "2", "是否确定完成服务?", "", "确定", "取消", new WinDialog.OnSureListener() {
                        @Override
                        public void leftClick() {
                            getP().finishFuwu("" + entities.get(position).getId());
                        }

                        @Override
                        public void rightClick() {
                        }
                    });

                } else if (entities.get(position).getStatus() == 3 && "2".equals(String.valueOf(type))) {//去评论

                    Intent intent = new Intent(getContext(), PingLunActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("order_id", entities.get(position).getId() + "");
                    startActivity(intent);
                } else if (entities.get(position).getStatus() == 5 && "2".equals(String.valueOf(type))) {//去支付
                    //弹出页面支付购买
                    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_pay, null); //处理popWindow 显示内容
                    // The content is inflated without a parent and wired by handleView before the
                    // window is built, so its buttons act on this row's booking.
                    handleView(contentView, entities.get(position));
                    //创建并显示popWindow
                    mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                            .setView(contentView)
                            .setOutsideTouchable(false)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f)
                            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .create()
                            .showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                } else if (entities.get(position).getStatus() == -1 && "2".equals(String.valueOf(type))) {//拨打电话
                    //拨打店铺电话
                    Intent phoneIntent =
                            new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entities.get(position).getServer_tel()));
                    //开启系统拨号器
                    startActivity(phoneIntent);
                }
            }

            @Override
            public void onLeftClick(int position) {
                // With kind 1 and status 0 it asks for a reason and sends code "-1". With kind 2
                // and status 0 it asks to confirm cancelling. Other pairs do nothing.
                if (entities.get(position).getStatus() == 0 && "1".equals(String.valueOf(type))) {//拒绝 （商家拒绝）
                    WinDialog.hintContentDialog(getContext(), new WinDialog.OnSureListener3() {
                        @Override
                        public void confirmClick(String contentStr) {
                            getP().agreeYuYue("" + entities.get(position).getId(), "-1", contentStr);
                        }
                    });
                } else if (entities.get(position).getStatus() == 0 && "2".equals(String.valueOf(type))) {//取消（用户取消）
                    WinDialog.hintCenterDialog(getContext(), "2", "是否确定取消服务?", "", "确定", "取消", new WinDialog.OnSureListener() {
                        @Override
                        public void leftClick() {
                            // After confirming, a reason dialog opens and cancelOrder is sent at
                            // once without waiting for it. A reason entered later also sends code
                            // "-1" through agreeYuYue.
                            WinDialog.hintContentDialog(getContext(), new WinDialog.OnSureListener3() {

                                @Override
                                public void confirmClick(String contentStr) {
                                    getP().agreeYuYue("" + entities.get(position).getId(), "-1", contentStr);
                                }
                            });
                            getP().cancelOrder("2", "" + entities.get(position).getId());
                        }

                        @Override
                        public void rightClick() {
                        }
                    });
                }
            }
        }))
                .setType(type + "");
        // recyclerView is mRvList here, because initData assigns it before calling initCy.
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView.setAdapter(mPageAdapter);
        mPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kind 1 opens the QR details screen for any row. Other kinds open the details
                // screen only for a status below 2, so taps on other rows do nothing.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", entities.get(position).getId());
                    bundle.putString("type", String.valueOf(type));
                    gotoActivity(YuYueQRDetailsActivity.class, false, bundle);
                } else if (entities.get(position).getStatus() < 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", entities.get(position).getId());
                    bundle.putString("type", String.valueOf(type));
                    gotoActivity(YuYueDetailsActivity.class, false, bundle);
                }
            }
        });
        mPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the avatar is handled: it opens a one-to-one chat using the row's uid and
                // user name.
                YuYueListBean.ListBean dataBean = entities.get(position);
                if (view.getId() == R.id.iv_head) {
                    //头像点击事件
                    ChatInfo chatInfo = new ChatInfo();
                    // 1: 单聊
                    chatInfo.setType(1);
                    chatInfo.setId(dataBean.getUid());
                    chatInfo.setChatName(dataBean.getUser_name());
                    Intent intent1 = new Intent(BaseApplication.getInstance(), ChatActivity.class);
                    intent1.putExtra("chatInfo", chatInfo);
                    // The chat is started from the application context, which is not an activity,
                    // so it needs FLAG_ACTIVITY_NEW_TASK.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getInstance().startActivity(intent1);
                }
            }
        });
    }

    /**
     * Fills the payment popup for one booking and wires its buttons. The listeners keep the
     * booking, and the method is read from pay_type at the moment of paying.
     */
    private void handleView(View contentView, YuYueListBean.ListBean dataBean) {
        ImageView ivBack = contentView.findViewById(R.id.iv_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dissmiss();
            }
        });
        TextView tv_phone = contentView.findViewById(R.id.tv_phone);
        tv_phone.setText(dataBean.getAccount());

        TextView tv_price = contentView.findViewById(R.id.tv_price);
        // A coin value of "0" shows only the money; otherwise money and coins are shown, e.g.
        // money "50" and coin "3" give ￥50+会链股3.
        if ("0".equals(dataBean.getCoin())) {
            tv_price.setText("￥" + dataBean.getMoney());
        } else {
            tv_price.setText("￥" + dataBean.getMoney() + "+会链股" + dataBean.getCoin());
        }

        TextView tv_fukuan = contentView.findViewById(R.id.tv_fukuan);
        tv_fukuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A balance choice sends "0". Otherwise a money value of exactly "0" forces
                // balance in both the request and order_pay_type, e.g. pay_type "1" with money "0"
                // sends "0" and payMessSuccess takes the balance branch. In all other cases the
                // chosen method is sent. The last argument is always "2".
                order_pay_type = pay_type;
                if ("0".equals(pay_type)) {
                    getP().payOrder(dataBean.getId(), "0", "2");
                } else {
                    if (!TextUtils.isEmpty(dataBean.getMoney()) && "0".equals(dataBean.getMoney())) {
                        order_pay_type = "0";
                        getP().payOrder(dataBean.getId(), "0", "2");
                    } else {
                        getP().payOrder(dataBean.getId(), pay_type, "2");
                    }
                }
                // The popup closes right after the request is sent, without waiting for its
                // result.
                mPopWindow.dissmiss();
            }
        });

        TextView tv_pay_name = contentView.findViewById(R.id.tv_pay_name);
        LinearLayout ll_pay_type = contentView.findViewById(R.id.ll_pay_type);
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WinDialog.selectPayType(getActivity(), new WinDialog.OnSureListener3() {
                    @Override
                    public void confirmClick(String contentStr) {
                        // Kept in a field, so the choice carries over to later popups and decides
                        // the method sent on payment. An unknown value leaves the label
                        // unchanged.
                        pay_type = contentStr;
                        if ("0".equals(contentStr)) {
                            tv_pay_name.setText("余额");
                        } else if ("1".equals(contentStr)) {
                            tv_pay_name.setText("微信");
                        } else if ("2".equals(contentStr)) {
                            tv_pay_name.setText("支付宝");
                        }
                    }
                });
            }
        });
    }

    /**
     * Branches on the method sent with the last payment request. A null entity is ignored.
     */
    public void payMessSuccess(PaymentEntity paymentEntity) {
        if (paymentEntity == null) {
            return;
        }
        // The order number is saved under "order_sn" in SPUtils' default store before any branch
        // runs.
        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
        //去支付
        if ("2".equals(order_pay_type)) {
            //支付宝支付
            AliPayHelper.getInstance().pay(getActivity(), paymentEntity.getAli_pay_info(), (PayResult result) -> {
                String resultStatus = result.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.toastShortMessage("支付成功");
                    page = 1;
                    isRefresh = true;
                    getP().getList(page + "", pageSize + "", type + "");
                } else {
                    // “8000”：支付结果确认中
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值视为支付失败
                        Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else if ("1".equals(order_pay_type)) {
            //微信支付
            WxPayHelper.getInstance().pay(getActivity(), paymentEntity.getWeixin_pay_info());
        } else {
            // Any other method, that is balance, is treated as finished at once and reloads page
            // 1.
            ToastUtil.toastShortMessage("支付成功");
            page = 1;
            isRefresh = true;
            getP().getList(page + "", pageSize + "", type + "");
        }
    }

    /**
     * btnSuccess, agressSuccess and finishSuccess do the same thing: they reset to page 1 as a
     * refresh and request the list again.
     */
    public void btnSuccess() {
        page = 1;
        isRefresh = true;
        getP().getList(page + "", pageSize + "", type + "");
    }

    public void agressSuccess() {
        page = 1;
        isRefresh = true;
        getP().getList(page + "", pageSize + "", type + "");
    }

    public void finishSuccess() {
        page = 1;
        isRefresh = true;
        getP().getList(page + "", pageSize + "", type + "");
    }

    public void getListSuccess(YuYueListBean listBean) {
        // entities is replaced by the new page alone; notifyData then merges it into the adapter
        // and swaps in the adapter's full list.
        entities = listBean.getList();
        if (isRefresh) {
            // Load-more is enabled only on a refresh that returns a full page, e.g. 10 rows with a
            // pageSize of 10. A shorter first page means there is no next page.
            if (entities != null && entities.size() >= pageSize) {
                initLoadMore();
            }
        }
        notifyData();
    }

    private void notifyData() {
        // A null list ends load-more and the refresh and leaves the adapter untouched.
        if (entities == null) {
            mPageAdapter.loadMoreEnd(false);
            srlLayout.finishRefresh(true);
            return;
        }

        // A refresh replaces the adapter's rows, and a later page is appended to them.
        if (isRefresh)
            mPageAdapter.setNewData(entities);
        else
            mPageAdapter.addData(entities);

        // A page shorter than pageSize ends load-more; a full page allows another load.
        if (entities.size() < pageSize)
            mPageAdapter.loadMoreEnd(false);
        else
            mPageAdapter.loadMoreComplete();
        // The row handlers index entities by adapter position: it holds all pages shown.
        entities = mPageAdapter.getData();

        // This checks the adapter's full data, so the empty view appears only when no rows are
        // shown at all.
        if (entities.size() <= 0) {
            mPageAdapter.setEmptyView(empty());
        }
        // Handler() binds to the calling thread's looper, so notifyData has to run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            //500ms后结束刷新
            @Override
            public void run() {
                srlLayout.finishRefresh(true);
            }
        }, 500);
    }
}
