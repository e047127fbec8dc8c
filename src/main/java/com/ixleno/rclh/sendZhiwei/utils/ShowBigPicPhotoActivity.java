/*
 * onCreate reads the picture urls, their ids, the company id and a start index from the intent. It
 * pages through the urls with PicAdapter and keeps an n/total label in step through showPage. The
 * delete button asks for confirmation, then deletePhoto posts the current picture's id. On success
 * the same index is removed from both urls and ids, and the pager is rebuilt, or the screen closes
 * when no picture is left. urls and ids are parallel: index i in one must be the same picture in
 * the other.
 */
package com.ixleno.rclh.sendZhiwei.utils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.AlertDialog;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * The company's pictures full size, from the tapped one on ("medical_pic_big" urls,
 * "medical_pic_position" their ids, "medical_pic_big_position" the start). The shown picture can be
 * deleted from the company ("enterId"); the company screens reload on the "delete" event.
 */
@ContentView(R.layout.activity_show_big_pic)
public class ShowBigPicPhotoActivity extends BaseActivity {
    @ViewInject(R.id.vp)
    ViewPager viewPager;
    @ViewInject(R.id.tv_page)
    TextView tv_page;

    /**
     * Items are removed in step with ids after each successful delete, and PicAdapter reads the
     * size live.
     */
    private ArrayList<String> urls;
    private ArrayList<String> ids;
    private String enterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra("medical_pic_big");
        ids = getIntent().getStringArrayListExtra("medical_pic_position");
        enterId = getIntent().getStringExtra("enterId");
        viewPager.setAdapter(new PicAdapter());
        // Keeps the label in step on every page change, including swipes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
        // setCurrentItem on the page already shown does not raise onPageSelected, so showPage is
        // also called directly; a start index of 2 with 5 pictures shows 3/5.
        viewPager.setCurrentItem(getIntent().getIntExtra("medical_pic_big_position", 0));
        showPage();
    }

    private void showPage() {
        // getCurrentItem is 0-based, hence the +1.
        tv_page.setText((viewPager.getCurrentItem() + 1) + "/" + urls.size());
    }

    @Event({R.id.back, R.id.tv_delete})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_delete:
                new AlertDialog(context).builder().setTitle("删除图片").setMsg("确定删除这张图片吗？")
                        .setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index is read when the user confirms, so it names the
                                // picture shown at that moment.
                                deletePhoto(viewPager.getCurrentItem());
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
        }
    }

    /**
     * position is final and captured, so the removal after the reply targets the index that was
     * sent, even if the user swiped meanwhile.
     */
    private void deletePhoto(final int position) {
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams(HttpConstant.DELTEPHOTO);
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject object = new JSONObject();
        try {
            object.put("enterId", enterId);
            object.put("id", ids.get(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                if ("0".equals(res.getState())) {
                    toastOnUi("删除成功");
                    EventBus.getDefault().post(new EventBusRefreshUI("delete"));
                    // Both lists drop the same index so ids stays aligned with urls for later
                    // deletes.
                    urls.remove(position);
                    ids.remove(position);
                    // Once the last picture is gone, the screen closes rather than show an empty
                    // pager.
                    if (urls.isEmpty()) {
                        finish();
                        return;
                    }
                    // Works with getItemPosition's POSITION_NONE: every page is rebuilt, so the
                    // removed picture's view is dropped, and showPage then redraws the total, for
                    // example 3 pictures become n/2.
                    viewPager.getAdapter().notifyDataSetChanged();
                    showPage();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }

    private class PicAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh ImageView is made for each page, and xUtils' image binder loads the url into
            // it.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            x.image().bind(imageView, urls.get(position));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The view itself is the page's key, so isViewFromObject compares by identity and
            // destroyItem removes that same view.
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /** Pages are rebuilt after a deletion. */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
