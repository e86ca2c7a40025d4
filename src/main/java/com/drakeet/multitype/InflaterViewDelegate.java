package com.drakeet.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


public abstract class InflaterViewDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {

    /**
     * Subclasses build the holder from a ready inflater and the parent group.
     */
    public abstract VH public_(LayoutInflater inflater, ViewGroup parent);

    /**
     * Final, so every holder goes through public_ with an inflater made from the given context.
     */
    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return public_(inflater, parent);
    }
}
