/*
 * Lets a user search positions page by page, pick some of them, then create a live room and attach
 * the picked positions before opening it. Typing in the search box resets paging and posts a
 * search. Responses fill the shared list and the adapter, and load-more requests fetch the next
 * page for the same search text. Tapping a row toggles its selected flag and keeps selectedList
 * and the isSelectNum counter in step, and a bottom dialog lets the user review and prune that
 * selection. Pressing complete runs a fixed chain: fetch a token, authenticate RoomEngine, create
 * the room, save the selected position ids, then route into the room.
 */
package com.ixleno.rclh.live.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.base.util.CommonUtil;
import com.aliyun.roompaas.biz.RoomEngine;
import com.aliyun.roompaas.biz.exposable.model.TokenInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseTwoActivity;
import com.ixleno.rclh.bean.BaseBean;
import com.ixleno.rclh.bean.RoomIdBean;
import com.ixleno.rclh.bean.TokenBean;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.live.Const;
import com.ixleno.rclh.live.helper.Router;
import com.ixleno.rclh.live.response.ConfigPosBean;
import com.ixleno.rclh.live.util.StringUtil;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.widget.AlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationPositionActivity extends BaseTwoActivity {

    @BindView(R.id.linearLayout_bottom)
    LinearLayout linearLayout_bottom;
    @BindView(R.id.tv_center)
    TextView tvTitle;
    @BindView(R.id.tv_selected)
    TextView tv_selected;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_kong)
    LinearLayout layout_kong;
    @BindView(R.id.iv_kong)
    ImageView imageViewKong;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.editText)
    ContainsEmojiEditText containsEmojiEditText;
    /**
     * Adapter for the search results; its load-more module drives paging through request().
     */
    private ConfigPosAdapter hotspotAdapter;
    private RoomEngine roomEngine;
    private String roomTitle;
    private String arrName;
    private String headImage; //头像地址
    private String searchName; //职位名称
    private String userId;
    /**
     * Count shown as "已选择N". It rises when a row is newly added to selectedList and falls on
     * deselect or on a confirmed deletion in the dialog. The complete button and goLive both test
     * it.
     */
    private int isSelectNum; //已选择的数量
    /**
     * Next page to request; a new search resets it to 1, and each successful response sets it to
     * the requested page plus one.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Rows currently listed. A first-page response replaces it with the returned records and later
     * pages extend it. Click handlers index into it with adapter positions.
     */
    private List<ConfigPosBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Positions the user picked, matched by positionId. The objects are shared with list, so the
     * selected flag set on a row is the same flag read by the dialog and by complete().
     */
    private List<ConfigPosBean.DataBean.RecordsBean> selectedList = new ArrayList<>();

    @Override public int getLayoutId() {
        return R.layout.layout_configuration_position;
    }

    /**
     * Reads the room title, name and head image extras used later when opening the room, and the
     * human id from preferences that goes into every request.
     */
    @Override protected void initViewAndData() {
        Intent intent = getIntent();
        tvTitle.setText("配置职位");
        roomTitle = intent.getStringExtra("roomTitle");
        arrName = intent.getStringExtra("arrName");
        headImage = intent.getStringExtra("headImg");
        userId = PreferenceUtils.getString(mContext, Constants.HUMANID, "");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        hotspotAdapter = new ConfigPosAdapter(R.layout.bole_my_item);
        recyclerView.setAdapter(hotspotAdapter);
        hotspotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on a selected row clears its flag and removes any entry with the same
                // positionId from selectedList. A tap on an unselected row sets the flag and adds
                // it only if that positionId is not already there, so a position that was already
                // chosen is not counted twice when a new search brings it back.
                if (list.get(position).isSelected()) {
                    list.get(position).setSelected(false);
                    isSelectNum--;
                    for (int j = 0; j < selectedList.size(); j++) {
                        if (selectedList.get(j).getPositionId().equals(list.get(position).getPositionId())) {
                            selectedList.remove(j);
                        }
                    }
                } else {
                    list.get(position).setSelected(true);
                    if (!isInSelectedList(list.get(position))) {
                        isSelectNum++;
                        selectedList.add(list.get(position));
                    }
                }
                // Whole-list refresh so the selected state drawn by the adapter matches the flags
                // just changed.
                tv_selected.setText("已选择" + isSelectNum);
                adapter.notifyDataSetChanged();
            }
        });
        initRefreshLayout();
        initLoadMore();
        containsEmojiEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Each edit with non-empty trimmed text starts a new search from page 1; clearing the
            // box leaves the last results in place.
            @Override public void afterTextChanged(Editable editable) {
                searchName = containsEmojiEditText.getText().toString().trim();
                if (StringUtil.isNotEmpty(searchName)) {
                    page = 1;
                    request();
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_complete, R.id.tv_selected})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_complete:
                // Room creation only starts once at least one position is chosen; otherwise a
                // toast asks for a selection.
                if (isSelectNum > 0) {
                    getToken();
                }else {
                    ToastUtils.showToast(mContext,"请选择直播岗位");
                }
                break;
            case R.id.tv_selected:
                selectedDialog();
                break;
        }
    }

    private void request() {
        // Page and search text are captured so the callback can tell which request it answers even
        // if the user keeps typing.
        final int requestPage = page;
        final String requestName = searchName;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("humanId", userId);
            jsonObject.put("size", PAGE_SIZE);
            jsonObject.put("searchName", searchName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        // Posts the JSON body with the current page, human id, a fixed page size of 20 and the
        // search text.
        OkHttp3Utils.doPostJson("https://api.service.example/ali/live/login/search-position", "搜索职位", jsonObject.toString(), new GsonObjectCallback<ConfigPosBean>() {
            @Override public void onUi(ConfigPosBean data) {
                // Responses for an older search text are dropped, so a slow reply cannot overwrite
                // results for a newer query. For example, typing "a" then "ab" fires two requests;
                // if the "a" reply arrives last, requestName "a" differs from searchName "ab" and
                // that reply is ignored.
                if (!TextUtils.equals(requestName, searchName)) {
                    return;
                }
                // A nonzero state leaves list, page and the load-more state untouched.
                if (data.getState() == 0) {
                    // Load-more is enabled again on every successful reply, undoing the disable
                    // done by pull-to-refresh.
                    hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // The first page replaces the list and restores the result view; an empty
                    // first page instead shows the empty placeholder and the server message.
                    if (requestPage == 1) {
                        list.clear();
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        layout_kong.setVisibility(View.GONE);
                        list = data.getData().getRecords();
                        if (list.size() > 0) {
                            hotspotAdapter.setList(list);
                        } else {
                            //加载失败
                            hotspotAdapter.getLoadMoreModule().loadMoreFail();
                            imageViewKong.setImageResource(R.mipmap.kong);
                            tvContent.setText("暂无匹配结果");
                            layout_kong.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.GONE);
                            ToastUtils.showToast(mContext, data.getMsg());
                        }
                    } else {
                        // Later pages are appended to both the adapter and list so that positions
                        // in the click handlers keep lining up.
                        hotspotAdapter.addData(data.getData().getRecords());
                        list.addAll(data.getData().getRecords());
                    }
                    // An empty page marks the end of the data so the load-more footer stops
                    // asking; any records mean more may follow.
                    if (data.getData().getRecords().size() == 0) {
                        //加载更多完成,数据全部加载完毕
                        hotspotAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        hotspotAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Derived from the captured page rather than incremented, so a reply for page
                    // 3 always sets page to 4.
                    page = requestPage + 1;
                }
            }

            // A network failure shows the error and switches the footer to its retry state. Page
            // stays the same, so the next load-more asks for the same page again.
            @Override public void onFailed(Call call, IOException e) {
                dismissDialog();
                hotspotAdapter.getLoadMoreModule().loadMoreFail();
                ToastUtils.show(mContext, e.getMessage());
            }
        });
    }

    /**
     * A linear match by positionId rather than by object identity, since a new search returns
     * fresh objects for positions already chosen.
     */
    private boolean isInSelectedList(ConfigPosBean.DataBean.RecordsBean bean) {
        for (ConfigPosBean.DataBean.RecordsBean selected : selectedList) {
            if (selected.getPositionId().equals(bean.getPositionId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pull-to-refresh only turns off load-more and hides the spinner at once; it sends no request.
     */
    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(false);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Each load-more re-enables the footer and requests the current value of page with the current
     * search text.
     */
    private void initLoadMore() {
        hotspotAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {
                swipeRefreshLayout.setRefreshing(false);
                hotspotAdapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
    }

    /**
     * First step of the complete chain. The progress dialog shown here stays up through goLive and
     * complete, and is dismissed by whichever step fails or ends the chain.
     */
    private void getToken() {
        showDialog("");
        roomEngine = RoomEngine.getInstance();
        // The token is fetched only when RoomEngine reports it is initialised; otherwise the user
        // is told to wait and nothing is sent.
        if (roomEngine.isInit()) {
            StringBuffer stringBuffer = new StringBuffer().append(
                    "https://api.service.example/ali/live/login/getToken").append("?appId=")
                    .append(Const.getAppId())
                    .append("&appKey=")
                    .append(Const.getAppKey())
                    .append("&deviceId=")
                    .append(CommonUtil.getDeviceId())
                    .append("&userId=")
                    .append(userId)
                    .append("&grant_type=authorization_code");
            OkHttp3Utils.getInstance();
            OkHttp3Utils.doGet("获取长链接建连Token", stringBuffer.toString(), new
                    GsonObjectCallback<TokenBean>() {
                        @Override
                        public void onUi(TokenBean tokenBean) {
                            // The access and refresh tokens from a state 0 reply authenticate
                            // RoomEngine for this user. Only a successful auth moves on to
                            // creating the room.
                            if (tokenBean.getState() == 0) {
                                TokenInfo tokenInfo = new TokenInfo();
                                tokenInfo.accessToken = tokenBean.getData().getAccessToken();
                                tokenInfo.refreshToken = tokenBean.getData().getRefreshToken();
                                roomEngine.auth(userId, tokenInfo, new Callback<Void>() {
                                    @Override
                                    public void onSuccess(Void v) {
                                        goLive();
                                    }

                                    @Override
                                    public void onError(String message) {
                                        ToastUtils.show(mContext, message);
                                        dismissDialog();
                                    }
                                });
                            } else {
                                ToastUtils.show(mContext, tokenBean.getMsg());
                                dismissDialog();
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            ToastUtils.show(mContext, e.getMessage());
                            dismissDialog();
                        }
                    });
        } else {
            ToastUtils.show(mContext, "当前未初始化成功, 请稍等");
            dismissDialog();
        }
    }

    /**
     * Creates the room with the default template; the title is URI-encoded because it is user text
     * placed in the query string.
     */
    private void goLive() {
        StringBuffer stringBuffer = new StringBuffer().append(
                "https://api.service.example/ali/live/login/createRoom").append(
                "?appId=")
                .append(Const.getAppId())
                .append("&templateId=")
                .append("default")
                .append("&title=")
                .append(Uri.encode(roomTitle))
                .append("&roomOwnerId=")
                .append(userId)
                .append("&notice=")
                .append("系统提示: 欢迎大家来到直播间!直播间内严禁出现违法违规、低俗色情、吸烟酗酒等内容," +
                        "若有违规行为请及时举报。")
                .append("&grant_type=authorization_code");
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doGet("创建直播间", stringBuffer.toString(), new GsonObjectCallback<RoomIdBean>() {
            @Override
            public void onUi(RoomIdBean roomIdBean) {
                if (roomIdBean.getState() == 0) {
                    // With nothing selected the room opens straight away; otherwise the new room
                    // id is passed to complete() so that the positions are saved first.
                    if (isSelectNum == 0) {
                        dismissDialog();
                        Router.openRoomViaBizType(mContext, roomIdBean.getData().getRoomId(), roomTitle, arrName, headImage);
                    } else {
                        complete(roomIdBean.getData().getRoomId());
                    }
                } else {
                    dismissDialog();
                    ToastUtils.show(mContext, roomIdBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastUtils.show(mContext, e.getMessage());
            }
        });
    }

    /**
     * Bottom sheet listing selectedList, with a management mode that lets the user mark entries
     * and delete them.
     */
    private void selectedDialog() {
        // A one-element array so the anonymous listeners can read and flip the management mode.
        final boolean[] isManagement = {false};
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.selected_dialog, null);
        bottomDialog.setContentView(contentView);
        LinearLayout layout = contentView.findViewById(R.id.layout_kong);
        final RecyclerView selectedRecyclerView = contentView.findViewById(R.id.recyclerView);
        TextView tv_management = contentView.findViewById(R.id.tv_management);
        RelativeLayout relativeLayout_del = contentView.findViewById(R.id.relativeLayout_del);
        final TextView deleteView = contentView.findViewById(R.id.tv_del);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Integer division runs before the multiplication: a 2400 pixel screen gives 2400 / 5 =
        // 480, then 480 * 3 = 1440 pixels, three fifths of the height.
        layoutParams.height = (getResources().getDisplayMetrics().heightPixels) / 5 * 3;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
        final ConfigPosAdapter2 finalAdapter;
        // With no selection the empty layout is shown and the management button is hidden, and the
        // adapter stays null.
        if (selectedList.size() > 0) {
            selectedRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            final ConfigPosAdapter2 selectedAdapter = new ConfigPosAdapter2(R.layout.bole_my_item2, selectedList);
            selectedRecyclerView.setAdapter(selectedAdapter);
            tv_management.setVisibility(View.VISIBLE);
            finalAdapter = selectedAdapter;
            selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Taps change state only in management mode. They flip the same selected flag
                    // the main list uses, so an entry toggled off here is the one marked for
                    // removal.
                    if (isManagement[0]) {
                        if (selectedList.get(position).isSelected()) {
                            selectedList.get(position).setSelected(false);
                        } else {
                            selectedList.get(position).setSelected(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            layout.setVisibility(View.VISIBLE);
            selectedRecyclerView.setVisibility(View.GONE);
            tv_management.setVisibility(View.GONE);
            finalAdapter = null;
        }
        // Switches between normal and management mode. It swaps the button text, colour and
        // background, shows or hides the delete bar, and tells the adapter to draw its check
        // state.
        tv_management.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (isManagement[0]) {
                    tv_management.setText("管理");
                    tv_management.setTextColor(getResources().getColor(R.color.main_color));
                    tv_management.setBackgroundResource(R.drawable.backbutton_bian_blue25);
                    relativeLayout_del.setVisibility(View.GONE);
                    isManagement[0] = false;
                    finalAdapter.setChecked(false);
                    finalAdapter.notifyDataSetChanged();
                } else {
                    tv_management.setText("完成");
                    tv_management.setTextColor(getResources().getColor(R.color.color999999));
                    tv_management.setBackgroundResource(R.drawable.backbutton_bian_grey25);
                    relativeLayout_del.setVisibility(View.VISIBLE);
                    isManagement[0] = true;
                    finalAdapter.setChecked(true);
                    finalAdapter.notifyDataSetChanged();
                }
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Entries still flagged selected are kept and unflagged ones are deleted. Deletion
                // needs at least two entries, with at least one kept and at least one removed. For
                // example, with three entries of which one is unflagged, mSelectList holds two and
                // mSelectList_del holds one.
                if (selectedList.size() > 1) {
                    List<ConfigPosBean.DataBean.RecordsBean> mSelectList = new ArrayList<>();
                    List<ConfigPosBean.DataBean.RecordsBean> mSelectList_del = new ArrayList<>();
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (selectedList.get(i).isSelected()) {
                            mSelectList.add(selectedList.get(i));
                        } else {
                            mSelectList_del.add(selectedList.get(i));
                        }
                    }
                    if (mSelectList.size() == 0) {
                        ToastUtils.showToast(mContext, "请至少保留一个职位！");
                        return;
                    }
                    if (mSelectList_del.size() == 0) {
                        ToastUtils.showToast(mContext, "请选择职位！");
                        return;
                    }
                    // Only on confirmation does the dialog list switch to the kept entries, the
                    // main list redraw and the counter drop by the number deleted, for example 3 −
                    // 1 = 2.
                    new AlertDialog(mContext).builder().setTitle("提示").setMsg("确认删除选中职位？").setPositiveButton("", new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            finalAdapter.setList(mSelectList);
                            hotspotAdapter.notifyDataSetChanged();
                            isSelectNum = isSelectNum - mSelectList_del.size();
                            tv_selected.setText("已选择" + isSelectNum);
                        }
                    }).setNegativeButton("", new View.OnClickListener() {
                        @Override public void onClick(View view) {
                        }
                    }).show();
                } else {
                    ToastUtils.showToast(mContext, "请至少保留一个职位！");
                }
            }
        });
    }

    /**
     * Sends only the entries of selectedList whose selected flag is still set, so positions
     * unflagged in the dialog are left out. The room opens only when the save returns state 0.
     */
    private void complete(final String roomId) {
        List<String> stringList = new ArrayList<>();
        for (ConfigPosBean.DataBean.RecordsBean recordsBean : selectedList) {
            if (recordsBean.isSelected()) {
                stringList.add(recordsBean.getPositionId());
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("positionArr", stringList);
            jsonObject.put("roomId", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.service.example/ali/live/login/save-position", "保存职位", jsonObject.toString(), new GsonObjectCallback<BaseBean>() {
            @Override public void onUi(BaseBean data) {
                dismissDialog();
                if (data.getState() == 0) {
                    Router.openRoomViaBizType(mContext, roomId, roomTitle, arrName, headImage);
                } else {
                    ToastUtils.showToast(mContext, data.getMsg());
                }
            }

            // On a network failure the dialog is dismissed and the user stays on this screen.
            @Override public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

}
