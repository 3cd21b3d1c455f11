/*
 * Shows one fuel station: fetches it by the "oil_id" intent extra, fills the header views, and
 * renders its HTML description in an AgentWeb view inside ll_content. Two linked horizontal lists
 * sit below: fuel categories, then the grades of the selected category, with the selected grade's
 * prices. The category adapter refills gasChild on a tap and resets the grade selection. The grade
 * adapter writes the prices while binding its selected row. onClick sends taps to dialling, AMap
 * route navigation, QR scanning and a mini-program share, and a scan result opens
 * OilOrderActivity.
 */
package com.zenrefen.huichain.ui.activity.oil;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.qrcode.QRCodeActivity;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.OilDetailBean;
import com.zenrefen.huichain.bean.ShareBean;
import com.zenrefen.huichain.network.MyStringCallback;
import com.zenrefen.huichain.network.OkgoUtils;
import com.zenrefen.huichain.network.ToastBean;
import com.zenrefen.huichain.util.ClickUtils;
import com.zenrefen.huichain.util.GsonUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import health.lm.com.data.App;
import health.lm.com.network.utils.MyApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 加油详情
 */
public class OilDetailActivity extends XActivity implements INaviInfoCallback {
  @BindView(R.id.rv_type)
  RecyclerView rv_type;
  @BindView(R.id.rv_oil)
  RecyclerView rv_oil;
  @BindView(R.id.tv_price)
  TextView tv_price;
  @BindView(R.id.zhan_price)
  TextView zhan_price;
  @BindView(R.id.gj_price)
  TextView gj_price;
  @BindView(R.id.img_logo)
  ImageView img_logo;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_address)
  TextView tv_address;
  @BindView(R.id.tv_juli)
  TextView tv_juli;
  @BindView(R.id.tv_time)
  TextView tv_time;
  @BindView(R.id.ll_content)
  LinearLayout ll_content;

  /**
   * Both adapters wrap gasGoods and gasChild themselves, so data changes must mutate these lists
   * in place and notify; reassigning the fields would detach the adapters.
   */
  RvTypeAdapter mAdapter;
  RvOilAdapter mAdapterOil;
  List<OilDetailBean.GasGoods> gasGoods = new ArrayList<>();
  List<OilDetailBean.GasGoods.Children> gasChild = new ArrayList<>();
  private String number;
  AgentWeb agentWeb;
  String oil_id;

  @Override
  public Object newP() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_oil_details;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Bundle bundle = getIntent().getExtras();
    oil_id = bundle.getString("oil_id");
    // getData only sends the request, but its success callback uses mAdapter, mAdapterOil and
    // agentWeb, so these are all created within this same call.
    getData(oil_id);
    setAdapter();
    setAdapterOil();

    // The web view starts on an empty URL; the real content arrives later as an HTML string
    // through loadDataWithBaseURL in getData's callback.
    agentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(ll_content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go("");

  }

  @Override
  protected void onPause() {
    // Forwards lifecycle events so the embedded WebView pauses, resumes and is torn down with the
    // activity; the null check covers calls before initData has assigned agentWeb.
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onPause();
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onResume();
    }
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    if (agentWeb != null) {
      agentWeb.getWebLifeCycle().onDestroy();
    }
    super.onDestroy();
  }

  public void setAdapter() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rv_type.setLayoutManager(manager);
    mAdapter = new RvTypeAdapter(gasGoods);
    rv_type.setAdapter(mAdapter);
  }

  public void setAdapterOil() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rv_oil.setLayoutManager(manager);
    mAdapterOil = new RvOilAdapter(gasChild);
    rv_oil.setAdapter(mAdapterOil);

    mAdapterOil.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      }
    });

  }


  /**
   * 油站商品列表
   */
  private void getData(String id) {
    // The request carries the token, the station id and the current latitude and longitude.
    JSONObject obj = new JSONObject();
    try {
      obj.put("access_token", App.getModel().getAccess_token());
      obj.put("id", id);
      obj.put("lat", App.getModel().getLatitude());//纬度
      obj.put("lng", App.getModel().getLongitude());//经度
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String style_num = null;
    try {
      // Wraps the JSON with the service name and code into the string body that is posted.
      style_num = MyApi.getInstance().generateMessage("GasStation", "1002", obj);
    } catch (Exception e) {
      e.printStackTrace();
    }
    OkgoUtils.post("http://api.example/api.php/", style_num, new MyStringCallback() {
      @Override
      public void onTransformSuccess(String s) {
        OilDetailBean bean = GsonUtil.gsonIntance().gsonToBean(s, OilDetailBean.class);
        if (bean == null) {
          return;
        }
        // Both lists are emptied before refilling so a repeated load does not duplicate rows.
        gasGoods.clear();
        gasChild.clear();
        Glide.with(OilDetailActivity.this).load(bean.logo).into(img_logo);
        tv_name.setText(bean.name);
        tv_address.setText(bean.address);
        // For example, a distance of "3.2" is shown as "距3.2KM".
        tv_juli.setText("距" + bean.distance + "KM");
        tv_time.setText(bean.open_time);
        number = bean.tel;
        // Coordinates are kept as strings and parsed to doubles only when the navigation icon is
        // tapped.
        companyLat = bean.lat;
        companyLng = bean.lng;
        companyAddress = bean.address;
        // An empty description hides the web container; otherwise the HTML is rewritten so its
        // images fill the width, then loaded as text/html.
        if (TextUtils.isEmpty(bean.detail)) {
          ll_content.setVisibility(View.GONE);
        } else {
          ll_content.setVisibility(View.VISIBLE);
          agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
          agentWeb.getUrlLoader().loadDataWithBaseURL(null, getNewContent(bean.detail), "text/html", "utf-8", null);
        }
        // Only the first category's grades are loaded at first, which matches both adapters
        // starting with mSelectedPos 0. If that category has no grades, the grade list stays empty
        // and the price views keep their earlier text.
        if (bean != null && bean.gas_goods.size() > 0) {
          gasGoods.addAll(bean.gas_goods);
          if (bean.gas_goods.get(0).children.size() > 0) {
            gasChild.addAll(bean.gas_goods.get(0).children);
          }
          mAdapter.notifyDataSetChanged();
          mAdapterOil.notifyDataSetChanged();
        }
      }

      @Override
      public void onTransformError(ToastBean toastBean) {
        ToastUtils.showShort(toastBean.result_info);
      }
    });
  }

  private WebChromeClient mWebChromeClient = new WebChromeClient() {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
  };

  private WebViewClient mWebViewClient = new WebViewClient() {
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
    }
  };

  /**
   * 获取新的富文本内容，图片宽度撑满
   */
  public static String getNewContent(String htmlStr) {
    try {
      Document doc = Jsoup.parse(htmlStr);
      Elements elements = doc.getElementsByTag("img");
      for (Element element : elements) {
        element.attr("width", "100%").attr("height", "auto");

      }
      return doc.toString();
    } catch (Exception e) {
      return htmlStr;
    }

  }

  /**
   * 拨打电话
   */
  public void callPhone(String phone) {
    // ACTION_DIAL opens the dialer with the number filled in, and the user still places the call.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + phone);
    intent.setData(data);
    startActivity(intent);

  }

  /**
   * The INaviInfoCallback methods below make this activity the callback passed to
   * showRouteActivity; they supply no custom views and none of them reacts to navigation events.
   */
  @Override
  public View getCustomNaviView() {
    return null;
  }

  @Override
  public View getCustomNaviBottomView() {
    return null;
  }

  @Override
  public View getCustomMiddleView() {
    return null;
  }

  @Override
  public void onInitNaviFailure() {

  }

  @Override
  public void onGetNavigationText(String s) {

  }

  @Override
  public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

  }

  @Override
  public void onArriveDestination(boolean b) {

  }

  @Override
  public void onStartNavi(int i) {

  }

  @Override
  public void onCalculateRouteSuccess(int[] ints) {

  }

  @Override
  public void onCalculateRouteFailure(int i) {

  }

  @Override
  public void onStopSpeaking() {

  }

  @Override
  public void onReCalculateRoute(int i) {

  }

  @Override
  public void onExitPage(int i) {

  }

  @Override
  public void onStrategyChanged(int i) {

  }

  @Override
  public void onArrivedWayPoint(int i) {

  }

  @Override
  public void onMapTypeChanged(int i) {

  }

  @Override
  public void onNaviDirectionChanged(int i) {

  }

  @Override
  public void onDayAndNightModeChanged(int i) {

  }

  @Override
  public void onBroadcastModeChanged(int i) {

  }

  @Override
  public void onScaleAutoChanged(boolean b) {

  }

  @OnClick({R.id.iv_back, R.id.ll_tel, R.id.img_daohang,R.id.ll_sao,R.id.iv_right})
  public void onClick(View view) {
    // Every view bound to onClick lands here, and the tapped view's id picks the action.
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_right:
        getShare(oil_id);
        break;
      case R.id.ll_tel:
        // number stays null until getData succeeds, so tapping the phone row before then does
        // nothing.
        if (!TextUtils.isEmpty(number)) {
          callPhone(number);
        }
        break;
      case R.id.img_daohang://导航
        // Navigation and scanning run only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
          // The coordinates start as "", so the tap is ignored until getData has filled them.
          if (!TextUtils.isEmpty(companyLat) && !TextUtils.isEmpty(companyLng)) {
            // Leaves the start points null; the destination is a POI built from the station's
            // address and parsed coordinates, with driving mode and the route page.
            AmapNaviParams params = new AmapNaviParams(null, null,
                    new Poi(companyAddress, new LatLng(Double.parseDouble(companyLat), Double.parseDouble(companyLng)), ""),
                    AmapNaviType.DRIVER, AmapPageType.ROUTE);
            //设置导航广播模式
            params.setBroadcastMode(this, 2);
            // The activity is passed as the INaviInfoCallback.
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this);
          }

        }
        break;
      case R.id.ll_sao:
        if (ClickUtils.isFastClick()){
          toSao();
        }
        break;
    }
  }

  /**
   * Posts the station id as store_id. On success it parses the share data and shares only if the
   * app with the checked package is installed; otherwise it shows a toast.
   */
  private void getShare(String id){
    JSONObject obj = new JSONObject();
    try {
      obj.put("access_token", App.getModel().getAccess_token());
      obj.put("store_id", id);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String style_num = null;
    try {
      style_num = MyApi.getInstance().generateMessage("GasStation", "1013", obj);
    } catch (Exception e) {
      e.printStackTrace();
    }
    OkgoUtils.post("http://api.example/api.php/", style_num, new MyStringCallback() {
      @Override
      public void onTransformSuccess(String s) {
        ShareBean bean = GsonUtil.gsonIntance().gsonToBean(s, ShareBean.class);
        if (!AppUtils.isAppInstalled("com.tencent.mm")){
          ToastUtils.showShort("本地需要安装微信客户端");

        }else {
          shareMINApp(bean);
        }
      }

      @Override
      public void onTransformError(ToastBean toastBean) {
        ToastUtils.showShort(toastBean.result_info);
      }
    });
  }

  //小程序分享
  public void shareMINApp(ShareBean bean){
    // Fills the mini-program card from the ShareBean fields: thumbnail, title, description, path
    // and user name.
    UMMin umMin = new UMMin("https://www.app.example/");
    umMin.setThumb(new UMImage(OilDetailActivity.this, bean.getXcx_thumbData()));
    umMin.setTitle(bean.getXcx_title());
    umMin.setDescription(bean.getXcx_description());
    umMin.setPath(bean.getXcx_path());
    //原始id
    umMin.setUserName(bean.getXcx_username());
    new ShareAction(this)
            .withMedia(umMin)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share();
  }

  /**
   * Reports the share outcome as a toast; onStart does nothing.
   */
  private UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
      ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
      ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
      ToastUtils.showShort("分享取消");
    }
  };
  //高德导航终点
  private String companyLat = "";
  private String companyLng = "";
  private String companyAddress = "";

  /**
   * 扫一扫的点击事件
   */
  public void toSao() {
    // Asks for the camera permission through rxPermissions, and opens the scanner with request
    // code 11 only when it is granted. A denial does nothing.
    rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe(permission -> {
              if (permission.granted) {
                Intent intent = new Intent(this, QRCodeActivity.class);
                startActivityForResult(intent, 11);
              }
            });

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handles only the scanner's request code 11, and only when the result carries extras.
    if (requestCode == 11) {
      if (data == null) {
        return;
      }
      if (data.getExtras() == null) {
        return;
      }
      String result = data.getStringExtra("result");
      // Keeps the text after the last '/'. For example, "x/station/42" gives "42"; with no '/',
      // lastIndexOf returns -1 and the whole string is kept.
      String oil_id = result.substring(result.lastIndexOf("/")+1);
      Bundle bundle = new Bundle();
      bundle.putString("oil_id",oil_id);
      gotoActivity(OilOrderActivity.class,false,bundle);
    }
  }



  /**
   * Category tabs: the row at mSelectedPos shows the vw marker and dark text, and the others are
   * grey.
   */
  public class RvTypeAdapter extends BaseQuickAdapter<OilDetailBean.GasGoods, BaseViewHolder> {
    private int mSelectedPos = 0;

    public RvTypeAdapter(@Nullable List<OilDetailBean.GasGoods> data) {
      super(R.layout.activity_oilname, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilDetailBean.GasGoods item) {
      helper.setText(R.id.diqu, item.category_name);
      TextView name = helper.getView(R.id.diqu);
      View vw = helper.getView(R.id.vw);
      name.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A tap moves the selection, rebinds every tab, and swaps the grade list for that
          // category's children. It resets the grade selection to 0 so that the first grade's
          // prices are shown.
          mSelectedPos = helper.getAdapterPosition();
          notifyDataSetChanged();
          gasChild.clear();
          gasChild.addAll(gasGoods.get(mSelectedPos).children);
          // This private field of the other adapter is reachable because both adapters are nested
          // in this activity.
          mAdapterOil.mSelectedPos = 0;
          mAdapterOil.notifyDataSetChanged();
        }
      });


      if (helper.getAdapterPosition() == mSelectedPos) {
        vw.setVisibility(View.VISIBLE);
        name.setTextColor(getResources().getColor(R.color.c33));
      } else {
        vw.setVisibility(View.GONE);
        name.setTextColor(getResources().getColor(R.color.c66));
      }
    }
  }

  /**
   * Fuel grade chips. The selected row is highlighted, and binding it writes that grade's price,
   * station price and national price into the header views.
   */
  public class RvOilAdapter extends BaseQuickAdapter<OilDetailBean.GasGoods.Children, BaseViewHolder> {
    private int mSelectedPos = 0;

    public RvOilAdapter(@Nullable List<OilDetailBean.GasGoods.Children> data) {
      super(R.layout.activity_oiltype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilDetailBean.GasGoods.Children item) {
      helper.setText(R.id.tv_oil, item.spec_name);

      TextView name = helper.getView(R.id.tv_oil);
      name.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // notifyDataSetChanged rebinds all rows, which moves the highlight and makes the newly
          // selected row update the prices.
          mSelectedPos = helper.getAdapterPosition();
          notifyDataSetChanged();
        }
      });
      // The prices change only while the selected row is being bound, so they depend on a notify
      // after each change of selection or data.
      if (helper.getAdapterPosition() == mSelectedPos) {
        name.setTextColor(getResources().getColor(R.color.mainColor));
        name.setBackgroundResource(R.drawable.shape_newblue_5);
        tv_price.setText(item.price);
        zhan_price.setText("油站价：¥" + item.station_price);
        gj_price.setText("国际价：¥" + item.national_price);
      } else {
        name.setTextColor(getResources().getColor(R.color.c66));
        name.setBackgroundResource(R.drawable.shape_newgray_5);
      }
    }
  }
}
