/*
 * Connects HomePageFragment to its inflated layout. The constructor looks up three display views
 * and four clickable entries by id, writes them into the fragment's fields, and hooks one shared
 * debounced listener to the four entries. unbind must run once; afterwards every field it set is
 * null again and the entries no longer call back. The private View fields let unbind detach
 * listeners without relying on the fragment's fields.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Binds HomePageFragment's view fields and sends clicks on the three entries and the live entrance
 * to onViewClicked. unbind undoes all of it.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so a null value marks the bindings as
     * released.
     */
    private HomePageFragment target;

    private View llResumeLibraryView;
    private View llMySecondView;
    private View llVipCenterView;
    private View imageButtonView;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        View view;
        // These Required lookups fail, with the quoted description in the message, when an id is
        // missing from the layout or the view has another type, so layout and field types must
        // match.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.mMarqueeView, "field 'mMarqueeView'", MarqueeView.class);
        // A single listener instance is shared by all four entries; target.onViewClicked receives
        // the clicked view and must tell the entries apart by its id.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        };
        view = Utils.findRequiredView(source, R.id.ll_resume_library, "field 'llResumeLibrary' and method 'onViewClicked'");
        target.llResumeLibrary = Utils.castView(view, R.id.ll_resume_library, "field 'llResumeLibrary'", LinearLayout.class);
        llResumeLibraryView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_my_second, "field 'llMySecond' and method 'onViewClicked'");
        target.llMySecond = Utils.castView(view, R.id.ll_my_second, "field 'llMySecond'", LinearLayout.class);
        llMySecondView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.ll_vip_center, "field 'llVipCenter' and method 'onViewClicked'");
        target.llVipCenter = Utils.castView(view, R.id.ll_vip_center, "field 'llVipCenter'", LinearLayout.class);
        llVipCenterView = view;
        view.setOnClickListener(click);
        // The live_entrance view is stored in the field imageButton and must be an ImageView for
        // the cast to pass.
        view = Utils.findRequiredView(source, R.id.live_entrance, "field 'imageButton' and method 'onViewClicked'");
        target.imageButton = Utils.castView(view, R.id.live_entrance, "field 'imageButton'", ImageView.class);
        imageButtonView = view;
        view.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFragment target = this.target;
        // A second call throws rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.rvRecyclerView = null;
        target.mMarqueeView = null;
        target.llResumeLibrary = null;
        target.llMySecond = null;
        target.llVipCenter = null;
        target.imageButton = null;

        // Listeners are removed through the kept View references after the fragment fields are
        // nulled, so the views no longer point back into the fragment.
        llResumeLibraryView.setOnClickListener(null);
        llResumeLibraryView = null;
        llMySecondView.setOnClickListener(null);
        llMySecondView = null;
        llVipCenterView.setOnClickListener(null);
        llVipCenterView = null;
        imageButtonView.setOnClickListener(null);
        imageButtonView = null;
    }
}
