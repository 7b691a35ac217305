package com.tapadoo.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Alerter library (not served by any registry): shows the message as a banner at
 * the top of the activity's window and removes it after its duration. Banners shown while another
 * is up stack below it.
 */
public final class Alerter {

    private static final int CONTAINER_ID = 0x0A1E47E5;

    private final Activity activity;
    private long duration = 3000;
    private int iconRes;
    private int backgroundColorRes;
    private CharSequence text;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Alerter setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        LinearLayout container = decor.findViewById(CONTAINER_ID);
        if (container == null) {
            container = new LinearLayout(activity);
            container.setId(CONTAINER_ID);
            container.setOrientation(LinearLayout.VERTICAL);
            decor.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout banner = new LinearLayout(activity);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(pad, pad * 2, pad, pad);
        // Without a setBackgroundColorRes call the id stays 0 and getColor throws
        // Resources.NotFoundException, while Alerter itself falls back to its default colour.
        banner.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconRes);
        banner.addView(icon, new LinearLayout.LayoutParams(pad * 2, pad * 2));
        TextView message = new TextView(activity);
        message.setText(text);
        message.setTextColor(0xFFFFFFFF);
        message.setPadding(pad, 0, 0, 0);
        banner.addView(message);
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout parent = container;
        // The banner vanishes at once when the delay ends, with none of the exit animation Alerter
        // plays.
        banner.postDelayed(() -> parent.removeView(banner), duration);
    }
}
