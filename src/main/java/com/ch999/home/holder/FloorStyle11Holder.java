/*
 * Shows a row of images in a RecyclerView driven by a GalleryLayoutManager and advances it one
 * item at a time on a timer. bindData installs the list, starts a Timer that first fires after 2 s
 * and then every 5 s, and registers a scroll listener. Timer ticks only post messages;
 * ScrollHandler, created in the constructor and therefore tied to that thread's looper, does the
 * actual smooth scroll. The timer, listener and handler share the userScrolling and
 * autoScrollEnabled flags. These pause auto-advance while the user drags and resume it from the
 * position where the drag came to rest.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseActivity;
import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.view.widget.GalleryItemListener;
import com.ch999.home.view.widget.GalleryLayoutManager;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FloorStyle11Holder extends BaseHolder<HomeStyleBean> {
    public RecyclerView recyclerView;
    private ImgAdapter adapter;
    private final ScrollHandler scrollHandler;
    private Timer timer;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * The last position the handler scrolled to. The handler increments it before each scroll and
     * resets it from arg1 after a user drag.
     */
    public int currentPosition = 0;
    /**
     * Set when the user starts dragging and cleared by the handler once the drag has come to rest.
     */
    public boolean userScrolling = false;
    /**
     * Read on the Timer thread; while it is false, ticks are dropped instead of posted.
     */
    public boolean autoScrollEnabled = true;
    public final Context context;

    public FloorStyle11Holder(View view) {
        super(view);
        DarkModeUtils.setForceDarkAllowedCompat(view);
        context = view.getContext();
        // Built here so its messages are handled on the thread that created the holder rather than
        // on the Timer thread.
        scrollHandler = new ScrollHandler(this);
    }

    @Override
    public void initViews(View convertView) {
        recyclerView = convertView.findViewById(R.id.recycler_view);
        // bindData and the scroll listener both rely on recyclerView and on this layout manager,
        // which the listener casts back out of the RecyclerView.
        GalleryLayoutManager mGalleryLayoutManager = new GalleryLayoutManager(0);
        mGalleryLayoutManager.attachToRecyclerView(recyclerView);
        mGalleryLayoutManager.setOnItemSelectedListener(new GalleryItemListener());
    }

    /**
     * Can run again on each rebind; each call replaces the previous Timer and scroll
     * listener.
     */
    @Override
    public void bindData(HomeStyleBean model) {
        // Only the top padding changes: 10 dp when hasInterval is set, otherwise 0, with the other
        // three sides kept as they were.
        int padding = model.hasInterval ? DensityUtils.dpToPx(context, 10) : 0;
        getRootView().setPadding(getRootView().getPaddingLeft(), padding,
                getRootView().getPaddingRight(), getRootView().getPaddingBottom());
        bindBackgroundWithDefault(model.backgroundPicture,model.backgroundColor,0);
        // model.object must be a List; its elements are cast to CommonProductBean only when the
        // adapter reads them.
        List<CommonProductBean> data = (List<CommonProductBean>)model.object;
        // The first bind creates and attaches the adapter; later binds swap the new list into the
        // same adapter.
        if (adapter == null) {
            adapter = new ImgAdapter(data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setList(data);
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (autoScrollEnabled) {
                    scrollHandler.sendEmptyMessage(1);
                }
            }
        }, 2000, 5000);
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                BaseActivity.setLandscape(newState);
                // Depends on the GalleryLayoutManager installed in initViews; position is the item
                // the gallery currently reports as current.
                GalleryLayoutManager glm = (GalleryLayoutManager) recyclerView.getLayoutManager();
                int position = glm.getCurrentPosition();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://静止
                        // Only a rest that follows a user drag is forwarded. The resting position
                        // goes in arg1, so auto-advance continues from there instead of from the
                        // old currentPosition.
                        if (userScrolling) {
                            Message message = scrollHandler.obtainMessage();
                            message.arg1 = position;
                            message.what = 1;
                            scrollHandler.sendMessage(message);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://正在被外部拖拽,一般为用户正在用手指滚动
                        // Turning auto-advance off here stops the Timer from posting while the
                        // finger is down.
                        userScrolling = true;
                        autoScrollEnabled = false;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://自动滚动开始
                        // Settling after a drag keeps auto-advance off until the idle message
                        // resets it; settling from a programmatic smooth scroll turns it back on.
                        if(userScrolling) {
                            autoScrollEnabled = false;
                        }else{
                            autoScrollEnabled = true;
                        }
                        break;
                }

            }

        };
        recyclerView.addOnScrollListener(scrollListener);
    }


    private class ScrollHandler extends Handler {
        WeakReference<FloorStyle11Holder> holderRef;

        public ScrollHandler(FloorStyle11Holder holder) {
            holderRef = new WeakReference<>(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            FloorStyle11Holder holder = holderRef.get();
            // After a user drag, adopts the position sent in arg1 and clears the pause so later
            // ticks advance again.
            if (holder.userScrolling) {
                holder.currentPosition = msg.arg1;
                holder.userScrolling = false;
                holder.autoScrollEnabled = true;
            }
            // ScrollHandler is an inner class, so adapter and currentPosition here are the
            // enclosing holder's fields, the same holder that holderRef points to.
            int total = adapter.getItemCount();
            // Wraps past the end. With 4 items and currentPosition 3, it becomes -1 and the
            // pre-increment scrolls to 0; from 1 it scrolls to 2.
            if (currentPosition >= total - 1) {
                holder.currentPosition = -1;
            }
            holder.recyclerView.smoothScrollToPosition(++holder.currentPosition);
        }
    }

    public class ImgAdapter extends BaseQuickAdapter<CommonProductBean, BaseViewHolder> {

        public ImgAdapter(@Nullable List<CommonProductBean> data) {
            super(R.layout.item_recycel_image, data);
        }

        @Override
        public int getItemCount() {
            return ImgAdapter.this.getData().size();
        }

        /**
         * Left empty because onBindViewHolder below is overridden and does all the binding without
         * calling it.
         */
        @Override
        protected void convert(BaseViewHolder helper, CommonProductBean item) {

        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int index) {
            List<CommonProductBean> data = ImgAdapter.this.getData();
            // getItemCount equals the list size, so index is always below data.size() and the
            // modulo leaves it unchanged; for example, index 2 of 5 stays 2.
            CommonProductBean item = data.get(index % data.size());
            ImageView img = (ImageView) holder.getView(R.id.imageView);
            ImageLoaderHelper.loadImage(item.getImagePath(), img);
            // Each bind sets a fresh listener that captures this item, so a recycled view opens
            // the link of the item it now shows.
            img.setOnClickListener(v -> {
                openLink(item, v);
            });
        }

        private void openLink(CommonProductBean item, View itemView) {
            new RouterHelper.RouterBuilder()
                    .link(item.getLink())
                    .context(context)
                    .open();
        }
    }
}
