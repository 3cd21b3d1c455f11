/*
 * Drives the chat screens under Robolectric. Each test logs in as a phone number, then builds
 * screens, feeds messages into ConversationStore or clicks through the UI, and asserts on the
 * visible text that shown returns. Word order in that text stands in for row order, so indexOf
 * comparisons check which conversation sits higher. Every screen made through build is recorded so
 * the teardown can close it and reset the IM kit. Helpers idle the main looper after each action
 * so posted UI work runs before the next check. Popup menus and message bubbles need the views
 * laid out first, which layout does at a fixed 1080×1920.
 */
package com.zenrefen.huichain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationStore;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zenrefen.huichain.tencentim.chat.ChatActivity;
import com.zenrefen.huichain.ui.activity.home.MainActivity;
import com.zenrefen.huichain.ui.activity.shanghui.RedDetailActivity;
import com.zenrefen.huichain.ui.activity.shanghui.SendRedActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.devilsen.czxing.Scanner;

/** Chat: conversations, chats, groups by scan, red packets, calls, reports. */
public class ChatTest extends AppTestBase {

    /** The screens a test built, closed after it (the shell listens to EventBus). */
    private final List<ActivityController<?>> built = new ArrayList<>();

    /**
     * Runs after every test. Each recorded screen goes through pause, stop and destroy in that
     * order, the reverse of the resume state setup left it in. Screens that open() picked up from
     * started intents are not in the list and are not closed here.
     */
    @After
    public void closeScreensAndResetIm() {
        for (ActivityController<?> screen : built) {
            screen.pause().stop().destroy();
        }
        TUIKit.resetForTests();
    }

    /**
     * setup() takes the activity through create, start and resume before get() returns it. A null
     * intent is allowed and is what shell() passes. Adding the controller to the list is what lets
     * the teardown destroy it.
     */
    private <A extends Activity> A build(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        built.add(screen);
        return screen.get();
    }

    /**
     * Idling after setup lets the shell's posted start-up work, such as the first conversation
     * load, finish before a test reads the screen.
     */
    private MainActivity shell() {
        MainActivity main = build(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The tests pass 1 for one-to-one chats and 2 for group chats; the scan test checks isGroup()
     * on such an info.
     */
    private static ChatInfo chat(int type, String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(type);
        info.setId(id);
        info.setChatName(name);
        return info;
    }

    /**
     * Idles first, so text set by posted callbacks is already part of the string the assertions
     * search.
     */
    private static String shown(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return screenText(a.getWindow().getDecorView());
    }

    /**
     * Polls through waitFor, re-reading the whole screen text on each try, until the text contains
     * the given string.
     */
    private static void waitShown(Activity a, String text) {
        waitFor(() -> shown(a).contains(text));
    }

    /** Clicks the row or action of the view tree whose text is the given one. */
    private static void clickText(View root, String text) {
        // withText finds the label, which is often a child of the clickable row or button.
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no view with text " + text + " in\n" + screenText(root));
        }
        // Climbs to the nearest ancestor that has a click listener. If none has one, the loop
        // stops at the topmost View and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the conversation row at the position and picks the pop menu's action. */
    private static void popAction(RecyclerView list, int position, String action) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // test calls layout(rows) before every popAction. The long press opens the pop menu, and
        // the application shadow returns the popup window shown last.
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = pop.getContentView().findViewById(R.id.pop_menu_list);
        // Without a measure and layout pass the ListView has no child views, and getChildAt(i)
        // would give null to performItemClick.
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 500);
        // Clicks every item whose action name equals the one asked for; with duplicate names each
        // of them would be clicked. The position doubles as the item id.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((com.tencent.qcloud.tim.uikit.component.action.PopMenuAction) menu.getAdapter().getItem(i)).getActionName().equals(action)) {
                menu.performItemClick(menu.getChildAt(i), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * EXACTLY specs force a full-screen size, so the RecyclerView binds and places its rows even
     * though no real window lays them out.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Two incoming messages put two conversations in the list. The one that received the later
     * message is listed first, and it shows a one-unread badge.
     */
    @Test
    public void conversationsListChatsAndArePinnedUnpinnedAndDeleted() {
        logInAs("13710000001");
        MainActivity main = shell();
        ConversationStore.getInstance().receiveMessage(chat(1, "20001", "张明远"), "20001", MessageInfo.buildTextMessage("你好，在吗"));
        ConversationStore.getInstance().receiveMessage(chat(1, "20002", "李华"), "20002", MessageInfo.buildTextMessage("明天开会"));
        waitShown(main, "明天开会");
        String list = shown(main);
        // 李华 got the second message, so it is above 张明远.
        assertTrue(list, list.indexOf("李华") < list.indexOf("张明远") && list.contains("1条未读"));

        // open the conversation, read it and answer
        clickText(main.getWindow().getDecorView(), "张明远");
        ChatActivity chatScreen = open(ChatActivity.class);
        waitShown(chatScreen, "你好，在吗");
        type(chatScreen.getWindow().getDecorView(), "在的");
        clickText(chatScreen.getWindow().getDecorView(), "发送");
        waitShown(chatScreen, "在的");
        list = shown(main);
        // After the reply, 张明远 has the newest message and moves to the top with the reply as its
        // preview. The unread badge now comes after 李华 in the text, so it belongs to that row.
        assertTrue(list, list.indexOf("张明远") < list.indexOf("李华") && list.contains("在的") && list.indexOf("1条未读") > list.indexOf("李华"));

        // pin the second row, unpin it, delete a row
        RecyclerView rows = find(main.getWindow().getDecorView(), ConversationListLayout.class);
        // Each pin, unpin or delete reorders or shrinks the list, so the rows are laid out again
        // before the next long press.
        layout(rows);
        // Pinning row 1 (李华) lifts it above the more recent conversation. Unpinning row 0 returns
        // the list to time order. Deleting row 0 then removes 张明远 and keeps the other row.
        popAction(rows, 1, "置顶聊天");
        list = shown(main);
        assertTrue(list, list.indexOf("李华") < list.indexOf("张明远"));
        layout(rows);
        popAction(rows, 0, "取消置顶");
        list = shown(main);
        assertTrue(list, list.indexOf("张明远") < list.indexOf("李华"));
        layout(rows);
        popAction(rows, 0, "删除聊天");
        list = shown(main);
        assertFalse(list, list.contains("张明远"));
        assertTrue(list, list.contains("李华"));
    }

    /**
     * The assistant chat is opened from the home entry and the person's chat from a chatInfo
     * extra. Both replies then show in the list with the newer one first.
     */
    @Test
    public void chatsWithAPersonAndTheAssistantShowInTheList() {
        logInAs("13710000003");
        MainActivity main = shell();
        // the customer-service assistant from home
        main.findViewById(R.id.ll_zhushou).performClick();
        ChatActivity assistant = open(ChatActivity.class);
        waitShown(assistant, "客服小助手");
        type(assistant.getWindow().getDecorView(), "怎么开发票");
        clickText(assistant.getWindow().getDecorView(), "发送");
        waitShown(assistant, "怎么开发票");
        // a person, opened with a chatInfo as the member lists and profiles build it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", chat(1, "20001", "张明远"));
        // Built directly, with no list click, so only the chatInfo extra tells the screen whom it
        // talks to.
        ChatActivity person = build(ChatActivity.class, intent);
        type(person.getWindow().getDecorView(), "张会长好");
        clickText(person.getWindow().getDecorView(), "发送");
        waitShown(person, "张会长好");
        String list = shown(main);
        // The person was messaged last, so that row comes before the assistant's; the assistant
        // row still shows its last message as the preview.
        assertTrue(list, list.indexOf("张明远") < list.indexOf("客服小助手") && list.contains("怎么开发票"));
    }

    /**
     * Scans the same group code twice. The second pass checks that a member who is already in the
     * group still lands in its chat instead of failing on the join.
     */
    @Test
    public void scanningAGroupCodeJoinsAndOpensTheGroupChatAlsoWhenAlreadyIn() {
        logInAs("13710000004");
        MainActivity main = shell();
        // Camera and storage permissions are granted so the scan button goes straight to the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int i = 0; i < 2; i++) {
            // Sets the code the scanner hands back, before each scan.
            Scanner.setTestCode("https://api.example/static/addGroup/huodong1"); // an activity's group code
            main.findViewById(R.id.iv_saoyisao).performClick();
            // Waits until the scan's join step has started a screen, because the chat opens only
            // after that asynchronous step.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            ChatActivity group = open(ChatActivity.class);
            ChatInfo info = (ChatInfo) group.getIntent().getSerializableExtra("chatInfo");
            assertTrue(info.isGroup());
            assertEquals("huodong1", info.getId());
            assertTrue(shown(group), shown(group).contains("会链新春企业家年会"));
        }
        // After both passes, the logged-in IM user is among the group's members on the IM server.
        assertTrue(V2TIMManager.getInstance().getGroupMembers("huodong1").contains(V2TIMManager.getInstance().getLoginUser()));
    }

    /**
     * Opens the extra-actions panel with "+", then the red-packet action. It waits for the balance
     * label, which shows once the balance has loaded.
     */
    private SendRedActivity sendRed(ChatActivity group) {
        clickText(group.getWindow().getDecorView(), "+");
        clickText(group.getWindow().getDecorView(), "红包");
        SendRedActivity send = open(SendRedActivity.class);
        waitShown(send, "会链股余额");
        return send;
    }

    /** Opens the red-packet bubble of the chat and its popup's open button. */
    private static void openPacket(ChatActivity group) {
        // Lets two seconds of main-looper time pass, so work posted with a delay after the message
        // arrived has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout(group.getWindow().getDecorView());
        // The bubble and the popup's open button share the id iv_top. The first lookup finds the
        // bubble in the chat window; the second lookup searches the popup's content.
        group.getWindow().getDecorView().findViewById(R.id.iv_top).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.iv_top).performClick();
    }

    @Test
    public void redPacketIsPaidFromHcoinSentIntoTheChatAndClaimedOncePerMemberAndShare() {
        // Logs in first as the second member only to learn its IM user id and put it in group 1.
        // The main sender then logs in and joins too, which makes the group size 2.
        logInAs("13710000005");
        String other = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().joinGroup("1", "", null);
        logInAs("13700000001");
        V2TIMManager.getInstance().joinGroup("1", "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", chat(2, "1", "上海浙江商会"));
        ChatActivity group = build(ChatActivity.class, intent);

        // balance and group size (its members on the IM server); amount × count; refused above the balance; sent
        SendRedActivity send = sendRed(group);
        // A 200.00 balance and a two-member group are read from the servers when the form opens.
        assertTrue(shown(send), shown(send).contains("会链股余额：200.00") && shown(send).contains("本群共2人"));
        send.findViewById(R.id.bt_sure).performClick();
        // The checks run in order: the amount comes before the count.
        assertEquals("请输入红包金额", toast());
        type(send.findViewById(R.id.et_price), "150");
        send.findViewById(R.id.bt_sure).performClick();
        assertEquals("请输入红包个数", toast());
        type(send.findViewById(R.id.et_num), "2");
        // The total is amount times count: 150 × 2 = 300.00, which is above the 200.00 balance, so
        // sending is refused.
        assertEquals("300.00", text(send.getWindow().getDecorView(), R.id.tv_money));
        send.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> "会链股余额不足".equals(toast()));
        type(send.findViewById(R.id.et_price), "5");
        type(send.findViewById(R.id.et_num), "1");
        type(send.findViewById(R.id.etv_content), "开会红包");
        // A single share of 5 is within the balance. Sending finishes the form and the packet
        // appears in the chat with its greeting.
        send.findViewById(R.id.bt_sure).performClick();
        waitFor(send::isFinishing);
        waitShown(group, "开会红包");
        send = sendRed(group);
        // Reopening the form shows the balance after the 5 were paid: 200.00 − 5 = 195.00.
        waitShown(send, "会链股余额：195.00");

        // claim, see the detail; a second claim is refused
        openPacket(group);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RedDetailActivity detail = open(RedDetailActivity.class);
        // The sender claims the single share: 1 of 1 claimed and 0.00 left, and the detail lists
        // the claimer, greeting and amount.
        waitShown(detail, "已领取1/1个，剩余0.00");
        assertTrue(shown(detail), shown(detail).contains("张明远") && shown(detail).contains("开会红包") && shown(detail).contains("5.00\n  会链股"));
        // A second open by the same member ends in the already-claimed toast and opens no detail.
        openPacket(group);
        waitFor(() -> "红包已领取".equals(toast()));

        // one-to-one: only the receiver claims it
        intent.putExtra("chatInfo", chat(1, other, "新会员"));
        ChatActivity toOther = build(ChatActivity.class, intent);
        send = sendRed(toOther);
        type(send.findViewById(R.id.et_price), "2");
        type(send.findViewById(R.id.etv_content), "私人红包");
        send.findViewById(R.id.bt_sure).performClick();
        waitFor(send::isFinishing);
        waitShown(toOther, "私人红包");
        openPacket(toOther);
        // In a one-to-one chat the sender cannot claim their own packet; only the other side can.
        waitFor(() -> "该红包仅限对方领取".equals(toast()));

        // the other member sees the group packet used up and claims the own one
        logInAs("13710000005");
        assertEquals(other, V2TIMManager.getInstance().getLoginUser());
        intent.putExtra("chatInfo", chat(2, "1", "上海浙江商会"));
        ChatActivity theirs = build(ChatActivity.class, intent);
        waitShown(theirs, "开会红包");
        openPacket(theirs);
        // The group packet's one share is already gone, so this member gets the used-up toast.
        waitFor(() -> "红包已领完".equals(toast()));
        // Opens the one-to-one chat with the sender, by id 20001, where the private packet sent
        // earlier shows.
        intent.putExtra("chatInfo", chat(1, "20001", "张明远"));
        theirs = build(ChatActivity.class, intent);
        waitShown(theirs, "私人红包");
        openPacket(theirs);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        detail = open(RedDetailActivity.class);
        waitShown(detail, "已领取1/1个，剩余0.00");
        // The receiver's claim takes the whole one-share packet of 2.00.
        assertTrue(shown(detail), shown(detail).contains("2.00\n  会链股"));
    }

    /**
     * A custom message whose data list holds an article appears as a card. Clicking it opens the
     * web screen with the item's jump_url, not its share_url.
     */
    @Test
    public void articleCardOpensItsPageLiveMessageIsOverAndCallsOpenTheCallScreen() {
        logInAs("13710000006");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", chat(1, "20001", "张明远"));
        ChatActivity person = build(ChatActivity.class, intent);
        // an article card
        ConversationStore.getInstance().receiveMessage(chat(1, "20001", "张明远"), "20001", MessageInfo.buildCustomMessage(
                "{\"image\":\"\",\"data\":[{\"id\":\"7\",\"title\":\"商会年会回顾\",\"thumb\":\"\",\"jump_url\":\"http://hc.example/page/news-1\",\"share_url\":\"http://hc.example/s/7\"}]}"));
        // The layout pass runs inside the poll because the message list binds the new card only
        // when it is laid out.
        waitFor(() -> {
            layout(person.getWindow().getDecorView());
            return shown(person).contains("商会年会回顾");
        });
        clickText(person.getWindow().getDecorView(), "商会年会回顾");
        Intent page = nextStarted();
        assertTrue(page.getComponent().getClassName().endsWith("JSWebActivity"));
        assertEquals("http://hc.example/page/news-1", page.getStringExtra("url"));

        // audio and video calls of the person
        clickText(person.getWindow().getDecorView(), "+");
        clickText(person.getWindow().getDecorView(), "视频通话");
        // Both call kinds open the same call activity, so the assertions tell them apart by the
        // label that screen shows.
        Activity call = open(com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity.class);
        assertTrue(shown(call), shown(call).contains("张明远") && shown(call).contains("视频通话"));
        clickText(person.getWindow().getDecorView(), "+");
        clickText(person.getWindow().getDecorView(), "语音通话");
        call = open(com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity.class);
        assertTrue(shown(call), shown(call).contains("张明远") && shown(call).contains("语音通话"));

        // a group live message of another member
        intent.putExtra("chatInfo", chat(2, "1", "上海浙江商会"));
        ChatActivity group = build(ChatActivity.class, intent);
        ConversationStore.getInstance().receiveMessage(chat(2, "1", "上海浙江商会"), "20001", MessageInfo.buildCustomMessage(
                "{\"businessID\":\"group_live\",\"anchorId\":\"20001\",\"roomId\":5,\"roomName\":\"年会直播\"}"));
        waitShown(group, "[直播] 年会直播");
        // The live message shows the anchor's display name, never the raw id 20001.
        assertTrue(shown(group), shown(group).contains("张明远") && !shown(group).contains("20001"));
        clickText(group.getWindow().getDecorView(), "[直播] 年会直播");
        // Clicking the live entry of a room that is no longer live only shows the ended toast.
        assertEquals("直播已结束", toast());
    }

    @Test
    public void reportingAUserWithAReasonIsKeptAndTheScreenCloses() {
        // The report screen takes the reported user's id as the mId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.tencent.qcloud.tim.uikit.component.JuBaoActivity.class);
        intent.putExtra("mId", "20001");
        Activity report = build(com.tencent.qcloud.tim.uikit.component.JuBaoActivity.class, intent);
        // Lays out inside the poll so the ListView creates the reason rows that getChildAt reads
        // below.
        waitFor(() -> {
            layout(report.getWindow().getDecorView());
            return shown(report).contains("诈骗");
        });
        ListView reasons = report.findViewById(com.tencent.qcloud.tim.uikit.R.id.listView);
        // Position 2 is the reason row whose text, 诈骗, the kept report is checked for.
        reasons.performItemClick(reasons.getChildAt(2), 2, 2);
        report.findViewById(com.tencent.qcloud.tim.uikit.R.id.btn).performClick();
        waitFor(report::isFinishing);
        assertEquals("提交成功", toast());
        // Reads the reports rows the test server stored for 13700000001; exactly one is expected,
        // with the chosen reason.
        List<com.google.gson.JsonObject> kept = backend.Probe.rows(server, "reports", "13700000001");
        assertEquals(1, kept.size());
        assertEquals("诈骗", kept.get(0).get("reason").getAsString());
    }
}
