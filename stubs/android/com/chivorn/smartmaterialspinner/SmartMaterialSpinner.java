// Stand-in for SmartMaterialSpinner (com.chivorn.smartmaterialspinner), a library no registry serves.
// Written from the app's calls: setItem, setSelection, setOnItemSelectedListener,
// getSelectedItem / getSelectedItemPosition. Positions index the list given to setItem, or the
// adapter given to setAdapter; nothing is selected (position -1, no callback) until setSelection
// or a pick from the drop-down.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

public class SmartMaterialSpinner<T> extends AppCompatSpinner {

    private int selected = -1;
    private AdapterView.OnItemSelectedListener listener;

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the items; the selection is cleared (setAdapter). */
    public void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(getContext(), android.R.layout.simple_spinner_item, items != null ? items : new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Shows nothing while no item is chosen.
                if (selected < 0 && v instanceof TextView) ((TextView) v).setText("");
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** A new adapter clears the selection. */
    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        selected = -1;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        // Kept here and called on each change of selection, not left to the layout pass.
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        select(position, false);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        select(position, animate);
    }

    private void select(int position, boolean animate) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getCount()) return;
        boolean changed = position != selected;
        selected = position;
        if (animate) super.setSelection(position, true); else super.setSelection(position);
        if (changed && listener != null) {
            listener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
        }
    }

    @Override
    public int getSelectedItemPosition() {
        return selected;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getSelectedItem() {
        return getAdapter() == null || selected < 0 || selected >= getAdapter().getCount() ? null : (T) getAdapter().getItem(selected);
    }
}
