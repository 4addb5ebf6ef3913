/*
 * Gives typed access to six required views of the new_activity_tools layout under a LinearLayout
 * root. inflate builds the tree and hands its root to bind. bind looks up each child by resource
 * ID in a fixed order and throws on the first one missing, so a returned binding never has a null
 * field.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

/**
 * A view binding for new_activity_tools.xml.
 */
public final class NewActivityToolsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts a view of any class with this ID; only the other
     * fields restrict their view's type.
     */
    public final View layoutHelp;

    public final ConstraintLayout layoutToolsHeader;

    public final RecyclerView listBoltTools;

    public final TextView textToolsHeaderOne;

    public final TextView textToolsHeaderTwo;

    public final TextView xVersionInfo;

    private NewActivityToolsBinding(LinearLayout rootView, View layoutHelp,
            ConstraintLayout layoutToolsHeader, RecyclerView listBoltTools,
            TextView textToolsHeaderOne, TextView textToolsHeaderTwo, TextView xVersionInfo) {
        this.rootView = rootView;
        this.layoutHelp = layoutHelp;
        this.layoutToolsHeader = layoutToolsHeader;
        this.listBoltTools = listBoltTools;
        this.textToolsHeaderOne = textToolsHeaderOne;
        this.textToolsHeaderTwo = textToolsHeaderTwo;
        this.xVersionInfo = xVersionInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NewActivityToolsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attaching off, which is the only valid combination when no
        // container is given.
        return inflate(inflater, null, false);
    }

    public static NewActivityToolsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced off so the call returns the layout's root, not the parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.new_activity_tools, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewActivityToolsBinding bind(View rootView) {
        // Stops at the first required child view that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.layout_help;
            View layoutHelp = ViewBindings.findChildViewById(rootView, id);
            if (layoutHelp == null) {
                break missingId;
            }

            id = R.id.layout_toolsHeader;
            // Assigning to ConstraintLayout casts the generic result. A view of another type with
            // this ID therefore throws ClassCastException rather than being reported as missing.
            ConstraintLayout layoutToolsHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolsHeader == null) {
                break missingId;
            }

            id = R.id.list_boltTools;
            RecyclerView listBoltTools = ViewBindings.findChildViewById(rootView, id);
            if (listBoltTools == null) {
                break missingId;
            }

            id = R.id.text_toolsHeaderOne;
            TextView textToolsHeaderOne = ViewBindings.findChildViewById(rootView, id);
            if (textToolsHeaderOne == null) {
                break missingId;
            }

            id = R.id.text_toolsHeaderTwo;
            TextView textToolsHeaderTwo = ViewBindings.findChildViewById(rootView, id);
            if (textToolsHeaderTwo == null) {
                break missingId;
            }

            id = R.id.x_version_info;
            TextView xVersionInfo = ViewBindings.findChildViewById(rootView, id);
            if (xVersionInfo == null) {
                break missingId;
            }

            // The root cast only succeeds if the layout's top element is a LinearLayout.
            return new NewActivityToolsBinding((LinearLayout) rootView, layoutHelp,
                    layoutToolsHeader, listBoltTools, textToolsHeaderOne, textToolsHeaderTwo,
                    xVersionInfo);
        }
        // Example: if layout_help is absent, the very first check breaks out, and the message
        // names layout_help even when other views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
