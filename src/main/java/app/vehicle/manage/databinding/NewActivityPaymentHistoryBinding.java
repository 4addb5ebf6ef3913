/*
 * Wraps the inflated new_activity_payment_history layout and keeps typed references to its four
 * required child views. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id. If any lookup fails, it throws a NullPointerException naming that id;
 * otherwise it builds an immutable binding around the LinearLayout root. Callers read the public
 * final fields and use getRoot as the screen's content view.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityPaymentHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgCallCreditsTransactionHistory;

    @NonNull
    public final AppCompatImageView imgGoBackPaymentHistory;

    @NonNull
    public final SwipeRefreshLayout layoutSwipeRefreshPaymentHistory;

    @NonNull
    public final RecyclerView listPaymentHistory;

    private NewActivityPaymentHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgCallCreditsTransactionHistory,
            @NonNull AppCompatImageView imgGoBackPaymentHistory,
            @NonNull SwipeRefreshLayout layoutSwipeRefreshPaymentHistory,
            @NonNull RecyclerView listPaymentHistory) {
        this.rootView = rootView;
        this.imgCallCreditsTransactionHistory = imgCallCreditsTransactionHistory;
        this.imgGoBackPaymentHistory = imgGoBackPaymentHistory;
        this.layoutSwipeRefreshPaymentHistory = layoutSwipeRefreshPaymentHistory;
        this.listPaymentHistory = listPaymentHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // own layout_width and layout_height are not applied and the caller must attach getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. That way it returns the layout's own root
        // rather than parent, which is the view bind needs. Attaching, when asked for, happens
        // separately below.
        View root = inflater.inflate(R.layout.new_activity_payment_history, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityPaymentHistoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A break out of this labelled block skips the return and falls through to the throw, with
        // id still holding the id just tried. For example, if img_goBackPaymentHistory is absent,
        // the exception names that id even though the first lookup succeeded.
        missingId: {
            id = R.id.img_callCreditsTransactionHistory;
            // The result type is inferred from the variable. A view found under this id but of
            // another class therefore fails with ClassCastException here rather than yielding
            // null.
            AppCompatImageView imgCallCreditsTransactionHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgCallCreditsTransactionHistory == null) {
                break missingId;
            }

            id = R.id.img_goBackPaymentHistory;
            AppCompatImageView imgGoBackPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackPaymentHistory == null) {
                break missingId;
            }

            id = R.id.layout_swipeRefreshPaymentHistory;
            SwipeRefreshLayout layoutSwipeRefreshPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwipeRefreshPaymentHistory == null) {
                break missingId;
            }

            id = R.id.list_paymentHistory;
            RecyclerView listPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (listPaymentHistory == null) {
                break missingId;
            }

            // Reached only when all four lookups have returned views. The cast requires the
            // layout's root element to be a LinearLayout.
            return new NewActivityPaymentHistoryBinding((LinearLayout) rootView, imgCallCreditsTransactionHistory,
                    imgGoBackPaymentHistory, layoutSwipeRefreshPaymentHistory, listPaymentHistory);
        }
        // getResourceName returns a package:type/entry name. A missing list_paymentHistory
        // therefore gives a message ending in id/list_paymentHistory.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
