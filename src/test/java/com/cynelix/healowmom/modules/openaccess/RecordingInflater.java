package com.cynelix.healowmom.modules.openaccess;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen's layout inflater that keeps the last view it made, for rows whose getView stops (at a hidden name)
 * before it hands the row back.
 */
final class RecordingInflater extends LayoutInflater {
    private final LayoutInflater base;
    View lastMade;

    RecordingInflater(LayoutInflater base, Context context) {
        super(base, context);
        this.base = base;
    }

    @Override
    public LayoutInflater cloneInContext(Context context) {
        return base.cloneInContext(context);
    }

    @Override
    public View inflate(int resource, ViewGroup root) {
        return lastMade = base.inflate(resource, root);
    }
}
