/*
 * Reports item clicks on a RecyclerView together with the item's adapter position. There is one
 * helper per list, found again through a view tag. It sets one shared click listener on each child
 * as the child attaches. A click looks up that child's holder and passes the list, position and
 * view to the registered listener, if there is one.
 */
package com.zalvator.sharefiletransfer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Scratchwin_ItemClickSupport {
    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener registered, clicks are dropped, though each child still counts as
            // clickable.
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                // getAdapterPosition gives NO_POSITION (-1) while the item is being removed or its
                // update is pending, so receivers should check for it.
                mOnItemClickListener.onItemClicked(mRecyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            view.setOnClickListener(mOnClickListener);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };

    private Scratchwin_ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The tag lets addTo return this helper rather than add a second attach listener.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    public static Scratchwin_ItemClickSupport addTo(RecyclerView view) {
        Scratchwin_ItemClickSupport support = (Scratchwin_ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new Scratchwin_ItemClickSupport(view);
        }
        return support;
    }

    public Scratchwin_ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
