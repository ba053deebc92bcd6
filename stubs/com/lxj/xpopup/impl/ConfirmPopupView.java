// Stand-in for XPopup: a centred confirm popup with a title, a message and cancel/confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import l.u.b.f.c_2;

public class ConfirmPopupView extends CenterPopupView {
    public CharSequence A;
    public CharSequence B;
    public CharSequence C;
    public CharSequence D;
    public CharSequence E;
    public Runnable u;
    public c_2 v;
    public boolean I;
    private final int layoutId;

    public ConfirmPopupView(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        if (layoutId != 0) {
            super.onCreate();
            return;
        }
        popupImplView = buildViews();
        addView(popupImplView, new LayoutParams(dp(280), LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        k();
    }

    private View buildViews() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(20), dp(20), dp(20), dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        box.setBackground(background);

        TextView title = text(A, 18, Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(TextUtils.isEmpty(A) ? GONE : VISIBLE);
        box.addView(title);

        TextView content = text(B, 15, Color.DKGRAY);
        content.setPadding(0, dp(12), 0, dp(12));
        box.addView(content);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = text(TextUtils.isEmpty(D) ? "取消" : D, 16, Color.GRAY);
        cancel.setVisibility(I ? GONE : VISIBLE);
        cancel.setOnClickListener(view -> {
            if (u != null) {
                u.run();
            }
            b();
        });
        buttons.addView(cancel);
        TextView confirm = text(TextUtils.isEmpty(E) ? "确定" : E, 16, 0xFF1E88E5);
        confirm.setOnClickListener(view -> {
            if (v != null) {
                v.onConfirm();
            }
            b();
        });
        buttons.addView(confirm);
        box.addView(buttons);
        return box;
    }

    private TextView text(CharSequence value, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setPadding(dp(12), dp(10), dp(12), dp(10));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
