/*
 * Builds the enterprise home screen: a banner carousel, a scrolling line of hiring counts, a
 * recommended list and several pop-up dialogs. onCreateView inflates and binds the views, sizes
 * the banner from the screen height and loads the banners once. onResume fetches HR info,
 * personal-center info, the marquee entries and the list again every time the fragment returns to
 * view. The callbacks write their results into SharedPre, PreferenceUtils and the IM profile for
 * other screens to read. ButterKnife releases the bound views in onDestroyView, so the list,
 * marquee and live-entrance callbacks check their view for null before touching it.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aliyun.roompaas.biz.RoomEngine;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.bean.CeHuaRes;
import com.ixleno.rclh.bean.Getbanner;
import com.ixleno.rclh.commonInterface.NewBoleDetailsActivity;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.IReleaseActivity;
import com.ixleno.rclh.updateModule.activity.MoreBoleActivity;
import com.ixleno.rclh.updateModule.activity.NoOpenVipActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.updateModule.adapter.BoleListAdapter;
import com.ixleno.rclh.updateModule.bean.reqbean.BoleBasicReq;
import com.ixleno.rclh.updateModule.bean.resbean.BoleBasicRes;
import com.ixleno.rclh.updateModule.bean.resbean.EntryrollRes;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.GlideImageLoader;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.view.CreditActivity;
import com.ixleno.rclh.view.member.MemberActivity;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.LiveDialogFragment;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomePageFragment extends Fragment {
    private static final String TAG = "HomePageFragment";
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.mMarqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.ll_resume_library)
    LinearLayout llResumeLibrary;
    @BindView(R.id.ll_my_second)
    LinearLayout llMySecond;
    @BindView(R.id.ll_vip_center)
    LinearLayout llVipCenter;
    Unbinder unbinder;
    /**
     * Host activity, cast in onCreateView; banner clicks call its isReachPostJobsOnLine with 0, 1
     * or 2 depending on the banner name.
     */
    SecondMainActivity activity;
    private BoleListAdapter boleListAdapter;
    /**
     * Banner image URLs in server order, appended in setBanner's success callback and handed to
     * the banner as its image list.
     */
    private ArrayList<String> banner_list = new ArrayList<>();
    /**
     * Last personal-center payload from initData; it is assigned before the state check, so it
     * also holds the data of a response whose state is not 0.
     */
    private CeHuaRes.DataBean dataBean;
    private String userId;
    /**
     * Marquee lines; entryroll clears and refills this list on every successful response.
     */
    private ArrayList<String> datas = new ArrayList<>();
    /**
     * Loading dialog most recently created by showDialog; each call replaces it with a new
     * instance.
     */
    private AVLoadingIndicatorDialog dialog;
    /**
     * Banner records from the last setBanner response; the click handler indexes them by the page
     * number tracked in setBanner.
     */
    List<Getbanner.DataBean> data;
    private RoomEngine roomEngine;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, so its root gets layout params only when the
        // fragment manager adds it to the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_page_home, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast to LinearLayout.LayoutParams holds only while the banner's parent in
        // fragment_page_home is a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        linearParams.weight = -1;
        // Banner height is 17% of the display height, truncated to int; for example a
        // 2000-pixel-high display gives (int)(2000 * 0.17) = 340 pixels.
        linearParams.height = (int) (((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() * 0.17);
        mBanner.setLayoutParams(linearParams);
        activity = (SecondMainActivity) getActivity();
        // Banners load once per created view, while the other sections reload in onResume.
        setBanner();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The four requests run asynchronously, so their callbacks may arrive in any order; each
        // one writes only its own section or keys.
        getHRInformation();
        initData();
        entryroll();
        eboleBasic();
    }

    /**
     * Posts a BoleBasicReq for the current human id, then builds a fresh layout manager and
     * adapter from the returned rows on every response.
     */
    private void eboleBasic() {
        // showDialog replaces the dialog field, so each callback below dismisses the instance
        // shown for its own request.
        showDialog("");
        final AVLoadingIndicatorDialog loadingDialog = dialog;
        BoleBasicReq basicReq = new BoleBasicReq(1, SharedPre.getHumanId(), 15);
        String bodyData = GsonUtil.parseBeanToJson(basicReq);
        OkHttp3Utils.getInstance().doPostJson("https://api.hiring-app.example/enter/home/enter-bole-basic", "APP企业首页伯乐列表", bodyData, new GsonObjectCallback<BoleBasicRes>() {
            @Override
            public void onUi(BoleBasicRes res) {
                // The dialog is dismissed before the view check so that it closes even when the
                // view has been destroyed meanwhile.
                loadingDialog.dismiss();
                // Returns when onDestroyView has unbound the list or the fragment has detached,
                // since the code below needs both the view and a context.
                if (rvRecyclerView == null || getContext() == null) {
                    return;
                }
                if (res != null) {
                    List<BoleBasicRes.DataBean.RowsBean> rows = res.getData().getRows();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    rvRecyclerView.setLayoutManager(linearLayoutManager);
                    // The cast to ArrayList works because Gson builds List fields as ArrayList
                    // instances.
                    boleListAdapter = new BoleListAdapter((ArrayList<BoleBasicRes.DataBean.RowsBean>) rows, getContext(), true);
                    rvRecyclerView.setAdapter(boleListAdapter);
                    boleListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onClick(View view, int position, Object data) {
                            Intent intent2 = new Intent(getContext(), NewBoleDetailsActivity.class);
                            // data is whatever id object the adapter passes for the row and is
                            // sent as a string; boleHumanId is read from this response's rows at
                            // the same position.
                            intent2.putExtra("boleId", data + "");
                            intent2.putExtra("boleHumanId", rows.get(position).getBoleHumanId());
                            intent2.putExtra("type", "have");
                            startActivity(intent2);
                        }

                        @Override
                        public boolean onLongClick(View view, int position, Object data) {
                            return false;
                        }
                    });
                    // The adapter's show-more item opens the full list screen.
                    boleListAdapter.setOnShowMoreClickListener(new BoleListAdapter.OnShowMoreClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent2 = new Intent(getActivity(), MoreBoleActivity.class);
                            startActivity(intent2);
                        }
                    });
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                loadingDialog.dismiss();
                // The toast is shown only while attached, because the failure can arrive after the
                // fragment has left its activity.
                if (getActivity() != null) {
                    ToastUtils.show(getActivity(), "服务器异常，请求失败");
                }
            }
        });
    }

    private void entryroll() {
        // Sends an empty JSON body and turns each returned entry into one marquee line of company
        // name, fixed text and count; an entry named A with 5 hires becomes "A通过伯乐招聘5人".
        OkHttp3Utils.getInstance().doPostJson("https://api.hiring-app.example/enter/home/entryroll", "APP企业首页入职滚动", "", new GsonObjectCallback<EntryrollRes>() {
            @Override
            public void onUi(EntryrollRes res) {
                // Only a state of 0 is handled, and only while the marquee view is still bound.
                if (res != null && res.getState() == 0 && mMarqueeView != null) {
                    if (res.getData() != null) {
                        List<EntryrollRes.DataBean> data = res.getData();
                        // 每次刷新时重建滚动列表，避免重复条目
                        datas.clear();
                        for (int i = 0; i < data.size(); i++) {
                            datas.add(data.get(i).getEnteryName() + "通过伯乐招聘" + data.get(i).getEntryNumber() + "人");
                        }
                        // startWithList replaces the scrolling content with the rebuilt list.
                        mMarqueeView.startWithList(datas);
                    }
                }
            }

            // Failures are ignored, so the marquee keeps the lines from the last successful
            // response.
            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }


    private void setBanner() {
        // The current page lives in a one-element array so that the anonymous listeners below can
        // share and change it: onPageSelected writes it and OnBannerClick reads it.
        final int[] page = {0};
        // Banner data comes through xUtils rather than OkHttp3Utils, with the token header and a
        // JSON body of banerType 0, the human id and phoneType 1.
        RequestParams requestParams = new RequestParams("https://api.hiring-app.example/basic/skill/list/banner");
        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("banerType", 0);
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("phoneType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(jsonObject.toString());
        x.http().post(requestParams, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false makes xUtils ignore any cached copy, so onSuccess receives the
                // network result.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The whole response is parsed with a new Gson instance, and its data list
                // replaces the field used by the click handler.
                Getbanner getbanner = gson.fromJson(result, Getbanner.class);
                data = getbanner.getData();
                for (int i = 0; i < data.size(); i++) {
                    banner_list.add(data.get(i).getBanerPath());
                }
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Pages 0 to 2 are routed by keywords in the banner name: the first two
                        // keywords lead to isReachPostJobsOnLine(0), "急聘" to 1 and "猎聘" to 2, and
                        // any other name opens its URL in H5webview if the URL is non-empty. For
                        // example, page 1 named with "急聘" calls isReachPostJobsOnLine(1).
                        if (page[0] < 3) {
                            if (data != null && data.size() != 0) {
                                // The single | evaluates both contains calls, and for booleans it
                                // gives the same result as ||.
                                if (data.get(page[0]).getBanerName().contains("普通招聘") | data.get(page[0]).getBanerName().contains("普惠猎头服务")) {
                                    activity.isReachPostJobsOnLine(0);
                                } else if (data.get(page[0]).getBanerName().contains("急聘")) {
                                    activity.isReachPostJobsOnLine(1);
                                } else if (data.get(page[0]).getBanerName().contains("猎聘")) {
                                    activity.isReachPostJobsOnLine(2);
                                } else if (StringUtils.isNotEmpty(data.get(page[0]).getBanerUrl())) {
                                    startActivity(new Intent(getActivity(), H5webview.class).putExtra("title", data.get(page[0]).getBanerName()).putExtra("url", data.get(page[0]).getBanerUrl()));
                                }
                            }
                        } else {
                            // From page 3 on, only two names are handled: one opens a fixed
                            // external URI, the other opens its URL in H5webview; any other name
                            // does nothing.
                            if (data.get(page[0]).getBanerName().contains("云聘会")) {
                                final Uri uri = Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID");
                                // The URI is opened with a plain VIEW intent, so whichever
                                // installed app handles its scheme receives it.
                                final Intent intent = new Intent("android.intent.action.VIEW", uri);
                                startActivity(intent);
                            } else if (data.get(page[0]).getBanerName().contains("什么是伯乐圈")) {
                                startActivity(new Intent(getActivity(), H5webview.class).putExtra("title", data.get(page[0]).getBanerName()).putExtra("url", data.get(page[0]).getBanerUrl()));
                            }
                        }
                    }
                });
                // The banner is configured without an indicator, images load through Glide, and
                // the pages change every 5000 ms with the foreground-to-background animation.
                mBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                mBanner.setImageLoader(new GlideImageLoader());
                mBanner.setImages(banner_list);
                //设置轮播的动画效果
                mBanner.setBannerAnimation(Transformer.ForegroundToBackground);
                /**
                 * 设置轮播间隔时间
                 */
                mBanner.isAutoPlay(true);
                mBanner.setDelayTime(5000);
                // start is called after the images, loader and timing are set, so that the banner
                // begins with that configuration.
                mBanner.start();
                mBanner.setFocusable(true);
                mBanner.setFocusableInTouchMode(true);
                // The banner takes focus in touch mode after starting.
                mBanner.requestFocus();
                // 当滑动的时候
                mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The selected position is stored for the click handler, and any value
                        // above 6 resets to 0; for example, position 7 is stored as 0.
                        page[0] = position;
                        if (page[0] > 6) {
                            page[0] = 0;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }

            // Errors are ignored, so the banner stays without images and has no click listener.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public void getHRInformation() {
        // Posts the human id with the token header through xUtils and, when the state is "0" and
        // data is present, caches the balance, role and member level.
        RequestParams params = new RequestParams("https://api.hiring-app.example/enterprise/hr/get");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        x.http().post(params
                , new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        AccessHRInformationBeanRes informationBean = gson.fromJson(result, AccessHRInformationBeanRes.class);
                        String state = informationBean.getState();
                        // state is compared as a String here, unlike the int states checked in the
                        // other callbacks.
                        if ("0".equals(state)) {
                            if (informationBean.getData() != null) {
                                String balance = informationBean.getData().getBalance();
                                SharedPre.setString("balancemoney", balance);
                                // Because of the check above, shipRole is stored as "0" whenever
                                // it is written.
                                SharedPre.setString("shipRole", state);
                                // The member id goes to PreferenceUtils under vip_level, a
                                // separate store from SharedPre.
                                PreferenceUtils.putString(getActivity(), "vip_level", informationBean.getData().getMemberId());
                                SharedPre.getenterCredit();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * 获取企业个人中心信息
     */
    public void initData() {
        // Posts the human id, copies the profile fields into SharedPre and pushes the name and
        // avatar to the IM profile.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.hiring-app.example/enterprise/person/get", "获取企业个人中心信息", jsonObject.toString(), new GsonObjectCallback<CeHuaRes>() {
            @Override
            public void onUi(CeHuaRes result) {
                dataBean = result.getData();
                if (result.getState() == 0) {
                    streaming = dataBean.getStreaming();
                    // A streaming value of 0 hides the live entrance and is copied into the
                    // application; other values are kept only in this fragment's field and leave
                    // the button as it is.
                    if (streaming == 0) {
                        if (imageButton != null) {
                            imageButton.setVisibility(View.GONE);
                        }
                        RclhApplication.getInstance().streaming = streaming;
                    }
                    SharedPre.setString("humanName", dataBean.getHumanName());
                    SharedPre.setString("humanImage", dataBean.getHumanImage());
                    SharedPre.setString("nameAuthent", dataBean.getNameAuthent());
                    SharedPre.setString("state", dataBean.getState());
                    SharedPre.setString("enterId", dataBean.getEnterId());
                    // Integer.parseInt throws NumberFormatException on a non-numeric credit, and
                    // that would skip every write after this line.
                    SharedPre.setInt("enterCredit", Integer.parseInt(dataBean.getEnterCredit()));
                    SharedPre.setInt("isVoucher", dataBean.getIsVoucher());
                    SharedPre.setString("humanPhone", dataBean.getHumanPhone());
                    SharedPre.setString("hunting", dataBean.getHunting());
                    SharedPre.setString("enterPerId", dataBean.getEnterPerId());
                    String imgUrl = dataBean.getHumanImage();
                    String nickName = dataBean.getHumanName();
                    // The avatar falls back to Constants.DEFAULT_HEAD when empty, the nickname is
                    // sent only when non-empty, and the location is fixed.
                    HashMap<String, Object> profileMap = new HashMap<>();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        profileMap.put("Tag_Profile_IM_Image", imgUrl);
                    } else {
                        profileMap.put("Tag_Profile_IM_Image", Constants.DEFAULT_HEAD);
                    }
                    if (!TextUtils.isEmpty(nickName)) {
                        profileMap.put("Tag_Profile_IM_Nick", nickName);
                    }
                    profileMap.put("Tag_Profile_IM_Location", "China-XiAn");
                    // The result of the profile update is not acted on, on either success or
                    // error.
                    TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * 企业信用弹窗
     */
    public void creditGradeDialog() {
        // Credit dialog centered with the bottom-dialog animation; its only button opens
        // CreditActivity and closes the dialog, and there is no close icon.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_dialogcc, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CreditActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 会员提醒弹窗
     */
    private void showReminderDialog() {
        // Member reminder dialog; its button opens MemberActivity, the close icon only dismisses,
        // and unlike the others it sets no window animation.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.prey_job, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MemberActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    /**
     * 黄金会员升级弹窗
     */
    private void updateGoldVip() {
        // Gold upgrade dialog; its button opens NoOpenVipActivity and the close icon only
        // dismisses.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.update_gold_vip, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoOpenVipActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private void waiting() {
        // Dialog built from update_delete_job; its button opens IReleaseActivity and the close
        // icon only dismisses.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.update_delete_job, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IReleaseActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 钻石会员升级弹窗
     */
    private void updateDiamondVip() {
        // Diamond upgrade dialog, with the same flow as the gold one: its button opens
        // NoOpenVipActivity.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.update_diamond_vip, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoOpenVipActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * VIP会员升级弹窗
     */
    private void reachPostJobsOnLine() {
        // VIP upgrade dialog, inflated from update_vip; its button also opens NoOpenVipActivity.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.update_vip, null);
        view.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoOpenVipActivity.class);
                startActivity(intent);
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound view fields to null, which is why the network callbacks test them
        // before use.
        unbinder.unbind();
    }

    /**
     * ButterKnife routes clicks on these four ids here; only two of them have a case in the
     * switch.
     */
    @OnClick({R.id.ll_my_second, R.id.ll_resume_library, R.id.ll_vip_center, R.id.live_entrance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_second:
                startActivity(new Intent(getActivity(), IReleaseActivity.class));
                break;
            case R.id.live_entrance:
                // A new LiveDialogFragment is created on each click and shown through the
                // activity's framework FragmentManager under a fixed tag.
                LiveDialogFragment tmpFragment = new LiveDialogFragment();
                if (tmpFragment.isAdded()) {
                    tmpFragment.dismiss();//关闭悬浮窗
                } else {
                    //显示悬浮窗
                    tmpFragment.show(getActivity().getFragmentManager(), "LiveDialogFragment");
                }
                break;
        }
    }

    /**
     * Creates a new loading dialog on each call; back can cancel it but a touch outside cannot,
     * and a null or empty message shows "Loading".
     */
    public void showDialog(String message) {
        dialog = new AVLoadingIndicatorDialog(getActivity());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (StringUtils.isNotEmpty(message)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }

    private String[] mPermsRecord = {Manifest.permission.RECORD_AUDIO};

    private int isLive = 0;
    /**
     * Stays -1 until initData stores the server's streaming flag.
     */
    private int streaming = -1;
    /**
     * Live entrance view, hidden by initData when streaming is 0 and handled in onViewClicked.
     */
    @BindView(R.id.live_entrance)
    ImageView imageButton;

}
