/*
 * Shows a list of reasons fetched from the server, lets the user pick one, and posts that pick
 * along with the target id taken from the intent. onCreate wires the list view to an adapter over
 * the shared list field, then getData fills that list, and the button sends each selected entry
 * through juBao. Both requests wrap their arguments in the envelope built by generateMessage and
 * post it as a JSON body. Both are tagged with the activity, so onDestroy can cancel whatever is
 * still pending.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.bean.JuBaoAdapter;
import com.tencent.qcloud.tim.uikit.bean.JuBaoBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class JuBaoActivity extends Activity {
    ListView listView;
    TextView btn;
    JuBaoAdapter adapter;
    /**
     * Overwritten in onCreate with the intent's "mId" extra, which is null if the extra is absent;
     * sent as uid in juBao.
     */
    String mId="";
    /**
     * Shared with the adapter, so it must be changed in place (clear, addAll) rather than
     * reassigned, or the adapter keeps drawing the old list.
     */
    List<JuBaoBean.ResultDataBean.ListBean> list = new ArrayList<>();

    public interface OnResultReturnListener {
        void onReturn(Object res);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jubao_activity);
        listView = (ListView) findViewById(R.id.listView);
        btn = (TextView) findViewById(R.id.btn);
        mId=getIntent().getStringExtra("mId");
        TitleBarLayout titleBarLayout = (TitleBarLayout) findViewById(R.id.edit_title_bar);
        titleBarLayout.setTitle("举报", ITitleBarLayout.POSITION.MIDDLE);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        adapter = new JuBaoAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single choice: every flag is cleared before the tapped row is set, so after a
                // tap exactly the tapped row is selected.
                for(int j=0;j<list.size();j++){
                    list.get(j).setSelect(false);
                }
                list.get(i).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        getData();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends one request per selected entry; with the click handler and the default
                // selection in getData, that is normally a single entry.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getSelect()) {
                        juBao(list.get(i).getText());
                    }
                }

            }
        });
    }

    public void getData() {
        JSONObject params = new JSONObject();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        String msgStr = null;
        try {
            // Sends an empty data object under module Utils, interface 1013.
            msgStr = (generateMessage("Utils", "1013", params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, String.valueOf(msgStr));
                OkGo.<String>post("http://new.backend.example/api.php?no_encrypt=1")
                        .tag(this)
                        .upRequestBody(body)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("123123img", "上传成功" + response.body() + "------" + response.toString());
                                try {
                                    // Any exception from parsing or from reading the result list
                                    // shows a toast instead of refreshing the rows.
                                    JuBaoBean mJuBaoBean = new Gson().fromJson(response.body(), JuBaoBean.class);
                                    list.clear();
                                    list.addAll(mJuBaoBean.getResult_data().getList());
                                    // Preselects the first entry so the button has something to
                                    // send even if the user never taps a row.
                                    if(list.size()>0){
                                        list.get(0).setSelect(true);
                                    }
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(JuBaoActivity.this,"获取失败",Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // A failed load is only logged; the list keeps its previous
                                // contents, which are empty on the first load, so the button sends
                                // nothing.
                                Log.e("123123img", "上传失败" + response.message() + "---" + response.body() + "-----" + response.toString());
                            }
                        });
    }

    public void juBao(String reason) {
        JSONObject params = new JSONObject();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        String msgStr = null;
        try {
            // Produces
            // {"version":"1.0.0","module":"Member","interface":"1058","data":{"uid":mId,"reason":reason}}.
            params.put("uid",mId);
            params.put("reason",reason);
            msgStr = (generateMessage("Member", "1058", params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(JSON, String.valueOf(msgStr));
                OkGo.<String>post("http://new.backend.example/api.php?no_encrypt=1")
                        .tag(this)
                        .upRequestBody(body)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("123123img", "上传成功" + response.body() + "------" + response.toString());
                                try {
                                    // Any successful response counts as submitted; the body is not
                                    // checked before the toast and finish.
                                    Toast.makeText(JuBaoActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                Log.e("123123img", "上传失败" + response.message() + "---" + response.body() + "-----" + response.toString());
                                // On failure the screen stays open, so the user can press the
                                // button again.
                                Toast.makeText(JuBaoActivity.this,"提交失败",Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests still running under this activity's tag so their callbacks do not
        // act on a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Wraps params in a fixed envelope with version, module and interface keys, placing them under
     * data; null params become an empty data object.
     */
    public String generateMessage(String module, String interfaceStr, JSONObject params) throws Exception {
        JSONObject msgObj = new JSONObject();
        String msgStr;
        msgObj.put("version", "1.0.0");
        msgObj.put("module", module);
        msgObj.put("interface", interfaceStr);
        if (params == null) {
            msgObj.put("data", new JSONObject());
        } else {
            msgObj.put("data", params);
        }
        msgStr = msgObj.toString();
        Log.e("Tag", msgStr);
        Log.e("Tag", new JSONObject().toString());
        return msgStr;
    }

}
