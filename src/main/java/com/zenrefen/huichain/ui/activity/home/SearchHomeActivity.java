/*
 * Searches needs on the device. search takes the trimmed keyword and starts a new numbered search.
 * loadPage then fetches the need list page by page, fifty at a time, and keeps the items whose
 * content or author name contain the keyword in any letter case. Paging stops at the first page
 * with fewer than fifty items, or on an error, and show then puts what was found into the list. A
 * tap on a row's child view opens a one-to-one chat with that need's author.
 */
package com.zenrefen.huichain.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenrefen.huichain.R;
import com.zenrefen.huichain.application.BaseApplication;
import com.zenrefen.huichain.base.XActivity;
import com.zenrefen.huichain.bean.NeedItemBean;
import com.zenrefen.huichain.model.HomeModel;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.adapter.NeedItemAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Search from the home page. The needs have no keyword search on the server, so every page of the
 * need list (Demand/1001, all categories) is read and the needs whose text or author name contain
 * the keyword are shown. A row's message icon opens the chat with the author, as in the need list.
 */
public class SearchHomeActivity extends XActivity {

    private static final int PAGE_SIZE = 50;

    private EditText etSearch;
    private TextView tvEmpty;
    private NeedItemAdapter adapter;
    /** Number of the search in progress; replies for an older search are dropped. */
    private int searchId;
    /**
     * Matches gathered over all pages of the current search; they are shown only once paging ends.
     */
    private final List<NeedItemBean.ListBean> found = new ArrayList<>();

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etSearch = findViewById(R.id.et_search);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // The keyboard's search key runs the same search as the button, and the event is consumed.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        RecyclerView rvResult = findViewById(R.id.rv_result);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NeedItemAdapter(new ArrayList<>(), this);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            NeedItemBean.ListBean bean = adapter.getData().get(position);
            ChatInfo info = new ChatInfo();
            // Type 1 is a one-to-one chat, keyed by the author's uid.
            info.setType(1);
            info.setId(bean.getUid());
            info.setChatName(bean.getReal_name());
            Intent intent = new Intent(BaseApplication.getInstance(), ChatActivity.class);
            intent.putExtra("chatInfo", info);
            // The chat is started from the application context, which needs the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        });
        rvResult.setAdapter(adapter);
    }

    private void search() {
        String text = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // The new id makes loadPage drop replies that are still on the way for an earlier search.
        searchId++;
        found.clear();
        loadPage(searchId, text, 1);
    }

    private void loadPage(int id, String key, int page) {
        // "0" asks for all categories.
        HomeModel.getInstance().needList(page, PAGE_SIZE, "0", new SimpleCallBack<NeedItemBean>() {
            @Override
            public void onSuccess(NeedItemBean bean) {
                // Also skips the work once the screen is closing.
                if (isFinishing() || id != searchId) {
                    return;
                }
                List<NeedItemBean.ListBean> list = bean == null ? null : bean.getList();
                if (list != null) {
                    for (NeedItemBean.ListBean item : list) {
                        if (contains(item.getContent(), key) || contains(item.getReal_name(), key)) {
                            found.add(item);
                        }
                    }
                }
                // A full page means more may follow. Example: 120 needs are read as pages of 50,
                // 50 and 20, and the short third page ends the search. With exactly 100 needs, a
                // third, empty page is still requested.
                if (list != null && list.size() >= PAGE_SIZE) {
                    loadPage(id, key, page + 1);
                } else {
                    show();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Keeps the base callback's error handling; the matches found on earlier pages are
                // still shown.
                super.onError(e);
                if (!isFinishing() && id == searchId) {
                    show();
                }
            }
        });
    }

    private void show() {
        // A copy is handed over, so clearing found for the next search does not change the list on
        // screen.
        adapter.setNewData(new ArrayList<>(found));
        tvEmpty.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static boolean contains(String text, String key) {
        // A null field never matches. Both sides are lowercased with the default locale before the
        // substring test.
        return text != null && text.toLowerCase().contains(key.toLowerCase());
    }
}
