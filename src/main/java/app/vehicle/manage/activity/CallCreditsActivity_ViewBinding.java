/*
 * Connects CallCreditsActivity to its layout. Five views are stored as activity fields, and the
 * remaining ones are only hooked for their handlers. The minus and plus icons each get three
 * listeners: a debounced click, a long click and a raw touch listener. Each forwards to the
 * matching activity method and returns that method's answer to Android. Every view that has a
 * listener is kept in a view7f0e… field, so unbind() can detach all of its listeners.
 */
package app.vehicle.manage.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.vehicle.manage.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CallCreditsActivity's credit counter, amount and payment views. The minus and plus icons
 * get a click, a long click (repeat) and a touch listener (stops the repeat on release).
 */
public class CallCreditsActivity_ViewBinding implements Unbinder {
  private CallCreditsActivity target;

  /**
   * view7f0e05b4 and the six similar fields below hold the views carrying listeners; two of them,
   * the minus and plus icons, carry three listeners each.
   */
  private View view7f0e05b4;

  private View view7f0e05b8;

  private View view7f0e05b0;

  private View view7f0e05b5;

  private View view7f0e05bb;

  private View view7f0e05b1;

  private View view7f0e05bc;

  public CallCreditsActivity_ViewBinding(CallCreditsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallCreditsActivity_ViewBinding(final CallCreditsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_minusCredits, "field 'mMinusImage', method 'onClickMinus', method 'onLongClickMinus', and method 'onTouchMinus'");
    target.mMinusImage = Utils.castView(view, R.id.img_minusCredits, "field 'mMinusImage'", AppCompatImageView.class);
    view7f0e05b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMinus();
      }
    });
    // When onLongClickMinus returns true, the press counts as handled, and Android then performs
    // no click when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickMinus();
      }
    });
    // The touch listener sees each event before the view's own handling. When onTouchMinus returns
    // true, the view skips its click and long-click processing for that event, so all three minus
    // handlers depend on which events this one consumes.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchMinus(p0, p1);
      }
    });
    // Field-only text views: the counter, the amount and the available credits get no listeners.
    target.mCreditCount = Utils.findRequiredViewAsType(source, R.id.text_creditCount, "field 'mCreditCount'", TextView.class);
    target.mCreditPayment = Utils.findRequiredViewAsType(source, R.id.text_amountForCredits, "field 'mCreditPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_completePayment, "field 'mCompletePayment' and method 'onClickCompletePayment'");
    target.mCompletePayment = Utils.castView(view, R.id.text_completePayment, "field 'mCompletePayment'", TextView.class);
    view7f0e05b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompletePayment();
      }
    });
    target.mCreditsLeft = Utils.findRequiredViewAsType(source, R.id.text_availableCredits, "field 'mCreditsLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_goBack, "method 'onClickGoBack'");
    view7f0e05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    // The plus icon gets the same three listeners as minus but no field, so the activity receives
    // this view only as the first argument of onTouchPlus.
    view = Utils.findRequiredView(source, R.id.img_plusCredits, "method 'onClickPlus', method 'onLongClickPlus', and method 'onTouchPlus'");
    view7f0e05b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlus();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickPlus();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchPlus(p0, p1);
      }
    });
    // The credits-count container is clickable as a whole but is not stored.
    view = Utils.findRequiredView(source, R.id.container_creditsNumber, "method 'onClickCreditsCount'");
    view7f0e05bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreditsCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_transactionHistory, "method 'onClickTransactionHistory'");
    view7f0e05b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTransactionHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_knowMoreCredits, "method 'onClickKnowMore'");
    view7f0e05bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKnowMore();
      }
    });
  }

  @Override
  public void unbind() {
    CallCreditsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw instead of clearing twice.
    this.target = null;

    target.mMinusImage = null;
    target.mCreditCount = null;
    target.mCreditPayment = null;
    target.mCompletePayment = null;
    target.mCreditsLeft = null;

    // Views with three listeners need all three removed; clearing only the click listener would
    // leave the long-click and touch listeners still holding the activity.
    view7f0e05b4.setOnClickListener(null);
    view7f0e05b4.setOnLongClickListener(null);
    view7f0e05b4.setOnTouchListener(null);
    view7f0e05b4 = null;
    view7f0e05b8.setOnClickListener(null);
    view7f0e05b8 = null;
    view7f0e05b0.setOnClickListener(null);
    view7f0e05b0 = null;
    view7f0e05b5.setOnClickListener(null);
    view7f0e05b5.setOnLongClickListener(null);
    view7f0e05b5.setOnTouchListener(null);
    view7f0e05b5 = null;
    view7f0e05bb.setOnClickListener(null);
    view7f0e05bb = null;
    view7f0e05b1.setOnClickListener(null);
    view7f0e05b1 = null;
    view7f0e05bc.setOnClickListener(null);
    view7f0e05bc = null;
  }
}
