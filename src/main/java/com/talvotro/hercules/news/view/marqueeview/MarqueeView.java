/*
 * Cycles through an adapter's items inside a FrameLayout, animating the current view out and the
 * next view in at a fixed interval. A Handler drives the loop: message 2 plays the out animation
 * on the current view, message 1 plays the in animation on the next view, and the in animation's
 * listener queues the next message 2 after the interval while running is true. Item views are
 * cached one per view type and handed back to the adapter for rebinding. Animation resources,
 * duration and gravity come from XML attributes or the setters, and detaching from the window
 * stops the loop.
 */
package com.talvotro.hercules.news.view.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.soltavex.cleaner.sagitta.R;

import news.adapter.ItemClickListener;
import news.adapter.ItemViewDelegate;
import news.adapter.MultiItemAdapter;
import news.adapter.ViewHolder;

import app.marquee.MarqueeAnimationListener;
import app.marquee.MarqueeRestartTask;

public class MarqueeView extends FrameLayout {
    public Context context;
    public MultiItemAdapter adapter;
    /**
     * One reusable view per adapter view type, keyed by that type; setAdapter fills it and
     * obtainView reads it.
     */
    public SparseArray<View> viewCache;
    /**
     * Position of the shown item; getFocusData falls back to 0 when it is past the end of the
     * items.
     */
    public int currentIndex;
    public View currentView, nextView;
    /**
     * Delay in milliseconds between the end of one flip and the start of the next.
     */
    public int interval = 2000;
    public FlipListener flipListener;

    /**
     * animDuration is applied only when this is true; otherwise each animation keeps the duration
     * from its XML resource.
     */
    public boolean useCustomDuration = false;
    public int animDuration = 300;
    public int gravity = Gravity.CENTER;

    public boolean hasDirection = false;
    public int direction = 0;

    @AnimRes
    public int in = R.anim.anim_bottom_in;
    @AnimRes
    public int out = R.anim.anim_top_out;
    /**
     * Cleared on detach; once it is false FlipAnimationListener stops rescheduling flips.
     */
    public boolean running = true;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the view; message 2 is the code FlipAnimationListener sends.
     */
    public Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    flipStart(MarqueeView.this);
                    break;
                case 2:
                    startFlipAnimation(MarqueeView.this);
                    break;
                default:
                    break;
            }
        }
    };

    public interface FlipListener {
        void onFlipStart();

        void onFlipEnd();
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        viewCache = new SparseArray<>();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0);
        // Styleable indexes used here are 0 for duration, 1 for direction, 2 for gravity and 3 for
        // interval.
        interval = array.getInteger(3, interval);
        // The custom duration is honoured only when the attribute is present, even if its value
        // equals the default of 300.
        useCustomDuration = array.hasValue(0);
        animDuration = array.getInteger(0, animDuration);
        // Gravity value 0 means left and 2 means right, both vertically centred, and 1 or any
        // other value means fully centred.
        int g = array.getInt(2, 1);
        switch (g) {
            case 1:
            default:
                gravity = Gravity.CENTER;
                break;
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        // Without a direction attribute the bottom-in, top-out pair is used.
        hasDirection = array.hasValue(1);
        direction = array.getInt(1, direction);
        if (hasDirection) {
            applyDirection();
        } else {
            in = R.anim.anim_bottom_in;
            out = R.anim.anim_top_out;
        }
        array.recycle();
    }

    public void setAdapter(MultiItemAdapter adapter) {
        // A null adapter is ignored and leaves the current views and the loop untouched.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        // Resetting the index before removing views means the first item shows again after an
        // adapter swap.
        currentIndex = 0;
        clearAnimation();
        removeAllViews();
        SparseArrayCompat typeDelegates = (SparseArrayCompat) this.adapter.delegateManager.delegates;
        if ((typeDelegates.size() > 0 ? typeDelegates.size() : 1) >= 1) {
            viewCache.clear();
            MultiItemAdapter current = this.adapter;
            SparseArrayCompat delegates = (SparseArrayCompat) current.delegateManager.delegates;
            int size = delegates.size();
            SparseArrayCompat<View> result = new SparseArrayCompat<>();
            // one inflated item view per registered view type
            for (int i = 0; i < size; i++) {
                ((ItemViewDelegate) delegates.valueAt(i)).getLayoutId();
                // Every view type inflates the same marquee layout, and each view gets a holder
                // with position -1 and a click listener tied to the adapter and that holder.
                View itemView = LayoutInflater.from(current.context).inflate(R.layout.item_marquee_news_view, this, false);
                ViewHolder holder = new ViewHolder(itemView, -1);
                itemView.setOnClickListener(new ItemClickListener(current, holder));
                result.put(delegates.keyAt(i), itemView);
            }
            // Only the view whose type matches the first item's type starts visible; the others
            // are INVISIBLE, so they still take up space in the frame.
            int itemViewType = this.adapter.getItemViewType(currentIndex);
            for (int i = 0; i < result.size(); i++) {
                int viewType = result.keyAt(i);
                View view = result.valueAt(i);
                viewCache.put(viewType, view);
                // Full width and content height, placed by the gravity in effect at this call; a
                // later setGravity affects only views added by a later setAdapter.
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = gravity;
                addView(view, layoutParams);
                if (viewType == itemViewType) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Both references start at the first item's view, so the first out animation runs on the
        // view already showing.
        currentView = nextView = obtainView(currentIndex);
        MarqueeView.this.post(new MarqueeRestartTask(MarqueeView.this));
    }

    /**
     * Takes effect from the next scheduled flip.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Has no effect unless the duration attribute was set in XML, because only the constructor
     * sets useCustomDuration.
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Updates the animation pair at once, and the new pair is used from the next loaded animation;
     * an unknown value keeps the previous pair.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        applyDirection();
    }

    public final void applyDirection() {
        switch (direction) {
            case 1:
                in = R.anim.anim_top_in;
                out = R.anim.anim_bottom_out;
                break;
            case 2:
                in = R.anim.anim_right_in;
                out = R.anim.anim_left_out;
                break;
            case 3:
                in = R.anim.anim_left_in;
                out = R.anim.anim_right_out;
                break;
            case 0:
                in = R.anim.anim_bottom_in;
                out = R.anim.anim_top_out;
                break;
            default:
                break;
        }
    }

    /**
     * Runs for message 1: moves the next view into currentView, fetches a new next view for
     * currentIndex and starts the in animation on it, whose listener then finishes the flip.
     */
    public static void flipStart(final MarqueeView flipView) {
        flipView.currentView = flipView.nextView;
        flipView.nextView = flipView.obtainView(flipView.currentIndex);
        Animation animation = flipView.getInAnimation();
        animation.setAnimationListener(new FlipAnimationListener(flipView));
        flipView.nextView.startAnimation(animation);
    }


    /**
     * Runs for message 2: plays the out animation on the current view with a
     * MarqueeAnimationListener attached.
     */
    public static void startFlipAnimation(final MarqueeView flipView) {
        Animation animation = flipView.getOutAnimation();
        animation.setAnimationListener(new MarqueeAnimationListener(flipView));
        flipView.currentView.startAnimation(animation);
    }

    /**
     * Looks up the cached view for the item's type and lets the adapter rebind it, returning
     * whatever view getView gives back; setAdapter must have run first, since adapter is
     * dereferenced here.
     */
    public final View obtainView(int position) {
        int type = adapter.getItemViewType(position);
        View convertView = viewCache.get(type);
        convertView = adapter.getView(position, convertView, this);
        return convertView;
    }

    /**
     * Each call loads a fresh animation, so each flip gets its own listener, and fill-after keeps
     * the end state once the animation stops.
     */
    @NonNull
    private Animation getInAnimation() {
        Animation inAnimation = AnimationUtils.loadAnimation(context, in);
        setAnimationDuration(inAnimation);
        inAnimation.setFillAfter(true);
        return inAnimation;
    }

    @NonNull
    private Animation getOutAnimation() {
        Animation outAnimation = AnimationUtils.loadAnimation(context, out);
        outAnimation.setFillAfter(true);
        setAnimationDuration(outAnimation);
        return outAnimation;
    }

    private void setAnimationDuration(Animation animation) {
        if (useCustomDuration) {
            animation.setDuration(animDuration);
        }
    }

    public void setIFlipListener(FlipListener flipListener) {
        this.flipListener = flipListener;
    }

    /**
     * For example, with three items and currentIndex 5 the first item is returned, and with no
     * adapter or no items the result is null.
     */
    public Object getFocusData() {
        if (adapter != null && adapter.items != null && adapter.items.size() > 0) {
            int s = currentIndex >= adapter.items.size() ? 0 : currentIndex;
            Object t = adapter.items.get(s);
            return t;
        }
        return null;
    }

    /**
     * Stops the loop: clearing running keeps FlipAnimationListener from rescheduling, and removing
     * both message codes drops any flip already queued.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
        running = false;
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
    }
}
