/*
 * Snapshots the whole text and the change start before every edit, then checks only the characters
 * just inserted. When any of them falls in the emoji ranges, it puts the snapshot back, restores
 * the caret and shows a toast. The resetting flag makes the watcher ignore the edit that setText
 * itself causes.
 */
package com.ixleno.rclh.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

/** An EditText that takes back any input containing emoji and says so. */
public class ContainsEmojiEditText extends EditText {

    private String textBefore;
    private int cursorBefore;
    /**
     * True only while the snapshot is being put back, so that edit neither overwrites the snapshot
     * nor gets checked again.
     */
    private boolean resetting;

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetting) {
                    textBefore = s.toString();
                    cursorBefore = start;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 0 means the change only deleted text, which cannot add emoji.
                if (resetting || count == 0) {
                    return;
                }
                if (containsEmoji(s.subSequence(start, start + count))) {
                    resetting = true;
                    // The whole snapshot replaces the text, so a paste that mixes letters with one
                    // emoji is rejected in full.
                    setText(textBefore);
                    // The caret goes back to where the insert began: typing an emoji with the
                    // caret at 2 in abc gives back abc with the caret at 2.
                    setSelection(Math.min(cursorBefore, textBefore.length()));
                    resetting = false;
                    Toast.makeText(getContext(), "不支持输入表情符号", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private static boolean containsEmoji(CharSequence text) {
        for (int i = 0; i < text.length(); ) {
            // Reading by code point keeps surrogate pairs together; U+1F600 takes two chars, and
            // charCount moves i past both.
            int cp = Character.codePointAt(text, i);
            if (isEmoji(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)     // emoticons, pictographs, flags, symbols
                || (cp >= 0x2600 && cp <= 0x27BF)   // miscellaneous symbols, dingbats
                || (cp >= 0x2300 && cp <= 0x23FF)   // technical symbols (watch, hourglass ...)
                || (cp >= 0x2B00 && cp <= 0x2BFF)   // arrows and stars
                || (cp >= 0xFE00 && cp <= 0xFE0F)   // variation selectors
                || cp == 0x200D || cp == 0x20E3     // joiner, keycap
                || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299;
    }
}
