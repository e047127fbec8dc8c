/*
 * Exercises the resume shopping cart. Rows inserted into the test server's cart table appear in
 * the list, and ticked rows sum their commissions. Deletion and checkout go through the server,
 * and only a paid order moves the rows to "bought". inCart and openCart prepare the store and the
 * preferences before the activity is built, because the cart reads vip_level and NEW_JOBID at
 * start. tick lays the list out by hand so there are view holders to click.
 */
package com.ixleno.rclh.updateModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.ShopApi;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.OpenVipActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShoppingCartActivityTest extends AppTest {

    /** A resume in the cart of job J1, as the candidates' 加入购物车 stores it. */
    private static Store.Row inCart(Store.Row account, String name, String commission) {
        // State "cart" marks the row as not yet bought; the checkout test expects it to become
        // "bought" only after the order is paid.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("humanId", account.str("humanId"));
        row.put("wanfedId", "J1");
        row.put("name", name);
        row.put("boleName", "伯乐" + name);
        row.put("age", "28");
        row.put("worklife", "3");
        row.put("commission", commission);
        row.put("state", "cart");
        return server.store.insert("cart", row);
    }

    /** The cart as ResumeMessageActivity opens it, for a non-member (vip_level "99"). */
    private static ShoppingCartActivity openCart() {
        // vip_level "99" is the non-member level the membership link test depends on. NEW_JOBID
        // "J1" matches the wanfedId that inCart stores, so those rows belong to this cart.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "vip_level", "99");
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "NEW_JOBID", "J1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, intent).setup().get();
        RecyclerView list = cart.findViewById(R.id.my_recyclerView);
        // Waiting on a non-empty balance as well as the adapter means both the list and the wallet
        // have loaded before a test ticks rows.
        waitFor(() -> list.getAdapter() != null && !SharedPre.getbalancemoney().isEmpty());
        return cart;
    }

    private static void tick(ShoppingCartActivity cart, int position) {
        RecyclerView list = cart.findViewById(R.id.my_recyclerView);
        // An explicit exact 1080 by 1920 measure and layout makes the RecyclerView bind holders
        // for the on-screen positions, so findViewHolderForAdapterPosition has one to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.im_check).performClick();
        settle(600);
    }

    private static String text(ShoppingCartActivity cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest shown dialog backwards and returns the first one still showing
        // that contains the view id; it returns null if none does.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    @Test
    public void cartListsItemsWithTotalAndRemovingOneChangesIt() {
        Store.Row account = signIn();
        inCart(account, "张三", "30.00");
        Store.Row second = inCart(account, "李四", "25.50");
        ShoppingCartActivity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.my_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        tick(cart, 0);
        tick(cart, 1);
        // Commissions 30.00 and 25.50 show as a sum of "55元", and the checkout label counts the
        // two ticked rows.
        assertEquals("55元", text(cart, R.id.tv_sum_money));
        assertEquals("结算（2)", text(cart, R.id.tv_savings));

        // 管理 clears the selection; delete the second row only.
        cart.findViewById(R.id.tv_save).performClick();
        settle(600);
        assertEquals("0元", text(cart, R.id.tv_sum_money));
        tick(cart, 1);
        cart.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Deleting removes the row from the server's cart table, not only from the list, so find
        // returns null for its id.
        assertEquals(null, server.store.find("cart", "id", second.str("id")));
        tick(cart, 0);
        // Only the 30.00 row is left, so ticking it shows "30元".
        assertEquals("30元", text(cart, R.id.tv_sum_money));
    }

    @Test
    public void checkoutMakesAnUnpaidOrderAndOnlyAPaidOneBuysTheResumes() {
        Store.Row account = signIn();
        Store.Row first = inCart(account, "王五", "30.00");
        inCart(account, "赵六", "20.00");
        ShoppingCartActivity cart = openCart();
        tick(cart, 0);
        tick(cart, 1);
        cart.findViewById(R.id.tv_savings).performClick();
        settle(600);
        Dialog sheet = dialogWith(R.id.zfb_check_box);
        assertNotNull(sheet);
        // Choosing the R.id.zfb_check_box option and confirming creates the order, but no payment
        // answer comes, so the cart reports "支付未完成".
        sheet.findViewById(R.id.zfb_check_box).performClick();
        sheet.findViewById(R.id.general_recurit_fuqian).performClick();
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        Store.Row order = server.store.find("orders", "humanId", account.str("humanId"));
        assertEquals("unpaid", order.str("state"));
        // The order's money is the two ticked commissions, 30.00 plus 20.00, stored as "50.00".
        // The rows stay in state "cart" while the order is unpaid.
        assertEquals("50.00", order.str("money"));
        assertEquals("cart", first.str("state"));

        // Only the payment service's answer (a test's own call) buys the resumes.
        ShopApi.pay(server, order.str("orderNo"));
        // After ShopApi.pay the refresh refetches the cart; bought rows are no longer listed, so
        // the list empties and the no-data page shows.
        cart.<com.cjj.MaterialRefreshLayout>findViewById(R.id.refresh).autoRefresh();
        RecyclerView list = cart.findViewById(R.id.my_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_no_data_page).getVisibility());
        assertEquals("bought", first.str("state"));
    }

    @Test
    public void nonMemberMembershipLinkOpensNoOpenVipThenTheMembershipRequest() {
        signIn();
        ShoppingCartActivity cart = openCart();
        cart.findViewById(R.id.tv_go_vip).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(NoOpenVipActivity.class.getName(), next.getComponent().getClassName());
        NoOpenVipActivity noVip = Robolectric.buildActivity(NoOpenVipActivity.class, next).setup().get();
        noVip.findViewById(R.id.tv_lijikaitong).performClick();
        assertEquals(OpenVipActivity.class.getName(), shadowOf(noVip).getNextStartedActivity().getComponent().getClassName());
        settle(100); // lets ButterKnife's click debounce (a static flag) re-enable before the next test
    }
}
