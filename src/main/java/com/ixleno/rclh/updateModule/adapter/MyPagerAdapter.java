/*
 * Shows one WebView page per URL in a ViewPager. instantiateItem inflates resume_message, builds a
 * new WebView with JavaScript, DOM storage and no caching, loads that position's URL and puts the
 * WebView into the layout's content frame. destroyItem removes the page, then stops and destroys
 * its WebView. The contentLayout and feeWebview fields are overwritten by each instantiateItem, so
 * they refer only to the page created last.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.ixleno.rclh.R;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    FrameLayout contentLayout;
    WebView feeWebview;
    private List<String> mList ;
    private Context mContext;

    public MyPagerAdapter(List<String> data,Context context){
        this.mList = data;
        this.mContext = context;
    }
    @Override
    public int getCount() {        //获得size
        // Needs a non-null list; the page count follows its size.
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {    //创建一个View
        View view = View.inflate(mContext, R.layout.resume_message, null);
        contentLayout = (FrameLayout) view.findViewById(R.id.content);
        // Each page gets a new WebView, so pages share no navigation history.
        feeWebview = new WebView(mContext);
        feeWebview.getSettings().setDomStorageEnabled(true);
        feeWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        feeWebview.getSettings().setAllowFileAccess(true);
        feeWebview.getSettings().setAppCacheEnabled(true);
        feeWebview.getSettings().setJavaScriptEnabled(true);
        feeWebview.getSettings().setBuiltInZoomControls(true);
        feeWebview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        feeWebview.setVerticalScrollBarEnabled(false);
        feeWebview.getSettings().setSupportZoom(false);

/*加载webview的地址*/
        feeWebview.loadUrl(mList.get(position));
        Log.e("url",mList.get(position));
        // Added after the layout's own children, so it becomes the frame's last child, which
        // destroyItem relies on to find it.
        contentLayout.addView(feeWebview);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.e("destroyItem", position + "");
        // The root is removed, then the WebView inside it is detached, stopped and destroyed.
        View page = (View) object;
        container.removeView(page);
        FrameLayout content = (FrameLayout) page.findViewById(R.id.content);
        // On an empty frame the index is -1 and getChildAt returns null, so the instanceof check
        // skips the teardown.
        View child = content.getChildAt(content.getChildCount() - 1);
        if (child instanceof WebView) {
            content.removeView(child);
            ((WebView) child).stopLoading();
            ((WebView) child).destroy();
        }
    }

    @Override
    public boolean isViewFromObject (View view, Object object) {        //判断view是否相等
        return view == object;
    }

}
