/*
 * Shows a centered popup with level-up progress fetched from the server, animating a progress
 * button from 0 up to the returned percent, with an acknowledge button and an invite button. Calls
 * must run in this order: init(context, rootView) inflates the views and wires the buttons, then
 * loadProgress(onClick) requests the data. The success callback of loadProgress calls show() and
 * then fills in the texts. The invite button hands the stored link_url to the caller's OnClick.
 * One shared instance holds the views, so each init() replaces them.
 */
package health.lm.com.component_base.popup.upgrade;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xiaochen.progressroundbutton.AnimButtonLayout;

import health.lm.com.component_base.R;
import health.lm.com.component_base.popup.model.PopupModel;
import health.lm.com.component_base.popup.uplevel.UpLevelPopUtil;
import health.lm.com.component_base.widget.CustomPopWindow;
import health.lm.com.network.callback.SimpleCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpgradeProgressUtil {

    /**
     * Created on the first getInstance() call and reused afterwards; the private constructor below
     * keeps other code from creating more.
     */
    private static UpgradeProgressUtil progressUtil;
    private Context context;
    private View contentView;


    TextView mTvTitle;
    TextView mTvSecondTitle;
    AnimButtonLayout mAblProgress;
    TextView mTvContent;
    TextView mTvSecondContent;
    TextView mBtnOk;
    TextView mBtnToInvite;

    /**
     * Anchor view that show() centers the popup on.
     */
    private View rootView;
    private OnClick onClick;
    private CustomPopWindow mPopWindow;
    /**
     * Link taken from the latest successful response; it is null until loadProgress has succeeded.
     */
    private String link_url;

    public static UpgradeProgressUtil getInstance() {
        if (progressUtil == null) {
            progressUtil = new UpgradeProgressUtil();
        }
        return progressUtil;
    }

    private UpgradeProgressUtil() {

    }

    /**
     * Must run before loadProgress() and show(), which use contentView and the views found here;
     * it returns this for chaining.
     */
    public UpgradeProgressUtil init(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_upgrade_progress, null);

        mTvTitle = contentView.findViewById(R.id.tv_title);
        mTvSecondTitle = contentView.findViewById(R.id.tv_second_title);
        mAblProgress = contentView.findViewById(R.id.abl_progress);
        mAblProgress.setState(1);
        mTvContent = contentView.findViewById(R.id.tv_content);
        mTvSecondContent = contentView.findViewById(R.id.tv_second_content);
        mBtnOk = contentView.findViewById(R.id.btn_ok);
        mBtnToInvite = contentView.findViewById(R.id.tv_to_invite);

        // mPopWindow is assigned only in show(), which runs from the loadProgress success
        // callback, so both buttons depend on that callback having run.
        mBtnOk.setOnClickListener((v)->{
            mPopWindow.dissmiss();
        });
        mBtnToInvite.setOnClickListener((v)->{
            // The caller's callback is optional; the popup closes either way.
            if (onClick!=null) onClick.onCall(link_url);
            mPopWindow.dissmiss();
        });


        mBtnOk.setText("我知道了");
        mBtnToInvite.setText("去邀请");
        return this;
    }

    /**
     * Stores the click callback, then on success stores the link, opens the popup and fills the
     * four texts from the entity.
     */
    public UpgradeProgressUtil loadProgress(OnClick onClick) {
        this.onClick =  onClick;
        PopupModel.getInstance().levelUp(new SimpleCallBack< ThinkTankLevelUpEntity>() {
            @Override
            public void onSuccess(ThinkTankLevelUpEntity entity) {
                link_url = entity.getLink_url();
                show();
                mTvTitle.setText(entity.getTitle());
                mTvSecondTitle.setText(entity.getAlready());
                mTvContent.setText(entity.getStr1());
                mTvSecondContent.setText(entity.getStr2());

                // A percent of exactly 100 skips the animation and passes contentView as the root
                // view to UpLevelPopUtil.
                if (entity.getPercent()==100){
                    UpLevelPopUtil.getInstance().init(context,contentView);
                }else {
                    // Emits 0 through percent inclusive, one value every 20 ms on a new thread,
                    // and applies each value on the main thread; percent 40 gives 41 steps over
                    // about 820 ms, and a negative percent emits nothing.
                    Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                        for (int i = 0; i <= entity.getPercent(); i++) {
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            emitter.onNext(i);
                        }
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> mAblProgress.setProgressText("",integer));
                }
            }
        });
        return this;
    }

    /**
     * Builds a new window on each call, with size -1 by -2 (the values of MATCH_PARENT and
     * WRAP_CONTENT), centered on rootView.
     */
    public UpgradeProgressUtil show() {
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(-1, -2)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);
        return this;
    }

    /**
     * Receives link_url when the invite button is clicked.
     */
    public interface OnClick{
        void onCall(String url);
    }
}
