/*
 * Wraps a layout with a LinearLayout root and holds typed references to four image views and five
 * text views, so callers need no further view lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view that is already inflated. bind finds each child by id in a
 * fixed order and throws at the first one that is absent, so a partly filled binding is never
 * returned. Every field is final and set once in the private constructor.
 */
package app.vehicle.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.vehicle.manage.R;

public final class NewActivityCallCreditsBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; its LinearLayout type comes from the cast in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is non-null once built, because bind reaches the constructor only
     * after every lookup succeeded.
     */
    @NonNull
    public final AppCompatImageView imgCallCreditsTransactionHistory;

    @NonNull
    public final AppCompatImageView imgGoBackCallCredits;

    @NonNull
    public final AppCompatImageView imgMinusCredits;

    @NonNull
    public final AppCompatImageView imgPlusCredits;

    @NonNull
    public final TextView textAmountForCredits;

    @NonNull
    public final TextView textAvailableCredits;

    @NonNull
    public final TextView textCompletePayment;

    @NonNull
    public final TextView textCreditCount;

    @NonNull
    public final TextView textKnowMore;

    /**
     * Private, so instances come only from bind, which passes references it has already
     * null-checked.
     */
    private NewActivityCallCreditsBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView imgCallCreditsTransactionHistory,
        @NonNull AppCompatImageView imgGoBackCallCredits,
        @NonNull AppCompatImageView imgMinusCredits,
        @NonNull AppCompatImageView imgPlusCredits,
        @NonNull TextView textAmountForCredits, @NonNull TextView textAvailableCredits,
        @NonNull TextView textCompletePayment, @NonNull TextView textCreditCount,
        @NonNull TextView textKnowMore) {
        this.rootView = rootView;
        this.imgCallCreditsTransactionHistory = imgCallCreditsTransactionHistory;
        this.imgGoBackCallCredits = imgGoBackCallCredits;
        this.imgMinusCredits = imgMinusCredits;
        this.imgPlusCredits = imgPlusCredits;
        this.textAmountForCredits = textAmountForCredits;
        this.textAvailableCredits = textAvailableCredits;
        this.textCompletePayment = textCompletePayment;
        this.textCreditCount = textCreditCount;
        this.textKnowMore = textKnowMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewActivityCallCreditsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent: no layout params are taken from a parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewActivityCallCreditsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent but still
        // return the layout's own root; with true it would return parent, and bind would search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.new_activity_call_credits, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewActivityCallCreditsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view. Lookups run in the listed order: if both text_creditCount and text_knowMore are
        // absent, the error names text_creditCount.
        missingId: {
            id = R.id.img_callCreditsTransactionHistory;
            AppCompatImageView imgCallCreditsTransactionHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgCallCreditsTransactionHistory == null) {
                break missingId;
            }

            id = R.id.img_goBackCallCredits;
            AppCompatImageView imgGoBackCallCredits = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackCallCredits == null) {
                break missingId;
            }

            id = R.id.img_minusCredits;
            AppCompatImageView imgMinusCredits = ViewBindings.findChildViewById(rootView, id);
            if (imgMinusCredits == null) {
                break missingId;
            }

            id = R.id.img_plusCredits;
            AppCompatImageView imgPlusCredits = ViewBindings.findChildViewById(rootView, id);
            if (imgPlusCredits == null) {
                break missingId;
            }

            id = R.id.text_amountForCredits;
            TextView textAmountForCredits = ViewBindings.findChildViewById(rootView, id);
            if (textAmountForCredits == null) {
                break missingId;
            }

            id = R.id.text_availableCredits;
            TextView textAvailableCredits = ViewBindings.findChildViewById(rootView, id);
            if (textAvailableCredits == null) {
                break missingId;
            }

            id = R.id.text_completePayment;
            TextView textCompletePayment = ViewBindings.findChildViewById(rootView, id);
            if (textCompletePayment == null) {
                break missingId;
            }

            id = R.id.text_creditCount;
            TextView textCreditCount = ViewBindings.findChildViewById(rootView, id);
            if (textCreditCount == null) {
                break missingId;
            }

            id = R.id.text_knowMore;
            TextView textKnowMore = ViewBindings.findChildViewById(rootView, id);
            if (textKnowMore == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new NewActivityCallCreditsBinding((LinearLayout) rootView,
                imgCallCreditsTransactionHistory, imgGoBackCallCredits, imgMinusCredits,
                imgPlusCredits, textAmountForCredits, textAvailableCredits, textCompletePayment,
                textCreditCount, textKnowMore);
        }
        // Reached only through a break; id is turned into its full resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
