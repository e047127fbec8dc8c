// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): it sits on the IM SDK, whose native code can't run on the JVM.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The message list: one row per message (time, avatar, bubble). Positions given to the item
 * listener count a header slot first, as the list adapter does, so row i is position i + 1.
 */
public class MessageLayout extends LinearLayout {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private IOnCustomMessageDrawListener customMessageDrawListener;
    private OnItemClickListener onItemClickListener;
    private int avatar;
    private int avatarRadius;
    private int[] avatarSize = {40, 40};
    private Drawable rightBubble;
    private Drawable leftBubble;
    private Drawable chatTimeBubble;
    private int chatTimeFontSize = 12;
    private Integer chatTimeFontColor;
    private Integer rightChatContentFontColor;
    private Integer leftChatContentFontColor;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        refresh();
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        addView(buildRow(messages.size() - 1, info));
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customMessageDrawListener = listener;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setAvatar(int resId) {
        avatar = resId;
        refresh();
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    /** Width and height in dp. */
    public void setAvatarSize(int[] size) {
        avatarSize = size;
        refresh();
    }

    public void setRightBubble(Drawable drawable) {
        rightBubble = drawable;
        refresh();
    }

    public void setLeftBubble(Drawable drawable) {
        leftBubble = drawable;
        refresh();
    }

    public void setChatTimeBubble(Drawable drawable) {
        chatTimeBubble = drawable;
        refresh();
    }

    /** In sp. */
    public void setChatTimeFontSize(int size) {
        chatTimeFontSize = size;
        refresh();
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
        refresh();
    }

    /** The row menu for the message at list index: copy (text only) and delete. */
    public void showItemPopMenu(int index, final MessageInfo info, View anchor) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        final String text = info.getElement() instanceof TIMTextElem ? ((TIMTextElem) info.getElement()).getText() : null;
        if (text != null) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == 1) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
                } else {
                    info.getTIMMessage().remove();
                    messages.remove(info);
                    refresh();
                }
                return true;
            }
        });
        menu.show();
    }

    /**
     * Every setter rebuilds all rows here, and all rows stay in memory. The real MessageLayout is
     * a RecyclerView that binds only the rows in view.
     */
    private void refresh() {
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            addView(buildRow(i, messages.get(i)));
        }
    }

    private View buildRow(int index, final MessageInfo info) {
        final int position = index + 1;
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(VERTICAL);

        TextView time = new TextView(context);
        time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(info.getMsgTime())));
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, chatTimeFontSize);
        if (chatTimeFontColor != null) {
            time.setTextColor(chatTimeFontColor);
        }
        if (chatTimeBubble != null) {
            time.setBackground(copy(chatTimeBubble));
        }
        LayoutParams timeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        timeParams.gravity = Gravity.CENTER_HORIZONTAL;
        row.addView(time, timeParams);

        LinearLayout line = new LinearLayout(context);
        line.setGravity(info.isSelf() ? Gravity.END : Gravity.START);

        ImageView icon = new ImageView(context);
        if (avatar != 0) {
            icon.setImageResource(avatar);
        }
        if (avatarRadius > 0) {
            icon.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), avatarRadius);
                }
            });
            icon.setClipToOutline(true);
        }
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, info);
                }
            }
        });
        LayoutParams iconParams = new LayoutParams(dp(avatarSize[0]), dp(avatarSize[1]));

        final FrameLayout content = new FrameLayout(context);
        Drawable bubble = info.isSelf() ? rightBubble : leftBubble;
        if (bubble != null) {
            content.setBackground(copy(bubble));
        }
        if (info.getElement() instanceof TIMTextElem) {
            TextView text = new TextView(context);
            text.setText(((TIMTextElem) info.getElement()).getText());
            Integer color = info.isSelf() ? rightChatContentFontColor : leftChatContentFontColor;
            if (color != null) {
                text.setTextColor(color);
            }
            content.addView(text);
        } else if (info.getElement() instanceof TIMCustomElem && customMessageDrawListener != null) {
            customMessageDrawListener.onDraw(new ICustomMessageViewGroup() {
                @Override
                public void addMessageContentView(View view) {
                    content.addView(view);
                }
            }, info);
        }
        content.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, info);
                }
                return true;
            }
        });

        if (info.isSelf()) {
            line.addView(content);
            line.addView(icon, iconParams);
        } else {
            line.addView(icon, iconParams);
            line.addView(content);
        }
        row.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static Drawable copy(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable().mutate();
    }
}
