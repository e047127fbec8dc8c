/*
 * Base fragment that inflates its layout through xUtils view injection, rescales it for the
 * screen, and prepares shared settings, the push service and square image options for subclasses.
 * It offers a network check with a Wi-Fi settings prompt, failure toasts, one tracked loading
 * dialog and an error dialog that can log the user out. homePageDialog posts the user's id to a
 * recruitment endpoint. Based on the returned sign and the locally stored VIP level, it then opens
 * the publish-choice dialog, an upgrade dialog or a waiting dialog. The fields are filled in
 * onCreateView, so the other methods need to run after it.
 */
package com.ixleno.rclh.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.bean.RecuritNumberBeanRes;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.updateModule.activity.TypeActivity;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.CreditActivity;
import com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivity;
import com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivity;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.view.member.MemberCenterActivity;
import com.ixleno.rclh.view.recruit.GeneralRecruitmentActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {


	protected Context context;
	protected AVLoadingIndicatorDialog dialog;
	public CloudPushService pushService;
	public SharedPreferences.Editor editor = null;
	public SharedPreferences userSettings;
	public ImageOptions imageOptions;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires a non-null container; its context is kept and used by every dialog and intent
		// built below.
		this.context = container.getContext();
		//根据屏幕的宽高动态加载view
		View view = x.view().inject(this, inflater, container);
		// The injected root is cast to ViewGroup, so layouts used with this base need a ViewGroup
		// root for ScreenAdapterTools to rescale them.
		ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
		// Settings come from the application's private "setting" file, so every fragment sees the
		// same values. The editor is created once, and changes through it only persist once a
		// subclass calls commit or apply.
		userSettings = RclhApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
		editor = userSettings.edit();
		// Kept so closeAliyun can turn the push channel off during logout.
		pushService = PushServiceFactory.getCloudPushService();

		// Shared options for square, center-cropped images that use the same placeholder while
		// loading and on failure, with memory caching on and GIFs allowed.
		imageOptions = new ImageOptions.Builder()
				//设置是否裁剪图片
				.setCrop(true)
				//设置缩放模式
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				//设置加载过程中的图片
				.setLoadingDrawableId(R.mipmap.touxiang1)
				//设置加载失败后的图片
				.setFailureDrawableId(R.mipmap.touxiang1)
				//设置使用缓存
				.setUseMemCache(true)
				//设置支持gif
				.setIgnoreGif(false)
				//设置显示圆形图片
				.setCircular(false)
				//设置是否是正方形
				.setSquare(true)
				//生成最终的配置
				.build();

		return view;
	}

	/**
	 * Returns false after showing a prompt that can open the Wi-Fi settings when no network is
	 * available; homePageDialog skips its request on false. The cancel handler is empty.
	 */
	public boolean checkNetwork() {
		if (!NetWorkUtils.isNetworkAvalible(context)) {
			new com.ixleno.rclh.widget.AlertDialog(context)
					.builder()
					.setTitle("网络设置提示")
					.setMsg("网络连接不可用,是否进行设置?").setPositiveButton("去设置", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);//WiFi设置界面
					context.startActivity(intent);
				}

			}).setNegativeButton("取消", new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			}).show();
			return false;

		}
		return true;
	}


	public void ConnectFailed(String errorMsg) {
		// Appending "" means Log.e never gets null; a null message is logged as the text null.
		Log.e("message", errorMsg + "");
		// Every non-empty message ends in the same generic connection-failure toast, whichever
		// branch matches; a null or empty message is only logged.
		if (StringUtils.isNotEmpty(errorMsg)) {
			if (errorMsg.contains("Bad Request") | errorMsg.contains("Failed to connect") | errorMsg.contains("timeout") | errorMsg.contains("Not Found")) {
				toastOnUi("连接服务失败,请稍后重试");
			} else if (errorMsg.contains("Connection reset")) {
				toastOnUi("连接服务失败,请稍后重试");
			} else {
				toastOnUi("连接服务失败,请稍后重试");
			}

		}
	}

	public void toastOnUi(String msg) {

		// Uses getContext(), so it needs the fragment to be attached when called.
		Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
	}

	public String getData() {
		// A new SimpleDateFormat is made per call because instances of that class are not
		// thread-safe to share; the result is local time as text.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(new Date());
	}

	/**
	 * Each call closes the dialog the field still holds, then builds a new one and replaces the
	 * field. An empty or null message falls back to "Loading".
	 */
	public void showDialog(String message) {
		if (dialog != null) {
			dialog.dismiss();
		}
		dialog = new AVLoadingIndicatorDialog(context);
		// Back can cancel the dialog, but touches outside it cannot.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		if (StringUtils.isNotEmpty(message)) {
			dialog.setMessage(message);
		} else {
			dialog.setMessage("Loading");
		}


		dialog.show();
	}

	/**
	 * Does nothing when no dialog exists or it is already hidden, so request callbacks can call it
	 * unconditionally.
	 */
	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

	}
	/**
	 * Shows a non-cancelable notice. For state "30001" the text is replaced by a fixed re-login
	 * prompt and confirming logs out; for "100" confirming finishes the host activity; other
	 * states have no extra action. state must not be null, since equals is called on it.
	 */
	public void Error(final String state, String msg) {
		new com.ixleno.rclh.widget.AlertDialog(context)
				.builder()
				.setTitle("提示")
				.setCancelable(false)
				.setMsg(state.equals("30001")?"您的账号登录信息已过期，请重新登录！":msg)
				.setPositiveButton("确定", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(state.equals("30001")){
							// The push channel is turned off and stored user data is cleared
							// before the login screen opens, so no old session data remains.
							closeAliyun();
							SharedPre.clear(context);
							// The intent is built from the application's current activity, not
							// from this fragment's context.
							Intent intent = new Intent(RclhApplication.getInstance().getCurrentActivity(), AuthenticationCodeLoginActivity.class);
							startActivity(intent);
						}else if(state.equals("100")) {
							getActivity().finish();
						}
					}
				}).show();

		}
	//关闭阿里推送通道
	public void closeAliyun(){
		// The call is asynchronous. Success is only logged and failure is ignored, so logout
		// carries on without waiting for it.
		pushService.turnOffPushChannel(new CommonCallback() {
			@Override
			public void onSuccess(String s) {
				Log.e("TAG", "success   ");
			}
			@Override
			public void onFailed(String errorCode, String errorMsg) {
			}
		});
	}


	/**
	 * Publish-choice dialog shown when the server allows publishing. Each entry opens its activity
	 * and then closes the dialog.
	 */
	private void toDo() {
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		View contentView = LayoutInflater.from(context).inflate(R.layout.home_page_dialog, null);
		bottomDialog.setContentView(contentView);

		contentView.findViewById(R.id.type).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, TypeActivity.class));
				bottomDialog.dismiss();
			}
		});

		contentView.findViewById(R.id.home_page_general).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, GeneralRecruitmentActivity.class));
				bottomDialog.dismiss();
			}
		});
		contentView.findViewById(R.id.home_page_urgent).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, EnterpriseRecruitmentActivity.class));
				bottomDialog.dismiss();
			}
		});
		contentView.findViewById(R.id.home_page_hunting).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hunting only opens when the stored hunting flag is "2". With credit at or below
				// 40 (for example 40), the credit dialog appears instead; with 40.5 the hunting
				// activity opens. For any other flag the tap only closes the dialog.
				if (SharedPre.gethunting().equals("2")) {
					if ( SharedPre.getenterCredit() <=40. ) {
						xinyongfei(context);
					} else {
						startActivity(new Intent(context, EnterpriseHuntingActivity.class));
					}
				}
				bottomDialog.dismiss();
			}
		});
		//取消按钮
		contentView.findViewById(R.id.home_page_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomDialog.dismiss();
			}
		});

		Window window = bottomDialog.getWindow();
		// Placed in the centre of the screen, using the style's window animation.
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.BottomDialog_Animation);


		bottomDialog.show();
	}

	/**
	 * 首页信息发布（招工、急招）判断VIP等级信息
	 *
	 * @param context
	 */
	public void homePageDialog(final Context context) {
		// Nothing is requested when offline; checkNetwork has already shown its prompt.
		if (this.checkNetwork()) {
			// The empty message shows the default Loading text, and onFinished hides it after
			// either success or error.
			this.showDialog("");
			RequestParams params = new RequestParams(
					"https://api.service.example/enterprise/recruitment/recruit-number");
			// The stored token goes in the baseTokenInfo header, and the human id goes in a JSON
			// body.
			params.addHeader("baseTokenInfo",
					SharedPre.getBaseTokenInfo());
			JSONObject obj = new JSONObject();
			try {
				obj.put("humanId", SharedPre.getHumanId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			params.setAsJsonContent(true);
			params.setBodyContent(obj.toString());
			x.http().post(params, new Callback.CommonCallback<String>() {
				@Override
				public void onCancelled(Callback.CancelledException e) {
				}

				@Override
				public void onError(Throwable e, boolean isOnCallback) {
					LogUtils.e(e.toString());
					// Only the message is passed on, so an exception with a null message shows no
					// toast.
					ConnectFailed(e.getMessage());
				}

				@Override
				public void onFinished() {
					dismissDialog();
				}

				@Override
				public void onSuccess(String result) {
					LogUtils.e(result);
					RecuritNumberBeanRes res = new Gson().fromJson(result, RecuritNumberBeanRes.class);
					// State "0" means success; any other state goes to Error together with the
					// server's message.
					if (res.getState().equals("0")) {

						// Sign "1" opens the publish choices and "0" opens an upgrade dialog
						// leading to the member centre. Sign "2" opens a dialog chosen by the
						// stored vip_level, and other signs do nothing.
						if (res.getData().getSign().equals("1")) {
							toDo();
						} else if (res.getData().getSign().equals("0")) {
							final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
							View contentView = LayoutInflater.from(context).inflate(R.layout.update_vip, null);
							contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									startActivity(new Intent(context, MemberCenterActivity.class));
									bottomDialog.dismiss();
								}
							});
							contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									bottomDialog.dismiss();
								}
							});

							bottomDialog.setContentView(contentView);
							Window window = bottomDialog.getWindow();
						    window.setGravity(Gravity.CENTER);
							window.setWindowAnimations(R.style.BottomDialog_Animation);
							bottomDialog.show();
						} else if (res.getData().getSign().equals("2")) {
							// vip_level "1" shows the gold upgrade, "2" the diamond upgrade and
							// "3" the waiting dialog; an empty or other value shows nothing.
							String vip_level = PreferenceUtils.getString(getActivity(), "vip_level", "");
							if (!TextUtils.isEmpty(vip_level)) {
								if (vip_level.equals("1")) {
									updateGoldVip();
								} else if (vip_level.equals("2")) {
									updateDiamondVip();
								} else if (vip_level.equals("3")) {
									waiting();
								}
							}
						}
					} else {
						Error(res.getState(), res.getMsg());
					}
				}
			});
		}
	}
	/**
	 * The button opens CreditActivity and closes this dialog; no close button is wired up here.
	 */
	public void xinyongfei(final Context context) {
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		View contentView = LayoutInflater.from(context).inflate(R.layout.home_page_dialogcc, null);
		contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, CreditActivity.class));
				bottomDialog.dismiss();
			}
		});
		bottomDialog.setContentView(contentView);
		Window window = bottomDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.show();
	}
	private void waiting() {

		// Both buttons only close this dialog; it opens no activity.
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		View contentView = LayoutInflater.from(context).inflate(R.layout.update_delete_job, null);
		contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomDialog.dismiss();
			}
		});
		contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomDialog.dismiss();
			}
		});

		bottomDialog.setContentView(contentView);
		Window window = bottomDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.show();

	}

	/**
	 * 钻石
	 */

	private void updateDiamondVip() {

		// The confirm button opens the member centre and the close icon only dismisses; only the
		// layout differs from updateGoldVip.
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		View contentView = LayoutInflater.from(context).inflate(R.layout.update_diamond_vip, null);
		contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, MemberCenterActivity.class));
				bottomDialog.dismiss();
			}
		});
		contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomDialog.dismiss();
			}
		});

		bottomDialog.setContentView(contentView);
		Window window = bottomDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.show();
	}

	/**
	 * 黄金
	 */

	private void updateGoldVip() {
		// The confirm button opens the member centre and the close icon only dismisses the dialog.
		final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
		View contentView = LayoutInflater.from(context).inflate(R.layout.update_gold_vip, null);
		contentView.findViewById(R.id.wffbqd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, MemberCenterActivity.class));
				bottomDialog.dismiss();
			}
		});
		contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomDialog.dismiss();
			}
		});

		bottomDialog.setContentView(contentView);
		Window window = bottomDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.show();


	}
	/**
	 * 求和
	 */
	public static String add(double a, double b) {
		// Each double goes through Double.toString into BigDecimal, so the sum uses the decimal
		// forms: add(0.1, 0.2) gives "0.30" and add(1.5, 2) gives "3.50". The two-place formatting
		// rounds half-even, and the decimal separator follows the default locale.
		DecimalFormat df = new DecimalFormat("0.00");
		BigDecimal b1 = new BigDecimal(Double.toString(a));
		BigDecimal b2 = new BigDecimal(Double.toString(b));
		return df.format(b1.add(b2).doubleValue());
	}
}
